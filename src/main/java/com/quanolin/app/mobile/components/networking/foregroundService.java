/*
 * Runs as a started, unbound service that puts itself in the foreground as soon as it is created.
 * It posts an ongoing, minimum-priority notification under a fixed id. onStartCommand does no work
 * beyond asking the system to recreate the service if it is killed.
 */
package com.quanolin.app.mobile.components.networking;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Intent;
import android.os.Build;
import android.os.IBinder;

import androidx.annotation.RequiresApi;
import androidx.core.app.NotificationCompat;

import com.quanolin.app.mobile.R;

public class foregroundService extends Service {
    private static final int ID_SERVICE = 101;

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        super.onStartCommand(intent, flags, startId);

        // With START_STICKY, the system recreates the service after killing it and may call
        // onStartCommand with a null intent.
        return Service.START_STICKY;
    }

    @Override
    public void onCreate() {
        super.onCreate();

        // The id stays empty below Android O, where NotificationCompat ignores the channel id.
        String channelId = "";

        NotificationManager notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);

        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
        {
            channelId = createNotificationChannel(notificationManager);
        }

        Notification notification = new NotificationCompat.Builder(this, channelId)
                .setOngoing(true)
                .setSmallIcon(R.drawable.notification_icon)
                .setPriority(Notification.PRIORITY_MIN)
                .setCategory(Notification.CATEGORY_SERVICE)
                .setContentText(getString(R.string.str_bg_service_message))
                .build();

        // Promotes the service to the foreground with notification id 101; a foreground
        // notification id must be non-zero.
        startForeground(ID_SERVICE, notification);
    }

    @RequiresApi(Build.VERSION_CODES.O)
    private String createNotificationChannel(NotificationManager notificationManager){
        String channelId = "my_service_channelid";
        String channelName = "My Foreground Service";

        NotificationChannel channel = new NotificationChannel(channelId, channelName, NotificationManager.IMPORTANCE_MIN);

        // The importance set in the constructor is lowered to NONE before registration, so the
        // channel is registered with notifications hidden.
        channel.setImportance(NotificationManager.IMPORTANCE_NONE);

        channel.setLockscreenVisibility(Notification.VISIBILITY_PRIVATE);

        // Registering the same channel id again on a later onCreate reuses the existing channel
        // instead of adding a second one.
        notificationManager.createNotificationChannel(channel);
        return  channelId ;
    }
}
