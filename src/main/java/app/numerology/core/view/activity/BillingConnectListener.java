/*
 * Waits for the billing client's setup result and asks the onboarding to query its products only
 * when the response code is OK. Any other code, and a later disconnect, do nothing here, so no
 * retry or product load follows from this listener.
 */
package app.numerology.core.view.activity;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;
import com.tellenex.numerology2.view.activity.NewOnBoardActivity;

/** Once the store is connected, the onboarding loads its subscription offers. */
public class BillingConnectListener implements BillingClientStateListener {

    private final NewOnBoardActivity activity;

    public BillingConnectListener(NewOnBoardActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onBillingSetupFinished(BillingResult result) {
        if (result.getResponseCode() == BillingClient.BillingResponseCode.OK) {
            NewOnBoardActivity.queryProductsFrom(activity);
        }
    }

    @Override
    public void onBillingServiceDisconnected() {
    }
}
