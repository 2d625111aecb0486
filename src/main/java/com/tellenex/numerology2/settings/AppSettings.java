package com.tellenex.numerology2.settings;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.preference.PreferenceManager;

import java.util.Locale;

/**
 * Settings of the older app versions, kept in the default shared preferences (where those screens
 * also read "FontSize" directly). One instance per process: getInstance/get/init create it, and the
 * static readers use it afterwards.
 */
public class AppSettings {

    public static AppSettings instance;

    public final SharedPreferences preferences;

    private AppSettings(Context context) {
        preferences = PreferenceManager.getDefaultSharedPreferences(context.getApplicationContext());
    }

    public static synchronized AppSettings getInstance(Context context) {
        if (instance == null) {
            instance = new AppSettings(context);
        }
        return instance;
    }

    public static AppSettings get(Context context) {
        return getInstance(context);
    }

    public static void init(Context context) {
        getInstance(context);
    }

    /** Russian texts and databases: chosen at start from the device locale ("check_lang"). */
    public static boolean isRussian() {
        if (instance == null) {
            return "ru".equals(Locale.getDefault().getLanguage());
        }
        return instance.preferences.getBoolean("check_lang", "ru".equals(Locale.getDefault().getLanguage()));
    }

    public static boolean isRussianLocale() {
        return isRussian();
    }

    public static boolean isRussianLanguage() {
        return isRussian();
    }

    public static boolean isRuLocale() {
        return isRussian();
    }

    /** When off, the person number uses a fixed patronymic instead of asking for one. */
    public static boolean isPatronymicNeeded() {
        return instance != null && instance.preferences.getBoolean("patronymic_needed", true);
    }

    /** 0 is the dark theme, any other value the light one. */
    public int getThemeMode() {
        return preferences.getInt("theme", 1);
    }

    public int getTheme() {
        return getThemeMode();
    }

    public int getUserId() {
        return preferences.getInt("current_user_id", 0);
    }

    public int getCurrentUserId() {
        return getUserId();
    }

    public int getSelectedUserId() {
        return getUserId();
    }

    public int getActiveUserId() {
        return getUserId();
    }

    public void setCurrentUserId(int id) {
        preferences.edit().putInt("current_user_id", id).apply();
    }

    public int getFontSizeIndex() {
        return preferences.getInt("FontSize", 0);
    }

    public int getFontSize() {
        return getFontSizeIndex();
    }
}
