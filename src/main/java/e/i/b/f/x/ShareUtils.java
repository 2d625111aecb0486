package e.i.b.f.x;

import android.content.Context;

import java.util.Calendar;
import java.util.Locale;

/** The same helpers as y under their readable names, as some older screens call them. */
public final class ShareUtils {

    private ShareUtils() {
    }

    public static void share(Context context, String subject, String text) {
        y.share(context, subject, text);
    }

    public static Locale getLocale(Context context) {
        return y.getLocale(context);
    }

    public static Locale getFormat(Context context) {
        return y.getLocale(context);
    }

    public static int getMoonDay(Calendar day) {
        return y.moonDay(day);
    }

    /**
     * The text shared from the dream book: a format of two arguments, of which the second (the
     * interpretation) is shown.
     */
    public static String getShareTemplate(Context context) {
        return context.getString(com.tellenex.numerology2.R.string.sonnik_share_template);
    }
}
