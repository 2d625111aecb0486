package e.n.a.e;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;

import com.android.billingclient.api.Purchase;
import com.numerology.core.billing.ProductStore;

import java.util.List;

/** Whether the horoscope subscription is bought, for the horoscope screens' banner. */
public class PurchaseManager {

    public static final Companion Companion = new Companion();

    /** The ids of the horoscope subscriptions. */
    public final List<String> subscriptionIds = ProductStore.SUBSCRIPTIONS;
    /** true while a genuine subscription is active; set by the screens from getPurchases(). */
    public final MutableLiveData<Boolean> subscriptionState = new MutableLiveData<>();

    private final ProductStore store;

    private PurchaseManager(Context context) {
        store = ProductStore.Companion.getInstance(context);
    }

    public static final class Companion {
        private Companion() {
        }

        public PurchaseManager init(Context context) {
            return new PurchaseManager(context);
        }
    }

    public List<Purchase> getPurchases() {
        return store.getPurchases();
    }
}
