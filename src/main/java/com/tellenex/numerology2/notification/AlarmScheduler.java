package com.tellenex.numerology2.notification;

import android.app.AlarmManager;
import android.content.Context;

import com.tellenex.numerology2.R;
import com.tellenex.numerology2.model.Bioritm;
import com.tellenex.numerology2.settings.AppSettings;

import java.util.Calendar;

/**
 * Birthday reminders of the older screens: on the day and on the day before, at 10:00, repeated
 * every year.
 */
public final class AlarmScheduler {

    private static final int TODAY = 1488;
    private static final int TOMORROW = 14891;
    /** The birthday alarms' repeat period: a year. */
    public static final long YEARLY = 365L * 24 * 60 * 60 * 1000;

    private AlarmScheduler() {
    }

    public static void schedule(Context context, int id, Calendar first, long period, String title, String message) {
        AlarmManager alarms = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        alarms.setRepeating(AlarmManager.RTC_WAKEUP, first.getTimeInMillis(), period,
                NotificationScheduler.intent(context, id, title, message));
    }

    public static void cancel(Context context, int id) {
        AlarmManager alarms = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        alarms.cancel(NotificationScheduler.intent(context, id, null, null));
    }

    /** Schedules the birthday reminders of the user of the biorhythm when they are switched on. */
    public static void schedule(Context context, Bioritm bioritm) {
        if (!AppSettings.getInstance(context).isBirthdayNotificationEnabled()) {
            return;
        }
        String name = bioritm.user.getName();
        schedule(context, TODAY, bioritm.getUserBirthdayToday(Bioritm.COMPARE_PHYSIC), YEARLY,
                context.getString(R.string.app_name), context.getString(R.string.notify_birthday_today, name));
        schedule(context, TOMORROW, bioritm.getUserBirthdayTomorrow(Bioritm.COMPARE_PHYSIC), YEARLY,
                context.getString(R.string.app_name), context.getString(R.string.notify_birthday_tomorrow, name));
    }
}
