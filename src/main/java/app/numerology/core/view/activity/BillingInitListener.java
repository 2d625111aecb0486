package app.numerology.core.view.activity;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.tellenex.numerology2.settings.AppSettings;
import com.tellenex.numerology2.view.activity.NewOnBoardActivity;

import java.util.List;

/**
 * A purchase made from the onboarding's offer ends the onboarding as its close button does: the
 * profile is saved (unless the profile pages were skipped) and the start screen opens.
 */
public class BillingInitListener implements PurchasesUpdatedListener {

    private final NewOnBoardActivity activity;

    public BillingInitListener(NewOnBoardActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPurchasesUpdated(BillingResult result, List<Purchase> purchases) {
        if (result.getResponseCode() != BillingClient.BillingResponseCode.OK || purchases == null || purchases.isEmpty()) {
            return;
        }
        AppSettings.onOnboardingClosed();
        if (activity.skipped == 0) {
            activity.saveUser();
        }
        activity.openSplash();
    }
}
