/*
 * Applies and switches the light or dark activity theme, keeping the chosen value in a static
 * field and in PreferencesHelper.
 */
package com.tellenex.numerology2;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

public class Themes {
	private static int currentTheme;

	final static int THEME_LIGHT = 0;
	final static int THEME_DARK = 1;

	static void setTheme(Activity activity, Integer theme) {
		PreferencesHelper preferencesHelper =
				PreferencesHelper.getInstance(activity.getApplicationContext());

		// Null means apply the saved theme, which has to happen before the activity inflates
		// views. A saved value other than 0 or 1 sets no style.
		if (theme == null) {
			currentTheme = preferencesHelper.loadTheme();
			switch (currentTheme) {
				case THEME_LIGHT:
					activity.setTheme(R.style.LightTheme);
					break;
				case THEME_DARK:
					activity.setTheme(R.style.DarkTheme);
					break;
			}
		} else {
			// change theme
			currentTheme = theme;
			activity.finish();

			activity.startActivity(new Intent(activity, activity.getClass()));
			preferencesHelper.saveTheme(currentTheme);
		}
	}

	static int getCurrentTheme() {
		return currentTheme;
	}

	static String getCurrentThemeName(Context context) {
		return context.getResources().getStringArray(R.array.themes)[currentTheme];
	}
}
