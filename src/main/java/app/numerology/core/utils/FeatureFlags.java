package app.numerology.core.utils;

import android.content.Context;

import e.i.b.f.x.y;

/** What the older screens may use right now. */
public final class FeatureFlags {

    public static final FeatureFlags instance = new FeatureFlags();
    public static final FeatureFlags INSTANCE = instance;

    private FeatureFlags() {
    }

    public boolean isNetworkAvailable(Context context) {
        return y.isOnline(context);
    }

    /** Whether prices can be shown: the store needs the network. */
    public boolean isAvailable(Context context) {
        return isNetworkAvailable(context);
    }

    public boolean isEnabled(Context context) {
        return isNetworkAvailable(context);
    }
}
