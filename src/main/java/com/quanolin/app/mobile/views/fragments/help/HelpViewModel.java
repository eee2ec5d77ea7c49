/*
 * Serves the help screen's support email and phone as LiveData that start with built-in defaults.
 * It then asynchronously replaces the email with the one in the current user's settings, if a
 * current user is found. The phone keeps its default, and getAppHelpEmail returns a fixed address
 * that the fragment uses as the cc.
 */
package com.quanolin.app.mobile.views.fragments.help;

import android.app.Application;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.quanolin.app.mobile.components.repository.Session;
import com.quanolin.app.mobile.components.repository.db.UserRepository;
import com.quanolin.app.mobile.components.repository.db.UserSettingsRepository;

public class HelpViewModel extends AndroidViewModel {

    private MutableLiveData<String> mSupportEmail;
    private MutableLiveData<String> mSupportPhone;

    public HelpViewModel(@NonNull Application application) {
        super(application);
        // Defaults are set before any lookup, so the getters return a value right away even when
        // no user is signed in or the callbacks never fire.
        mSupportEmail = new MutableLiveData<>("support@company.example");
        mSupportPhone = new MutableLiveData<>("555-555-0100");
        Context ctx = application.getApplicationContext();
        Session session = new Session(ctx);
        UserRepository userRepo = new UserRepository(application);
        UserSettingsRepository userSettingsRepo = new UserSettingsRepository(application);
        // When there is no current user the email keeps its default; otherwise the settings email
        // overwrites it, and because the binding has a lifecycle owner, bound views pick up the
        // change.
        session.getCurrentUser(userRepo, user -> {
            if (user != null) {
                userSettingsRepo.getUserSettings(user, userSettings -> mSupportEmail.setValue(userSettings.getEmail()));
            }
        });
    }

    public LiveData<String> getSupportEmail() {
        return mSupportEmail;
    }

    public LiveData<String> getSupportPhone() {
        return mSupportPhone;
    }

    /**
     * A constant, not LiveData, because it never changes.
     */
    public String getAppHelpEmail() {
        return "help@helpdesk.example";
    }
}
