/*
 * Posts the app's status notifications for note uploads and root detection on one channel, which
 * is registered when the object is constructed. Each public method builds its title and text from
 * string resources and hands them to notify. Only uploadSuccess prefers caller-supplied text.
 * notify opens SplashActivity on tap unless an intent is given. Notification ids come from the
 * NotificationId ordinal, so a new notification of the same kind replaces the previous one.
 */
package com.quanolin.app.mobile.components.notifications;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;

import androidx.core.app.NotificationCompat;

import com.quanolin.app.mobile.R;
import com.quanolin.app.mobile.views.activities.SplashActivity;

import java.util.Locale;

public class LocalNotification {
    private Context mContext;
    private NotificationManager mNotificationManager;

    private static final String CHANNEL_ID = "com.pleasedo.quanolin." + LocalNotification.class.getName() + ".CHANNEL_ID";

    /**
     * Ordinals serve as notification ids (UPLOAD_FAILED 0, UPLOAD_SUCCESS 1, ROOT_DETECTED 2), so
     * reordering the constants changes the ids that are posted.
     */
    private enum  NotificationId{
        UPLOAD_FAILED,
        UPLOAD_SUCCESS,
        ROOT_DETECTED,
        NEW_APP_VERSION
    }

    public LocalNotification(Context context) {
        mContext = context;
        mNotificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // Channels exist only from Android O onward; creating the same channel id on each
        // construction reuses the existing channel.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel(CHANNEL_ID,
                    "Local notification channel", NotificationManager.IMPORTANCE_DEFAULT);
            mNotificationManager.createNotificationChannel(channel);
        }
    }

    private void notify(String title, String content, NotificationId notificationId, Intent notificationIntent) {
        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(mContext, CHANNEL_ID)
                .setSmallIcon(R.drawable.notification_icon)
                .setContentTitle(title)
                .setAutoCancel(true)
                .setContentText(content);
        // Without a caller intent, a tap reopens SplashActivity. CLEAR_TOP with SINGLE_TOP reuses
        // an existing instance instead of stacking another. NEW_TASK lets a non-activity context
        // start it.
        if (notificationIntent == null) {
            notificationIntent = new Intent(mContext, SplashActivity.class);
            notificationIntent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        }
        // Request code 0 is used for every kind, so an equal intent returns the same PendingIntent
        // with the extras it was first created with.
        notificationBuilder.setContentIntent(PendingIntent.getActivity(mContext, 0, notificationIntent, PendingIntent.FLAG_IMMUTABLE));
        Notification notification = notificationBuilder.build();
        mNotificationManager.notify(notificationId.ordinal(), notification);
    }
    private void notify(String title, String content, NotificationId notificationId) {
        this.notify(title, content, notificationId, null);
    }

    public void uploadSuccess(String draftIdentifier, String title, String body) {
        String successTitle = mContext.getString(R.string.str_success);
        String uploadedText = mContext.getString(R.string.str_note_uploaded);
        // Locale.US keeps the formatting of the draft identifier in the resource text the same
        // across device locales.
        String defaultContent = String.format(Locale.US, uploadedText, draftIdentifier);
        // A null or empty title falls back to str_success, and "  Done " becomes "Done". A
        // whitespace-only title passes the check and trims to an empty string.
        String titleFinal =  !TextUtils.isEmpty(title) ?  title.trim() : successTitle;
        String contentFinal = !TextUtils.isEmpty(body)  ? body.trim() : defaultContent;
        this.notify(titleFinal, contentFinal, NotificationId.UPLOAD_SUCCESS);
    }

    public void uploadFailed(String draftIdentifier) {
        String failedTitle = mContext.getString(R.string.str_upload_failed);
        String failedErrorText = mContext.getString(R.string.str_upload_failed_error);
        this.notify(failedTitle, String.format(Locale.US, failedErrorText, draftIdentifier), NotificationId.UPLOAD_FAILED);
    }

    public void rootDetected() {
        this.notify(mContext.getString(R.string.str_root_detected), mContext.getString(R.string.str_root_detected_message), NotificationId.ROOT_DETECTED);
    }
}
