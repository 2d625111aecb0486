package com.numerology.core.view.observer;

import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.android.billingclient.api.SkuDetails;
import com.tellenex.numerology2.R;
import com.tellenex.numerology2.view.activity.UniversalPurchaseScreenActivity;

/** Shows the store's price of the subs offer on the purchase screen once it is known. */
public class SubsPriceObserver implements Observer<SkuDetails> {

    private final UniversalPurchaseScreenActivity activity;

    public SubsPriceObserver(UniversalPurchaseScreenActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(SkuDetails skuDetails) {
        if (skuDetails != null) {
            ((TextView) activity.findViewById(R.id.textView_price_subs)).setText(skuDetails.getPrice());
        }
    }
}
