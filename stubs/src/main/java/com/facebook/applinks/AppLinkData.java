package com.facebook.applinks;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

/** Stand-in for the app-link data of an opening intent (its "al_applink_data" extra). */
public class AppLinkData {

    private static final String BUNDLE_AL_APPLINK_DATA_KEY = "al_applink_data";

    private final Bundle argumentBundle;

    private AppLinkData(Bundle argumentBundle) {
        this.argumentBundle = argumentBundle;
    }

    /** The app-link data the activity was opened with, or null when there is none. */
    public static AppLinkData createFromActivity(Activity activity) {
        Intent intent = activity == null ? null : activity.getIntent();
        Bundle data = intent == null ? null : intent.getBundleExtra(BUNDLE_AL_APPLINK_DATA_KEY);
        return data == null ? null : new AppLinkData(data);
    }

    public Bundle getArgumentBundle() {
        return argumentBundle;
    }
}
