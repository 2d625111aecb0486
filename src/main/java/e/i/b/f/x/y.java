package e.i.b.f.x;

import android.content.Context;
import android.content.Intent;

import com.tellenex.numerology2.R;
import com.tellenex.numerology2.model.User;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Calendar;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Helpers shared by the older screens (the class kept its lost short name): sharing text, the
 * locale for formatting, the lunar day and the bundled databases.
 */
public final class y {

    /** Mean length of a lunar month in days, and a new moon: 6 January 2000, 18:14 UTC. */
    private static final double SYNODIC_MONTH = 29.530588853;
    private static final long NEW_MOON_MILLIS = 947182440000L;

    private y() {
    }

    /** Opens the system share sheet with the given subject and text. */
    public static void share(Context context, String subject, String text) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_SUBJECT, subject);
        intent.putExtra(Intent.EXTRA_TEXT, text);
        Intent chooser = Intent.createChooser(intent, subject);
        chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(chooser);
    }

    /** The locale the app's resources are shown in (set to ru or en at start). */
    public static Locale getLocale(Context context) {
        return context.getResources().getConfiguration().getLocales().get(0);
    }

    /** Lunar day (1..30) of the given date: the moon's age in days since the last new moon, plus one. */
    public static int moonDay(Calendar day) {
        Calendar utc = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        utc.clear();
        utc.set(day.get(Calendar.YEAR), day.get(Calendar.MONTH), day.get(Calendar.DAY_OF_MONTH), 12, 0, 0);
        double age = ((utc.getTimeInMillis() - NEW_MOON_MILLIS) / 86400000.0) % SYNODIC_MONTH;
        if (age < 0) {
            age += SYNODIC_MONTH;
        }
        return (int) Math.floor(age) + 1;
    }

    /**
     * Copies the bundled database assets/&lt;name&gt;.sqlite into the databases folder when it is not
     * there yet. Without the asset nothing is copied, and the database helpers create what they need.
     */
    public static void copyBundledDatabase(Context context, String name) {
        File target = context.getDatabasePath(name + ".sqlite");
        if (target.exists()) {
            return;
        }
        try (InputStream in = context.getAssets().open(name + ".sqlite")) {
            File dir = target.getParentFile();
            if (dir != null && !dir.exists()) {
                dir.mkdirs();
            }
            try (OutputStream out = new FileOutputStream(target)) {
                byte[] buffer = new byte[8192];
                int read;
                while ((read = in.read(buffer)) > 0) {
                    out.write(buffer, 0, read);
                }
            }
        } catch (IOException e) {
            target.delete();
        }
    }

    /** The Chinese zodiac sign of the user, by name (chinese_zodiac_names follows horoscopeChinese 1..12). */
    public static String chineseZodiacName(User user, Context context) {
        String[] names = context.getResources().getStringArray(R.array.chinese_zodiac_names);
        return names[Integer.parseInt(user.horoscopeChinese()) - 1];
    }

    /** The picture of a Chinese zodiac sign given by name; 0 for an unknown name. */
    public static int chineseZodiacIcon(String sign, Context context) {
        String[] names = context.getResources().getStringArray(R.array.chinese_zodiac_names);
        android.content.res.TypedArray icons = context.getResources().obtainTypedArray(R.array.chinese_zodiac_icons);
        try {
            for (int i = 0; i < names.length; i++) {
                if (names[i].equals(sign)) {
                    return icons.getResourceId(i, 0);
                }
            }
            return 0;
        } finally {
            icons.recycle();
        }
    }

    /** The lines of a stored list text (one item per line, blank lines dropped); null when empty. */
    public static String[] splitLines(String text) {
        if (text == null || text.trim().isEmpty()) {
            return null;
        }
        java.util.List<String> items = new java.util.ArrayList<>();
        for (String line : text.split("\\r?\\n")) {
            if (!line.trim().isEmpty()) {
                items.add(line.trim());
            }
        }
        return items.toArray(new String[0]);
    }

    /** True when a name holds only letters, spaces, hyphens and apostrophes (an empty name too). */
    public static boolean isValidName(String name) {
        for (int i = 0; i < name.length(); i++) {
            char c = name.charAt(i);
            if (!Character.isLetter(c) && c != ' ' && c != '-' && c != '\'') {
                return false;
            }
        }
        return true;
    }

    /** Whether the phone is online. */
    public static boolean isOnline(Context context) {
        android.net.ConnectivityManager cm = (android.net.ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cm == null) {
            return false;
        }
        android.net.NetworkCapabilities caps = cm.getNetworkCapabilities(cm.getActiveNetwork());
        return caps != null && caps.hasCapability(android.net.NetworkCapabilities.NET_CAPABILITY_INTERNET);
    }

    /** Shows the activity in the app's language (Russian or English, as chosen at start). */
    public static void applyLanguage(android.app.Activity activity) {
        android.content.res.Resources res = activity.getResources();
        android.content.res.Configuration conf = res.getConfiguration();
        conf.setLocale(new Locale(com.tellenex.numerology2.settings.AppSettings.isRussian() ? "ru" : "en"));
        res.updateConfiguration(conf, res.getDisplayMetrics());
    }

    /** Backs up the users databases to the app's external files folder (needs storage access). */
    public static void backupUserDatabases(Context context) {
        File dir = context.getExternalFilesDir("Numerology");
        if (dir == null) {
            return;
        }
        for (String name : new String[]{"users.sqlite", "users_eng.sqlite"}) {
            File source = context.getDatabasePath(name);
            if (!source.exists()) {
                continue;
            }
            try (InputStream in = new java.io.FileInputStream(source);
                 OutputStream out = new FileOutputStream(new File(dir, name))) {
                byte[] buffer = new byte[8192];
                int read;
                while ((read = in.read(buffer)) > 0) {
                    out.write(buffer, 0, read);
                }
            } catch (IOException ignored) {
            }
        }
    }

    /** Whether an order id is a genuine store order ("GPA." and digits); other ids do not count. */
    public static boolean j(String orderId) {
        return orderId != null && orderId.matches("GPA\\.[0-9-.]+");
    }

    /** The name order of the given number (see NameSortOrder). */
    public static e.n.a.l.e.NameSortOrder nameSortOrder(int type) {
        return e.n.a.l.e.NameSortOrder.of(type);
    }
}
