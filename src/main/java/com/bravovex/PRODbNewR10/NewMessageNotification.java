/*
 * Posts a system notification with the given title, text and id on one fixed channel. From Android
 * O a notification needs an existing channel, so the channel is created on every post; creating it
 * again keeps the same id.
 */
package com.bravovex.PRODbNewR10;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;
import android.support.v4.app.NotificationCompat;

/**
 * Posts the backend's notifications as system notifications.
 */
public class NewMessageNotification {
    private static final String CHANNEL_ID = "PRODbNewR10";

    public void notify(Context context, String title, int id, String message) {
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID,
                    context.getString(R.string.app_name), NotificationManager.IMPORTANCE_DEFAULT));
        }
        // Posting again with the same id replaces the earlier notification. Auto-cancel removes
        // the notification when it is tapped.
        manager.notify(id, new NotificationCompat.Builder(context, CHANNEL_ID)
                .setSmallIcon(R.drawable.ic_notification)
                .setContentTitle(title)
                .setContentText(message)
                .setAutoCancel(true)
                .build());
    }
}
