package app.numerology.base.api;

import android.content.Context;

import com.tellenex.numerology2.settings.AppSettings;

import e.i.b.f.x.y;

import java.util.Calendar;

/**
 * Gives the start screen a lunar day before the moon server answers: today's day as computed
 * here, kept until the server's answer replaces it.
 */
public final class MoonDataInitializer {

    public static final MoonDataInitializer INSTANCE = new MoonDataInitializer();

    private MoonDataInitializer() {
    }

    public void init(Context context) {
        AppSettings.getInstance(context);
        AppSettings.putMoonDay(y.moonDay(Calendar.getInstance()));
    }
}
