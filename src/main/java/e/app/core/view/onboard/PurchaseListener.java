package e.app.core.view.onboard;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.tellenex.numerology2.settings.AppSettings;
import com.tellenex.numerology2.view.activity.OnBoardActivity;

import java.util.List;

/**
 * A purchase made from the onboarding's offer ends the onboarding as its close button does: the
 * profile is saved (unless the profile pages were skipped) and the start screen opens.
 */
public class PurchaseListener implements PurchasesUpdatedListener {

    private final OnBoardActivity activity;

    public PurchaseListener(OnBoardActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPurchasesUpdated(BillingResult result, List<Purchase> purchases) {
        if (result.getResponseCode() != BillingClient.BillingResponseCode.OK || purchases == null || purchases.isEmpty()) {
            return;
        }
        AppSettings.markOnBoardClosed();
        if (activity.skipMode == 0) {
            activity.saveUser();
        }
        activity.openSplash();
    }
}
