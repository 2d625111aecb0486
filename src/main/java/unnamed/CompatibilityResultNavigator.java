/*
 * Callback that opens the compatibility result screen when invoked. It takes the current activity
 * from the context component as the router and uses a no-op router if that lookup fails. It then
 * builds a Bundle holding the free-or-repeat flag and the billing component's subscription flag,
 * and starts the screen through the router. Both component holders must be set before invoke runs.
 */
package unnamed;

import android.os.Bundle;

import com.tellenex.numerology2.ui.fragment.dashboardPage.compatibility.CompatibilityFragment;
import com.tellenex.numerology2.ui.fragment.dashboardPage.compatibility.CompatibilityResultFragment;

import java.util.Objects;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import androidx.appcompat.app.AppCompatActivity;
import kotlin.jvm.functions.Function0;
import timber.log.Timber;

public final class CompatibilityResultNavigator implements Function0<Object> {

    public final boolean $wasFreeOrRepeat;

    public CompatibilityResultNavigator(CompatibilityFragment compatibilityFragment, boolean wasFreeOrRepeat) {
        $wasFreeOrRepeat = wasFreeOrRepeat;
    }

    @Override
    public final Object invoke() {
        RequestCallback requestCallback;

        // Any exception here is logged and replaced by the no-op router, so navigation then does
        // nothing; this covers an unset context component and an activity that does not implement
        // RequestCallback.
        try {
            ContextComponent component = ContextComponentHolder.contextComponent;
            if (component != null) {
                AppCompatActivity activityContext = component.activity();
                Objects.requireNonNull(activityContext);

                requestCallback = (RequestCallback) activityContext;
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("contextComponent");
                throw null;
            }
        } catch (Exception e) {
            try {
                ErrorLogger.log(Timber.Forest, "getRouter", e);
            } catch (Throwable ignore) {}
            requestCallback = NoOpRouter.INSTANCE;
        }
        CompatibilityResultFragment.Companion.getClass();
        Bundle bundle = new Bundle();
        bundle.putBoolean("comp_was_free_or_repeat", $wasFreeOrRepeat);
        BillingComponent componentHolder2 = BillingComponentHolder.billingComponent;
        if (componentHolder2 != null) {
            bundle.putBoolean("comp_has_sub", componentHolder2.billingState().hasSubscription);
            RequestCallback.start(requestCallback, HoroscopeScreenType.COMPATIBILITY_RESULT, bundle, 4);

            return Unit.INSTANCE;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("billingComponent");
            throw null;
        }
    }
}
