/*
 * Keeps the registrant being edited in the profile step in LiveData for the bound layout. It also
 * holds the login response, which the fragment writes directly into the package-private field. The
 * LiveData is created on the first setAppRegistrant call, so getAppRegistrant returns null until
 * then.
 */
package com.quanolin.app.mobile.views.fragments.profileinfo;

import android.app.Application;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.quanolin.app.mobile.models.AppRegistrant;
import com.quanolin.app.mobile.models.network.response.LoginResponseModel;

public class ProfileInfoViewModel extends AndroidViewModel {

    private MutableLiveData<AppRegistrant> mAppRegistrant;
    private Context mContext;
    LoginResponseModel loginResponseModel;

    public ProfileInfoViewModel(@NonNull Application application) {
        super(application);
        mContext = application.getApplicationContext();
    }

    public LiveData<AppRegistrant> getAppRegistrant() {
        return mAppRegistrant;
    }

    /**
     * Later calls reuse the same LiveData through setValue, which must run on the main thread, so
     * observers already attached keep receiving updates.
     */
    public void setAppRegistrant(AppRegistrant appRegistrant) {
        if (mAppRegistrant == null) {
            mAppRegistrant = new MutableLiveData<>(appRegistrant);
        } else {
            mAppRegistrant.setValue(appRegistrant);
        }
    }
}
