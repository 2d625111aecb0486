/*
 * Turns an alarm broadcast into a visible notification. The sender packs an id, a title and a
 * message into the intent's extras, and this receiver reads them back, makes sure the reminder
 * channel exists, and posts the notification under that id.
 */
package com.tellenex.numerology2.notification;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import com.tellenex.numerology2.R;

/** Shows a notification scheduled by NotificationScheduler or AlarmScheduler. */
public class LegacyNotificationReceiver extends BroadcastReceiver {

    /**
     * These extra keys are written by NotificationScheduler.intent, so renaming one side alone
     * leaves the notification without its id or texts.
     */
    static final String EXTRA_ID = "legacy_notification_id";
    static final String EXTRA_TITLE = "legacy_notification_title";
    static final String EXTRA_MESSAGE = "legacy_notification_message";
    private static final String CHANNEL = "legacy_reminders";

    @Override
    public void onReceive(Context context, Intent intent) {
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (manager == null) {
            return;
        }
        // Channels exist only from Android 8. Creating an already existing channel again only
        // updates its name, so doing it on every broadcast is harmless.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(new NotificationChannel(CHANNEL,
                    context.getString(R.string.legacy_reminders_channel), NotificationManager.IMPORTANCE_DEFAULT));
        }
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, CHANNEL)
                .setSmallIcon(R.drawable.user_icon_unknown)
                .setContentTitle(intent.getStringExtra(EXTRA_TITLE))
                .setContentText(intent.getStringExtra(EXTRA_MESSAGE))
                .setAutoCancel(true);
        // A later reminder with the same id replaces one still shown. A missing id falls back to
        // 0.
        manager.notify(intent.getIntExtra(EXTRA_ID, 0), builder.build());
    }
}
