package com.tellenex.numerology2.settings;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.provider.Settings;

import androidx.preference.PreferenceManager;

import com.tellenex.numerology2.R;

import java.util.Locale;

/**
 * Settings of the older app versions, kept in the default shared preferences (where those screens
 * also read "FontSize" directly). One instance per process: getInstance/get/init create it, and the
 * static readers and writers use it afterwards (before that they read defaults and write nothing).
 */
public class AppSettings {

    public static AppSettings instance;

    public final SharedPreferences preferences;
    private final Context context;

    private AppSettings(Context context) {
        this.context = context.getApplicationContext();
        preferences = PreferenceManager.getDefaultSharedPreferences(this.context);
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

    private static boolean flag(String key, boolean byDefault) {
        return instance == null ? byDefault : instance.preferences.getBoolean(key, byDefault);
    }

    private static void setFlag(String key, boolean value) {
        if (instance != null) {
            instance.preferences.edit().putBoolean(key, value).apply();
        }
    }

    // --- language ---

    /** Russian texts and databases: chosen at start from the device locale ("check_lang"). */
    public static boolean isRussian() {
        return flag("check_lang", "ru".equals(Locale.getDefault().getLanguage()));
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

    // --- start and onboarding ---

    /** True until the onboarding has been closed once. */
    public static boolean isSetUp() {
        return flag("first_start", true);
    }

    public static void markOnBoardClosed() {
        setFlag("first_start", false);
    }

    public static void onOnboardingClosed() {
        markOnBoardClosed();
    }

    public static void markStarted() {
        setFlag("app_started", true);
    }

    public static void markFinished() {
        setFlag("start_finished", true);
    }

    /** Before Android 6 the add-user screen moves on by itself once, right after the start. */
    public static boolean isAutoStartPending() {
        return flag("auto_start_pending", true);
    }

    public static void clearAutoStartPending() {
        setFlag("auto_start_pending", false);
    }

    public static boolean needsLegacyFlow() {
        return isAutoStartPending();
    }

    public static void clearLegacyFlag() {
        clearAutoStartPending();
    }

    /** 1: the screens may use the network. */
    public static void setAppMode(int mode) {
        if (instance != null) {
            instance.preferences.edit().putInt("app_mode", mode).apply();
        }
    }

    public static boolean isOnlineMode() {
        return instance != null && instance.preferences.getInt("app_mode", 0) == 1;
    }

    /** The version of a bundled database copied last, under the database's name. */
    public static void putDbVersion(String name, int version) {
        if (instance != null) {
            instance.preferences.edit().putInt(name, version).apply();
        }
    }

    public static void setDatabase(String name, int version) {
        putDbVersion(name, version);
    }

    public static void putMoonDay(String moonDay) {
        if (instance != null) {
            instance.preferences.edit().putString("moon_day", moonDay).apply();
        }
    }

    public static void putMoonDay(int moonDay) {
        putMoonDay(String.valueOf(moonDay));
    }

    public String getMoonDay() {
        return preferences.getString("moon_day", "");
    }

    /** A stable id of this installation, sent with the referral link. */
    public String getDeviceId() {
        String id = preferences.getString("device_id", null);
        if (id == null) {
            id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
            if (id == null) {
                id = java.util.UUID.randomUUID().toString();
            }
            preferences.edit().putString("device_id", id).apply();
        }
        return id;
    }

    // --- referral gift: 30 days of premium for friends invited ---

    public static boolean isGiftTimerEnabled() {
        return flag("gift_timer", false);
    }

    public static boolean isGiftAvailable() {
        return isGiftTimerEnabled();
    }

    public static void startGiftTimer() {
        setFlag("gift_timer", true);
    }

    public static void markGiftClaimed() {
        setFlag("gift_received", true);
    }

    public static boolean isGiftReceived() {
        return flag("gift_received", false);
    }

    public static boolean isGiftUsed() {
        return flag("gift_used", false);
    }

    public static void enableGift() {
        setFlag("gift_premium", true);
        setFlag("gift_used", true);
    }

    public static void disableGift() {
        setFlag("gift_premium", false);
    }

    public static void enableGiftPremium() {
        enableGift();
    }

    public static void disableGiftPremium() {
        disableGift();
    }

    public static void startGiftPeriod() {
        enableGift();
    }

    public static void endGiftPeriod() {
        disableGift();
    }

    public static void enableGiftFeatures() {
        setFlag("gift_features", true);
    }

    public static void disableGiftFeatures() {
        setFlag("gift_features", false);
    }

    public static void showGift() {
        setFlag("gift_shown", true);
    }

    public static void hideGift() {
        setFlag("gift_shown", false);
    }

    public static void scheduleGiftReset() {
        setFlag("gift_reset", true);
    }

    public static void cancelGiftReset() {
        setFlag("gift_reset", false);
    }

    /** Premium earned with the referral gift (purchases are checked by the billing screens). */
    public static boolean isPremium() {
        return flag("gift_premium", false);
    }

    public static void markReferralRewarded() {
        setFlag("referral_rewarded", true);
    }

    public static void markReferralNotRewarded() {
        setFlag("referral_rewarded", false);
    }

    public static void markReferralActive() {
        setFlag("referral_active", true);
    }

    public static void markReferralInactive() {
        setFlag("referral_active", false);
    }

    // --- look ---

    /** 0 is the dark theme, any other value the light one. */
    public int getThemeMode() {
        return preferences.getInt("theme", 1);
    }

    public int getTheme() {
        return getThemeMode();
    }

    public void setThemeMode(int mode) {
        preferences.edit().putInt("theme", mode).apply();
    }

    public int getThemeIndex() {
        return getThemeMode();
    }

    public void setThemeIndex(int mode) {
        setThemeMode(mode);
    }

    /** Gives the activity the dark style in the dark theme; call before setContentView. */
    public static void applyTheme(Activity activity) {
        if (getInstance(activity).getThemeMode() == 0) {
            activity.setTheme(R.style.black_status);
        }
    }

    /** The chosen item of calendar_settings_items in the settings screens. */
    public int getCalendarType() {
        return preferences.getInt("calendar_type", 0);
    }

    public int getCalendarIndex() {
        return getCalendarType();
    }

    public void setCalendarType(int type) {
        preferences.edit().putInt("calendar_type", type).apply();
    }

    public int getFontSizeIndex() {
        return preferences.getInt("FontSize", 0);
    }

    public int getFontSize() {
        return getFontSizeIndex();
    }

    // --- users ---

    /** The user the screens show. */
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

    public void setUserId(int id) {
        preferences.edit().putInt("current_user_id", id).apply();
    }

    public void setCurrentUserId(int id) {
        setUserId(id);
    }

    /** The family names a user gave for the child-name lists (none is set by default). */
    public boolean hasFirstName(int userId) {
        return preferences.contains("first_name_" + userId);
    }

    public boolean hasLastName(int userId) {
        return preferences.contains("last_name_" + userId);
    }

    public String getFirstName(int userId) {
        return preferences.getString("first_name_" + userId, "");
    }

    public String getLastName(int userId) {
        return preferences.getString("last_name_" + userId, "");
    }

    public String getFatherName(int userId) {
        return preferences.getString("father_name_" + userId, "");
    }

    public void setActiveUserId(int id) {
        setUserId(id);
    }

    public void setSelectedUserId(int id) {
        setUserId(id);
    }

    /** The user the app was set up with. */
    public int getMainUserId() {
        return preferences.getInt("main_user_id", 0);
    }

    public void setMainUserId(int id) {
        preferences.edit().putInt("main_user_id", id).apply();
    }

    /** The user the biorhythm reminders are about; -1 for none. */
    public int getNotifyUserId() {
        return preferences.getInt("notify_user_id", -1);
    }

    public void setNotifyUserId(int id) {
        preferences.edit().putInt("notify_user_id", id).apply();
    }

    // --- reminders ---

    private static final String[] REMINDERS = {"notify_physic", "notify_emotional", "notify_intellect",
            "notify_physic_emotional", "notify_physic_intellect", "notify_intellect_emotional", "notify_three"};

    /** Physical, emotional, intellectual, and the four crossings, in NotificationScheduler's order. */
    public boolean[] getNotificationSwitches() {
        boolean[] result = new boolean[REMINDERS.length];
        for (int i = 0; i < REMINDERS.length; i++) {
            result[i] = preferences.getBoolean(REMINDERS[i], false);
        }
        return result;
    }

    private void setReminder(int index, boolean enabled) {
        preferences.edit().putBoolean(REMINDERS[index], enabled).apply();
    }

    public void setPhysicNotificationEnabled(boolean enabled) {
        setReminder(0, enabled);
    }

    public void setEmotionalNotificationEnabled(boolean enabled) {
        setReminder(1, enabled);
    }

    public void setIntellectNotificationEnabled(boolean enabled) {
        setReminder(2, enabled);
    }

    public void setPhysicEmotionalNotificationEnabled(boolean enabled) {
        setReminder(3, enabled);
    }

    public void setPhysicIntellectNotificationEnabled(boolean enabled) {
        setReminder(4, enabled);
    }

    public void setIntellectEmotionalNotificationEnabled(boolean enabled) {
        setReminder(5, enabled);
    }

    public void setThreeNotificationEnabled(boolean enabled) {
        setReminder(6, enabled);
    }

    public boolean isPhysicNotificationEnabled() {
        return getNotificationSwitches()[0];
    }

    public boolean isEmotionalNotificationEnabled() {
        return getNotificationSwitches()[1];
    }

    public boolean isIntellectNotificationEnabled() {
        return getNotificationSwitches()[2];
    }

    public boolean isPhysicEmotionalNotificationEnabled() {
        return getNotificationSwitches()[3];
    }

    public boolean isPhysicIntellectNotificationEnabled() {
        return getNotificationSwitches()[4];
    }

    public boolean isIntellectEmotionalNotificationEnabled() {
        return getNotificationSwitches()[5];
    }

    public boolean isThreeNotificationEnabled() {
        return getNotificationSwitches()[6];
    }

    public boolean isBirthdayNotificationEnabled() {
        return preferences.getBoolean("notify_birthday", false);
    }

    public void setBirthdayNotificationEnabled(boolean enabled) {
        preferences.edit().putBoolean("notify_birthday", enabled).apply();
    }

    public static boolean isHorosNotificationEnabled() {
        return flag("notify_horoscope", false);
    }

    public void setHorosNotificationEnabled(boolean enabled) {
        preferences.edit().putBoolean("notify_horoscope", enabled).apply();
    }

    public static boolean isPersonalNumberNotificationEnabled() {
        return flag("notify_personal_number", false);
    }

    public void setPersonalNumberNotificationEnabled(boolean enabled) {
        preferences.edit().putBoolean("notify_personal_number", enabled).apply();
    }

    // --- people ---

    /** When off, the person number uses a fixed patronymic instead of asking for one. */
    public static boolean isPatronymicNeeded() {
        return flag("patronymic_needed", true);
    }

    /** 0: the Chinese horoscope, otherwise the European (follows the theme, as the cards do). */
    public int getHoroscopeSystem() {
        return getThemeMode();
    }

    public int getSystem() {
        return getHoroscopeSystem();
    }

    /** Set only after a genuine store purchase. */
    public void setPurchased(boolean purchased) {
        preferences.edit().putBoolean("purchased", purchased).apply();
    }

    public boolean isPurchased() {
        return preferences.getBoolean("purchased", false);
    }

    public void incrementPlayCount() {
        preferences.edit().putInt("play_count", preferences.getInt("play_count", 0) + 1).apply();
    }

    public void registerAudioPlay() {
        incrementPlayCount();
    }

    /**
     * The older screens show an ad before playing a recording; this build has no ad network, so
     * only the moments an ad was due are counted.
     */
    public void showAd() {
        preferences.edit().putInt("ads_due", preferences.getInt("ads_due", 0) + 1).apply();
    }
}
