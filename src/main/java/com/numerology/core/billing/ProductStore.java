/*
 * Keeps one billing connection per process and spreads the store's answers into LiveData fields.
 * The Companion creates the single instance from the application context. The constructor builds
 * the client and connects. Once setup answers OK, it loads the held purchases and asks for the
 * details of PRODUCTS as in-app items and SUBSCRIPTIONS as subscriptions. Each answered detail
 * goes through byId to its one field, and every purchase update the listener reports starts a new
 * purchase query.
 */
package com.numerology.core.billing;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsParams;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The older screens' products in the store: the price of each (null until the store answers) and
 * the purchases the store reports. Without a store nothing is bought, so every purchase check of
 * those screens answers "not purchased".
 */
public class ProductStore {

    /**
     * These ids go into the two detail queries; an id added here also needs a field and a case in
     * byId, or its answer is dropped.
     */
    public static final List<String> SUBSCRIPTIONS = Arrays.asList("new_trial_m_horo", "trial_m_horo", "new_horo_eng", "horo_eng");
    public static final List<String> PRODUCTS = Arrays.asList("purchase_forever_high", "purchase_forever_low",
            "en_purchase_forever_high", "sonnik_23", "sonnik_3");

    /**
     * Callers reach the instance as ProductStore.Companion.getInstance; the Companion's private
     * constructor keeps this the only Companion.
     */
    public static final Companion Companion = new Companion();
    /**
     * Read and set only inside the Companion's synchronized getInstance.
     */
    private static ProductStore instance;

    /**
     * Each of these stays without a value until the store's details for its id are posted;
     * observers then receive that SkuDetails.
     */
    public final MutableLiveData<SkuDetails> foreverHighSku = new MutableLiveData<>();
    public final MutableLiveData<SkuDetails> foreverLowSku = new MutableLiveData<>();
    public final MutableLiveData<SkuDetails> enForeverHighSku = new MutableLiveData<>();
    public final MutableLiveData<SkuDetails> sonnik23Sku = new MutableLiveData<>();
    public final MutableLiveData<SkuDetails> sonnik3Sku = new MutableLiveData<>();
    public final MutableLiveData<SkuDetails> newTrialMonthSku = new MutableLiveData<>();
    public final MutableLiveData<SkuDetails> trialMonthSku = new MutableLiveData<>();
    public final MutableLiveData<SkuDetails> newHoroEngSku = new MutableLiveData<>();
    public final MutableLiveData<SkuDetails> horoEngSku = new MutableLiveData<>();

    private final BillingClient billingClient;
    /**
     * Guarded by this object's monitor: getPurchases copies it and the query callbacks add to it
     * under the same lock.
     */
    private final List<Purchase> purchases = new ArrayList<>();

    public static final class Companion {
        private Companion() {
        }

        /**
         * Synchronized so that two first calls cannot build two clients; holding the application
         * context keeps an activity from living as long as the singleton.
         */
        public synchronized ProductStore getInstance(Context context) {
            if (instance == null) {
                instance = new ProductStore(context.getApplicationContext());
            }
            return instance;
        }
    }

    private ProductStore(Context context) {
        // The listener ignores the list it is handed and asks the store again for both types.
        billingClient = BillingClient.newBuilder(context)
                .enablePendingPurchases()
                .setListener((result, updated) -> refreshPurchases())
                .build();
        billingClient.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingSetupFinished(BillingResult result) {
                // Queries go out only after a setup that answers OK; on any other code nothing is
                // loaded and the prices stay unset.
                if (result.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                    refreshPurchases();
                    querySkus(BillingClient.SkuType.INAPP, PRODUCTS);
                    querySkus(BillingClient.SkuType.SUBS, SUBSCRIPTIONS);
                }
            }

            @Override
            public void onBillingServiceDisconnected() {
            }
        });
    }

    /** The purchases the store reported last; empty without a store. */
    public synchronized List<Purchase> getPurchases() {
        return new ArrayList<>(purchases);
    }

    public BillingClient getBillingClient() {
        return billingClient;
    }

    private void refreshPurchases() {
        // Two separate async queries, in-app then subscriptions; their answers may come back in
        // either order, and each is merged on its own.
        for (String type : new String[]{BillingClient.SkuType.INAPP, BillingClient.SkuType.SUBS}) {
            billingClient.queryPurchasesAsync(type, (result, list) -> {
                synchronized (ProductStore.this) {
                    if (result.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                        for (Purchase p : list) {
                            // contains relies on Purchase equality, so a purchase reported by both
                            // queries or by a later refresh is held once.
                            if (!purchases.contains(p)) {
                                purchases.add(p);
                            }
                        }
                    }
                }
            });
        }
    }

    private void querySkus(String type, List<String> ids) {
        SkuDetailsParams params = SkuDetailsParams.newBuilder().setType(type).setSkusList(ids).build();
        billingClient.querySkuDetailsAsync(params, (result, details) -> {
            // A null list ends here; the response code is not checked, so a non-null list is used
            // whatever the code.
            if (details == null) {
                return;
            }
            for (SkuDetails d : details) {
                MutableLiveData<SkuDetails> target = byId(d.getSku());
                if (target != null) {
                    // postValue because this callback may run off the main thread; if several
                    // values are posted before the main thread runs, only the last one is
                    // delivered.
                    target.postValue(d);
                }
            }
        });
    }

    /**
     * An unknown id gives null, and querySkus skips it.
     */
    private MutableLiveData<SkuDetails> byId(String id) {
        switch (id) {
            case "purchase_forever_high": return foreverHighSku;
            case "purchase_forever_low": return foreverLowSku;
            case "en_purchase_forever_high": return enForeverHighSku;
            case "sonnik_23": return sonnik23Sku;
            case "sonnik_3": return sonnik3Sku;
            case "new_trial_m_horo": return newTrialMonthSku;
            case "trial_m_horo": return trialMonthSku;
            case "new_horo_eng": return newHoroEngSku;
            case "horo_eng": return horoEngSku;
            default: return null;
        }
    }
}
