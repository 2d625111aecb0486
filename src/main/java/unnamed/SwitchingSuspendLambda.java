/*
 * invoke always works on a fresh copy made by create, runs its body at once with Unit, and returns
 * Unit whatever that body returned. Kind 4 checks both compatibility names, access and promo
 * state, then opens a loading dialog. Kind 15 routes subscribers to choosing a user and only
 * records analytics for other users. Kind 16 asks a chat view model to load an expert. Kinds 4 and
 * 15 read static component holders and throw when a holder they check was never set.
 */
package unnamed;

import com.tellenex.core.model.OtherUserModel;
import android.content.SharedPreferences;
import android.os.Trace;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;

import com.tellenex.core.view.custom.CompatibilityLoadingView;
import com.tellenex.network.model.dashboardPage.MeaningOfNameResponse;
import com.tellenex.numerology2.R;
import com.tellenex.numerology2.ui.activity.MainActivity;
import com.tellenex.numerology2.ui.fragment.dashboardPage.MagicBallFragment;
import com.tellenex.numerology2.ui.fragment.dashboardPage.compatibility.CompatibilityFragment;
import com.tellenex.numerology2.ui.fragment.settings.SettingsFragment;

import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwnerKt;
import timber.log.Timber;

/**
 * Several suspend lambda bodies in one class; caseIndex picks the body and captured holds its receiver.
 */
