/*
 * Wraps the app's default SharedPreferences behind one shared instance that reads and writes named
 * settings: a rated flag, a launch counter, the first-launch time, font size, theme and default
 * user id. getInstance creates the instance on its first call, from the application context, and
 * every later call returns that same instance whatever context is passed. Each setter writes
 * through apply(), so the new value can be read at once while the disk write happens in the
 * background.
 */
package com.tellenex.numerology2;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

class PreferencesHelper {
	private static PreferencesHelper sInstance;
	private SharedPreferences sharedPreferences;

	/**
	 * Singleton getInstance method
	 *
	 * @param context Activity context
	 * @return PreferencesHelper instance
	 */
	static synchronized PreferencesHelper getInstance(Context context) {
		if (sInstance == null) {
			sInstance = new PreferencesHelper(context);
		}

		return sInstance;
	}

	private PreferencesHelper(Context context) {
		sharedPreferences =
				PreferenceManager.getDefaultSharedPreferences(context.getApplicationContext());
	}

	boolean getAppRated() {
		return sharedPreferences.getBoolean("dontshowagain", false);
	}

	void setAppRated() {
		SharedPreferences.Editor editor = sharedPreferences.edit();
		editor.putBoolean("dontshowagain", true);
		editor.apply();
	}

	long getAppLaunchCounts() {
		return sharedPreferences.getLong("launch_count", 0);
	}

	/**
	 * Resets the launch counter to 0 rather than removing the key; the rate dialog's Later button
	 * calls this.
	 */
	void setAppLaunchCounts() {
		SharedPreferences.Editor editor = sharedPreferences.edit();
		editor.putLong("launch_count", 0);
		editor.apply();
	}

	void setAppIncrementLaunchCounts() {
		SharedPreferences.Editor editor = sharedPreferences.edit();
		long launch_count = sharedPreferences.getLong("launch_count", 0) + 1;
		editor.putLong("launch_count", launch_count);
		editor.apply();
	}

	/**
	 * Treats 0 as unset. The first call stores the current time in ms and returns it, and every
	 * later call returns that stored value, so this getter can also write.
	 */
	long getAppDateFirstLaunch() {
		SharedPreferences.Editor editor = sharedPreferences.edit();
		Long date_firstLaunch = sharedPreferences.getLong("date_firstlaunch", 0);
		if (date_firstLaunch == 0) {
			date_firstLaunch = System.currentTimeMillis();
			editor.putLong("date_firstlaunch", date_firstLaunch);
			editor.apply();
		}

		return date_firstLaunch;
	}

	int loadFontSize() {
		return sharedPreferences.getInt("FontSize", 1);
	}

	void saveFontSize(int fontSize) {
		SharedPreferences.Editor editor = sharedPreferences.edit();
		editor.putInt("FontSize", fontSize);
		editor.apply();
	}

	int loadTheme() {
		return sharedPreferences.getInt("theme", 0);
	}

	void saveTheme(int theme) {
		SharedPreferences.Editor editor = sharedPreferences.edit();
		editor.putInt("theme", theme);
		editor.apply();
	}

	int getDefaultUser() {
		return sharedPreferences.getInt("defaultuser", 0);
	}

	void setDefaultUser(int user_id) {
		SharedPreferences.Editor editor = sharedPreferences.edit();
		editor.putInt("defaultuser", user_id);
		editor.apply();
	}
}
