/*
 * Counts app launches in the preferences and opens the rating dialog once the app has been started
 * at least seven times and three days have passed since the first launch, unless it is already
 * marked as rated.
 */
package com.tellenex.numerology2;

import android.content.Context;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

class AppRate {

    private static final int DAYS_UNTIL_PROMPT = 3;//Min number of days
    private static final int LAUNCHES_UNTIL_PROMPT = 7;//Min number of launches
    /**
     * Kept from the most recent appLaunched call, so showRateDialog needs appLaunched to have run
     * first.
     */
    private static FragmentManager manager;

    static void appLaunched(Context mContext, FragmentManager manager) {
        AppRate.manager = manager;
        PreferencesHelper preferencesHelper = PreferencesHelper.getInstance(mContext);
        if (preferencesHelper.getAppRated()) { return; }

        // The count goes up before the check, so the seventh launch is the first that can show the
        // dialog.
        preferencesHelper.setAppIncrementLaunchCounts();

        //Check if launched enough
        if (preferencesHelper.getAppLaunchCounts() >= LAUNCHES_UNTIL_PROMPT) {
            // Three days in milliseconds is 3 × 24 × 60 × 60 × 1000 = 259,200,000, which still
            // fits in an int.
            if (System.currentTimeMillis() >= preferencesHelper.getAppDateFirstLaunch() + (DAYS_UNTIL_PROMPT * 24 * 60 * 60 * 1000)) {
                showRateDialog();
            }
        }
    }

    @SuppressWarnings("SameParameterValue")
    static void showRateDialog() {
        DialogFragment rateDialog = new RateDialogFragment();
        rateDialog.show(manager, "RateDialogFragment");
    }
}