public final class SwitchingSuspendLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Selects the body that create, invoke and invokeSuspend run (4, 15, 16; the kinds nothing builds
     * are in SwitchingSuspendUnbuiltKinds).
     */
    public final byte caseIndex;
    /**
     * Cast to CompatibilityFragment for kind 4, to SettingsFragment for kind 15 and to
     * UnlimitedChatFragment for kind 16. The kind 15 body never reads it.
     */
    public final Object captured;

    /**
     * Both constructors set the same two fields and pass arity 2 to SuspendLambda. Only the order
     * of their arguments differs.
     */
    public SwitchingSuspendLambda(Continuation te, Object obj, byte n) {
        super(2, te);
        caseIndex = n;
        captured = obj;
    }

    public SwitchingSuspendLambda(Object obj, Continuation te, byte n) {
        super(2, te);
        caseIndex = n;
        captured = obj;
    }

    @Override
    public final Continuation create(Object obj, Continuation cd) {
        // obj is ignored. The copy gets the same kind and captured value and is bound to cd, and
        // the cast makes a captured value of the wrong type fail here with ClassCastException. Any
        // other kind throws IllegalArgumentException.
        byte index = caseIndex;
        Object value = captured;
        switch (index) {
            case 4:
                return new SwitchingSuspendLambda((CompatibilityFragment) value, cd, (byte) 4);
            case 15:
                return new SwitchingSuspendLambda((SettingsFragment) value, cd, (byte) 15);
            case 16:
                return new SwitchingSuspendLambda((UnlimitedChatFragment) value, cd, (byte) 16);
            default:
                throw new IllegalArgumentException("SwitchingSuspendLambda kind " + index);
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // All four branches behave the same: obj must be a CoroutineScope, obj2 becomes the copy's
        // continuation, and the body's own return value, including the null from a failed inflate,
        // is dropped. For an unknown kind, create throws before invokeSuspend runs.
        byte index = caseIndex;
        Unit unit = Unit.INSTANCE;
        switch (index) {
            case 4: {
                CoroutineScope scope = (CoroutineScope) obj;
                ((SwitchingSuspendLambda) create(scope, (Continuation) obj2)).invokeSuspend(unit);
                return unit;
            }
            case 15: {
                CoroutineScope scope = (CoroutineScope) obj;
                ((SwitchingSuspendLambda) create(scope, (Continuation) obj2)).invokeSuspend(unit);
                return unit;
            }
            case 16: {
                CoroutineScope scope = (CoroutineScope) obj;
                ((SwitchingSuspendLambda) create(scope, (Continuation) obj2)).invokeSuspend(unit);
                return unit;
            }
            default: {
                CoroutineScope scope = (CoroutineScope) obj;
                ((SwitchingSuspendLambda) create(scope, (Continuation) obj2)).invokeSuspend(unit);
                return unit;
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        byte index = this.caseIndex;
        switch (index) {
            case 4: {
                Unit unit = Unit.INSTANCE;
                // Rethrows the failure when obj is a failed Result. invoke passes Unit, so it goes
                // on in that case.
                ResultKt.throwOnFailure(obj);
                CompatibilityFragment compatibilityFragment = (CompatibilityFragment) this.captured;
                // Read before any check, so every early exit can put the same listener back on the
                // choose-users card.
                FragmentListener navigator = compatibilityFragment.getListener();
                boolean namesEntered = true;
                OtherUserModel firstProfile = compatibilityFragment.getViewModel().getLeftProfile().getValue();
                // Only a name that equals "" counts as missing. A null profile or a null name does
                // not equal "", so it passes this check.
                if (Intrinsics.areEqual(firstProfile != null ? firstProfile.getName() : null, "")) {
                    ContextComponent container = ContextComponentHolder.contextComponent;
                    if (container == null) {
                        // Throws UninitializedPropertyAccessException, so the throw null after it
                        // is never reached.
                        Intrinsics.throwUninitializedPropertyAccessException("contextComponent");
                        throw null;
                    }
                    HapticFeedback.from(container.activity()).play();
                    ViewAnimations.popIn(compatibilityFragment.getBinding().chooseUsersCard.getBinding().firstMan, 0L);
                    namesEntered = false;
                }
                OtherUserModel secondProfile = compatibilityFragment.getViewModel().getRightProfile().getValue();
                // This check runs even when the first one failed. With both names empty, the
                // feedback plays twice and both slots get popIn.
                if (Intrinsics.areEqual(secondProfile != null ? secondProfile.getName() : null, "")) {
                    ContextComponent container = ContextComponentHolder.contextComponent;
                    if (container == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("contextComponent");
                        throw null;
                    }
                    HapticFeedback.from(container.activity()).play();
                    ViewAnimations.popIn(compatibilityFragment.getBinding().chooseUsersCard.getBinding().secondMan, 15L);
                    namesEntered = false;
                }
                // With a missing name the flow stops here after the click listener is set again,
                // before any access check or dialog.
                if (!namesEntered) {
                    compatibilityFragment.getBinding().chooseUsersCard.setAddClickListener(navigator);
                    return unit;
                }
                SharedPreferences preferences = (SharedPreferences) AppSettings.instance.primary;
                boolean accessGranted;
                // Access is granted on the first visit or when the pair is already computed. Only
                // otherwise does the billing flag decide.
                if (!preferences.getBoolean("IS_COMPATIBILITY_WAS_VISITED", false)
                        || compatibilityFragment.getViewModel().isComputed()) {
                    accessGranted = true;
                } else {
                    BillingComponent billingComponent = BillingComponentHolder.billingComponent;
                    if (billingComponent == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("billingComponent");
                        throw null;
                    }
                    // Reached only on a repeat visit where the pair is not computed yet.
                    accessGranted = billingComponent.billingState().hasSubscription;
                }
                // Without access, the listener is set again and the compute is started here, and the
                // loading dialog still opens with accessGranted false.
                if (!accessGranted) {
                    compatibilityFragment.getBinding().chooseUsersCard.setAddClickListener(navigator);
                    compatibilityFragment.getViewModel().recordCompatibility();
                }
                // When the promo is offered and the pair is not computed, the promo path wins and no
                // dialog is shown.
                if (CompatibilityPromo.isOffered() && !compatibilityFragment.getViewModel().isComputed()) {
                    CompatibilityPromo.open();
                    compatibilityFragment.getBinding().chooseUsersCard.setAddClickListener(navigator);
                    return unit;
                }
                LifecycleCoroutineScope lifecycleScope = LifecycleOwnerKt.getLifecycleScope(compatibilityFragment);
                ContextComponent container = ContextComponentHolder.contextComponent;
                if (container == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("contextComponent");
                    throw null;
                }
                AppCompatActivity context = container.activity();
                // Both profiles are read again here. Either may be null, because a null profile
                // passes the name checks, and that only changes which animation is shown.
                OtherUserModel first = compatibilityFragment.getViewModel().getLeftProfile().getValue();
                OtherUserModel second = compatibilityFragment.getViewModel().getRightProfile().getValue();
                // accessGranted reaches the navigator, so a denied run that gets this far still
                // hands that fact on.
                CompatibilityResultNavigator listener = new CompatibilityResultNavigator(compatibilityFragment, accessGranted);
                View viewInflate = LayoutInflater.from(context).inflate(R.layout.dialog_compatibility_loading, null, false);
                if (viewInflate == null) {
                    // When inflate gives null, the body returns null instead of Unit. invoke still
                    // returns Unit to its caller.
                    ErrorReporter.throwNullPointerException("rootView");
                    return null;
                }
                CompatibilityLoadingView compatibilityLoadingView = (CompatibilityLoadingView) viewInflate;
                ViewRootHolder binding = new ViewRootHolder(compatibilityLoadingView, compatibilityLoadingView);
                // Both sex == 0 picks one animation and both sex == 1 another. Mixed values or a null
                // profile fall back to showNormal.
                if (first != null && first.getSex() == 0 && second != null && second.getSex() == 0) {
                    compatibilityLoadingView.showGay();
                } else if (first != null && first.getSex() == 1 && second != null && second.getSex() == 1) {
                    compatibilityLoadingView.showLesbian();
                } else {
                    compatibilityLoadingView.showNormal();
                }
                // The dialog uses the dimmed bottom style. CompatibilityLoadingDelay gets the
                // fragment's lifecycle scope and the navigator.
                BottomDialogs.show(context, binding, R.style.BottomDialog_Dimmed, null, null,
                        new CompatibilityLoadingDelay(lifecycleScope, listener));
                return unit;
            }
            case 15: {
                ResultKt.throwOnFailure(obj);
                BillingComponent billingComponent = BillingComponentHolder.billingComponent;
                if (billingComponent == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("billingComponent");
                    throw null;
                }
                // Only subscribers are routed. Other users get an analytics event and a
                // RetroPlanetLogger track call.
                if (billingComponent.billingState().hasSubscription) {
                    RequestCallback router;
                    // Any Exception while getting the activity or casting it to RequestCallback,
                    // including the exception for an unset holder, falls back to NoOpRouter, so
                    // start still runs.
                    try {
                        ContextComponent container = ContextComponentHolder.contextComponent;
                        if (container == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("contextComponent");
                            throw null;
                        }
                        AppCompatActivity context = container.activity();
                        router = (RequestCallback) context;
                    } catch (Exception e) {
                        try {
                            // A failure inside the logging call is swallowed, so the fallback
                            // router is still assigned.
                            ErrorLogger.log(Timber.Forest, "getRouter", e);
                        } catch (Throwable ignored) {
                        }
                        router = NoOpRouter.INSTANCE;
                    }
                    RequestCallback.start(router, HoroscopeScreenType.CHOOSE_USER, null, 6);
                } else {
                    LogsComponentHolder.logsComponent.analytics().track(new NumiaEvent("choose_profile", (byte) 0));
                    RetroPlanetLogger.track(PurchaseTarget.SELECT_PROFILES);
                }
                return Unit.INSTANCE;
            }
            case 16: {
                ResultKt.throwOnFailure(obj);
                UnlimitedChatFragment fragment = (UnlimitedChatFragment) this.captured;
                // The body does not wait for the load and returns Unit right after the call.
                fragment.getViewModel().loadExpert("chat");
                return Unit.INSTANCE;
            }
            default:
                // When the body is reached through invoke, create has already thrown for these
                // kinds.
                throw new IllegalArgumentException("SwitchingSuspendLambda kind " + index);
        }
    }
}
