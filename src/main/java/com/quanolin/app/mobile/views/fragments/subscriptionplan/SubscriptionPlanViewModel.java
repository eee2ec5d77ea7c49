/*
 * Keeps the plans screen's state, which is the list of plans taken from SubscriptionPlanType and
 * the AppRegistrant the caller sets. As an AndroidViewModel, it keeps the registrant across
 * configuration changes.
 */
package com.quanolin.app.mobile.views.fragments.subscriptionplan;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;

import com.quanolin.app.mobile.models.AppRegistrant;
import com.quanolin.app.mobile.models.SubscriptionPlanType;

public class SubscriptionPlanViewModel extends AndroidViewModel {

    private AppRegistrant mAppRegistrant;

    public SubscriptionPlanViewModel(@NonNull Application application) {
        super(application);
    }

    public SubscriptionPlanType[] getPlans(){
        // values() returns a new array in declaration order on each call, so callers may change it
        // without affecting the enum.
        return SubscriptionPlanType.values();
    }

    public void setAppRegistrant(AppRegistrant appRegistrant) {
        mAppRegistrant = appRegistrant;
    }

    public AppRegistrant getAppRegistrant() {
        return mAppRegistrant;
    }

}
