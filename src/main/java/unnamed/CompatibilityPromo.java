package unnamed;

import android.content.SharedPreferences;

/**
 * The compatibility screen's promo (SwitchingSuspendLambda 4): for a user without a subscription while the
 * subscription-with-discount promo is on ("sub_disc", the promo of the local offer pushes), a pair not computed
 * yet goes to the purchase instead of the loading dialog. Opening it records the compatibility as the place the
 * purchase was opened from.
 */
public final class CompatibilityPromo {
    private CompatibilityPromo() {
    }

    public static boolean isOffered() {
        BillingComponent billing = BillingComponentHolder.billingComponent;
        if (billing != null && billing.billingState().hasSubscription) {
            return false;
        }
        Preferences preferences = Preferences.instance;
        SharedPreferences prefs = preferences != null ? preferences.getSharedPreferences() : null;
        return prefs != null && prefs.getBoolean("sub_disc", false);
    }

    public static void open() {
        RetroPlanetLogger.track(PurchaseTarget.COMPATIBILITY);
    }
}
