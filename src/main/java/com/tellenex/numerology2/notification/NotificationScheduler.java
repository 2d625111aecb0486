/*
 * Schedules and cancels repeating biorhythm reminders through AlarmManager. Each kind's request id
 * serves both as the PendingIntent request code and as the notification id. So scheduling an id
 * again replaces its earlier alarm, and cancelling needs only the id. The per-Bioritm schedule
 * walks the kinds alongside the settings switches, scheduling the enabled kinds and cancelling the
 * rest.
 */
package com.tellenex.numerology2.notification;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import com.tellenex.numerology2.R;
import com.tellenex.numerology2.model.Bioritm;
import com.tellenex.numerology2.settings.AppSettings;

import java.util.Calendar;

/**
 * Repeating biorhythm reminders of the older screens: each kind has its own request id, first
 * time and period, and is shown by LegacyNotificationReceiver.
 */
public final class NotificationScheduler {

    /** id, period (ms), title, message of each kind, in the order of AppSettings' switches. */
    private static final long[][] KINDS = {
            {489, Bioritm.COMPARE_PHYSIC}, {413, Bioritm.COMPARE_EMOTIONAL}, {123, Bioritm.COMPARE_INTELLECT},
            {12343, Bioritm.COMPARE_PHYSIC_EMOTIONAL}, {43, Bioritm.COMPARE_PHYSIC_INTELLECT},
            {5364, Bioritm.COMPARE_INTELLECT_EMOTIONAL}, {876, Bioritm.COMPARE_THREE_HALF}};
    /**
     * TITLES and MESSAGES run parallel to KINDS, and index i of each belongs to the same kind. All
     * three arrays must therefore keep the same length and order.
     */
    private static final int[] TITLES = {R.string.notify_title_zero, R.string.notify_title_zero, R.string.notify_title_zero,
            R.string.notify_title_intersect, R.string.notify_title_intersect, R.string.notify_title_intersect, R.string.notify_title_intersect};
    private static final int[] MESSAGES = {R.string.notify_message_physic, R.string.notify_message_emotional,
            R.string.notify_message_intellect, R.string.notify_message_physic_emotional, R.string.notify_message_physic_intellect,
            R.string.notify_message_intellect_emotional, R.string.notify_message_three};

    private NotificationScheduler() {
    }

    /**
     * PendingIntent matching ignores extras. A call with the same id finds the same PendingIntent,
     * so cancel can pass null texts. FLAG_UPDATE_CURRENT swaps in the new texts when rescheduling.
     */
    static PendingIntent intent(Context context, int id, String title, String message) {
        Intent intent = new Intent(context, LegacyNotificationReceiver.class)
                .putExtra(LegacyNotificationReceiver.EXTRA_ID, id)
                .putExtra(LegacyNotificationReceiver.EXTRA_TITLE, title)
                .putExtra(LegacyNotificationReceiver.EXTRA_MESSAGE, message);
        // FLAG_IMMUTABLE is required for apps targeting Android 12 or later.
        return PendingIntent.getBroadcast(context, id, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
    }

    /** Repeats the reminder every period from first on. */
    public static void schedule(Context context, int id, Calendar first, long period, String title, String message) {
        AlarmManager alarms = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        // From Android 4.4 on, setRepeating is inexact, so a reminder may arrive somewhat after
        // first plus a multiple of period.
        alarms.setRepeating(AlarmManager.RTC_WAKEUP, first.getTimeInMillis(), period, intent(context, id, title, message));
    }

    /**
     * Only delegates to schedule, so both names set the same alarm for an id.
     */
    public static void scheduleNotification(Context context, int id, Calendar first, long period, String title, String message) {
        schedule(context, id, first, period, title, message);
    }

    public static void cancel(Context context, int id) {
        AlarmManager alarms = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        alarms.cancel(intent(context, id, null, null));
    }

    public static void cancelNotification(Context context, int id) {
        cancel(context, id);
    }

    /** Schedules every reminder switched on in the settings for the user of the biorhythm. */
    public static void schedule(Context context, Bioritm bioritm) {
        // Must hold at least KINDS.length switches, in KINDS order.
        boolean[] enabled = AppSettings.getInstance(context).getNotificationSwitches();
        for (int i = 0; i < KINDS.length; i++) {
            int id = (int) KINDS[i][0];
            if (enabled[i]) {
                // The kind's second value is passed to getNearIntersectOnDay as its compare
                // argument and also used as the repeat period in milliseconds.
                schedule(context, id, bioritm.getNearIntersectOnDay(Calendar.getInstance(), KINDS[i][1]), KINDS[i][1],
                        context.getString(TITLES[i]), context.getString(MESSAGES[i]));
            } else {
                // Removes any alarm left from when this switch was on. If none matches, nothing
                // happens.
                cancel(context, id);
            }
        }
    }

    /** Cancels every biorhythm reminder. */
    public static void cancel(Context context) {
        // Only the ids are needed, because matching ignores the texts.
        for (long[] kind : KINDS) {
            cancel(context, (int) kind[0]);
        }
    }
}
