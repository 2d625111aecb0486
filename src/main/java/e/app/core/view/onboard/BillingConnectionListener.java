/*
 * Acts as the billing client's connection callback. Only an OK setup result makes the onboarding
 * load its products; any other code leaves the offers unloaded.
 */
package e.app.core.view.onboard;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;
import com.tellenex.numerology2.view.activity.OnBoardActivity;

/** Once the store is connected, the onboarding loads its subscription offers. */
public class BillingConnectionListener implements BillingClientStateListener {

    private final OnBoardActivity activity;

    public BillingConnectionListener(OnBoardActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onBillingSetupFinished(BillingResult result) {
        if (result.getResponseCode() == BillingClient.BillingResponseCode.OK) {
            activity.loadProducts();
        }
    }

    /**
     * Left empty: nothing reconnects here, so the products load only after a successful setup.
     */
    @Override
    public void onBillingServiceDisconnected() {
    }
}
