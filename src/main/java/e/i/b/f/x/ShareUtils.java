package e.i.b.f.x;

import android.content.Context;

import java.util.Calendar;
import java.util.Locale;

/** The same helpers as y under their readable names, as some older screens call them. */
public final class ShareUtils {

    private ShareUtils() {
    }

    public static void share(Context context, String subject, String text) {
        y.a(context, subject, text);
    }

    public static Locale getLocale(Context context) {
        return y.e(context);
    }

    public static Locale getFormat(Context context) {
        return y.e(context);
    }

    public static int getMoonDay(Calendar day) {
        return y.a(day);
    }
}
