/*
 * Seeds the database with a sample user and starts a session for it. The user-settings row is
 * inserted first. Only in that insert's callback, once a positive row id comes back, is the user
 * built around that id and upserted. The session is started from the upsert's callback, after the
 * user has been handed to the repository.
 */
package com.quanolin.app.mobile.models.data;

import android.app.Application;
import android.content.Context;

import com.quanolin.app.mobile.components.repository.Session;
import com.quanolin.app.mobile.components.repository.db.UserRepository;
import com.quanolin.app.mobile.components.repository.db.UserSettingsRepository;

import java.util.Arrays;

public class MockDataGenerator {

    private Context mContext;

    private Application mApplication;

    public MockDataGenerator(Application application) {
        this.mApplication = application;
        this.mContext = application.getApplicationContext();
    }

    public void createDummySession() {
        UserSettingsDataModel userSettings = new UserSettingsDataModel();
        userSettings.setRics(Arrays.asList(123L, 456L));
        userSettings.setDefaultLogo(4837L);
        userSettings.setEmail("mysupport@dummy.com");
        new UserSettingsRepository(mApplication).insert(userSettings, insertResult -> {
            // An empty result list or an id of 0 or less ends the chain, so no user is written and
            // no session is started.
            if (insertResult.size() > 0) {
                if (insertResult.get(0) > 0) {
                    Long userSettingsId = insertResult.get(0);
                    UserDataModel user = new UserDataModel("dummy@user.com", "1234567890abcdefghijklmnopqrstuvwxyz", 1234L, userSettingsId);
                    user.setFirstName("Dummy");
                    user.setLastName("User");
                    user.setPhoneNumber("123-4567-890");
                    new UserRepository(mApplication).upsert(user, () -> new Session(mContext).start(user));
                }
            }
        });
    }

}
