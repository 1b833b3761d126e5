/*
 * Posts and removes one status-bar notification that opens ViewTop when tapped. The same fixed
 * number is both the notification id and the pending-intent request code, so each showNotification
 * replaces the previous notification and cancelNotification removes it.
 */
package com.garlelin.data;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.support.v4.app.NotificationCompat;

import com.example.garlelin.ViewTop;

/**
 * Shows and cancels the app's status bar notification.
 */
public class NotificationHelper {

    Context context;
    NotificationManager notificationManager;
    NotificationCompat.Builder builder;

    public NotificationHelper(Context c) {
        context = c;

        notificationManager =  (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
    }

    public void cancelNotification() {
        // Must match the id passed to notify below.
        notificationManager.cancel(145443213);
    }


    public void showNotification(int iconRes, String title, String message) {

        final Intent notificationIntent = new Intent(context, ViewTop.class);

        long now = System.currentTimeMillis();

        // The large icon is decoded from the same resource as the small icon.
        final Bitmap largeIcon = BitmapFactory.decodeResource(context.getResources(), iconRes);
        // FLAG_CANCEL_CURRENT discards any earlier pending intent with this request code before
        // the new one is created.
        final PendingIntent contentIntent = PendingIntent.getActivity(context, 145443213, notificationIntent, PendingIntent.FLAG_CANCEL_CURRENT);

        // The builder is kept in a field, but each call starts a fresh one.
        builder = new NotificationCompat.Builder(context)
        .setSmallIcon(iconRes)
        .setLargeIcon(largeIcon)
        .setContentTitle(title)
        .setContentText(message)
        .setWhen(now)
        .setContentIntent(contentIntent)
        .setTicker(title);

        notificationManager.notify(145443213, builder.getNotification());
    }
}
