/*
 * Fetches the current user's configured image files one at a time and hands them, as drawables, to
 * a SetupListener in one array. initRics looks up the user, then their settings, then passes the
 * id list to downloadRics. downloadRics takes the first id, fetches it through fetchRicFile,
 * appends the result and recurses on the rest. When no ids remain, it delivers the collected list.
 * A failed download adds null, so the array keeps one slot per id, in the same order.
 */
package com.quanolin.app.mobile.views.components.ricslider;

import android.graphics.drawable.Drawable;

import com.quanolin.app.mobile.components.repository.FileStorageManager;
import com.quanolin.app.mobile.components.repository.Session;
import com.quanolin.app.mobile.components.repository.db.UserRepository;
import com.quanolin.app.mobile.components.repository.db.UserSettingsRepository;
import com.quanolin.app.mobile.models.LocalError;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class RicSliderService {

    private FileStorageManager mFileStorageManager;
    private UserSettingsRepository mUserSettingsRepository;
    private UserRepository mUserRepository;
    private Session mSession;

    public RicSliderService(Session session, UserRepository userRepository, UserSettingsRepository userSettingsRepository, FileStorageManager fileStorageManager) {
        mSession = session;
        mUserRepository = userRepository;
        mUserSettingsRepository = userSettingsRepository;
        mFileStorageManager = fileStorageManager;
    }

    public void initRics(SetupListener listener) {
        // With no listener there is nothing to report to, so no lookups are started.
        if (listener == null) {
            return;
        }

        mSession.getCurrentUser(mUserRepository, user -> {
            // A missing user, settings or id list ends the chain here, and the listener is not
            // called.
            if (user == null) {
                return;
            }
            mUserSettingsRepository.getUserSettings(user, userSettings -> {
                if (userSettings == null || userSettings.getRics() == null) {
                    return;
                }
                downloadRics(userSettings.getRics(), new ArrayList<>(), listener);
            });
        });
    }

    private void downloadRics(List<Long> ids, List<Drawable> data, SetupListener listener) {
        if (listener == null) {
            return;
        }

        // Works on a copy so that remove(0) leaves the caller's list intact. For ids [5, 9], it
        // fetches 5, recurses with [9], fetches 9, then recurses with [] and delivers [d5, d9].
        List<Long> notProccessedIds = new ArrayList<>(ids);

        if (notProccessedIds.size() > 0) {
            fetchRicFile(notProccessedIds.remove(0), ric -> {
                data.add(ric);
                downloadRics(notProccessedIds, data, listener);
            });
        } else {
            // An empty id list reaches this branch at once and delivers an empty array.
            listener.onRicSliderImagesReady(data.toArray(new Drawable[0]));
        }
    }

    private void fetchRicFile(long fileId, FetchListener listener) {
        if (listener == null) {
            return;
        }
        mSession.getCurrentUser(mUserRepository, user -> {
            // If the user lookup yields null here, the fetch listener is never called, so the
            // remaining ids are not fetched and no array is delivered.
            if (user == null) {
                return;
            }

            mFileStorageManager.fetchTeamFile(fileId, user, new FileStorageManager.IOListener() {
                @Override
                public void onSuccess(File file) {
                    // An undecodable file yields a null drawable, which the adapter skips
                    Drawable drawable = Drawable.createFromPath(file.getAbsolutePath());
                    listener.onRicSliderImageFetched(drawable);
                }

                @Override
                public void onError(LocalError localError) {
                    // A download error is reported as a null drawable, so the sequence goes on and
                    // later images keep their positions.
                    listener.onRicSliderImageFetched(null);
                }
            });
        });
    }


    interface FetchListener {
        void onRicSliderImageFetched(Drawable drawable);
    }

    public interface SetupListener {
        void onRicSliderImagesReady(Drawable[] drawables);
    }
}
