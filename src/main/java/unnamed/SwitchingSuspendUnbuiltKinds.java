/*
 * Implements the three steps of a coroutine body chosen by kind. create builds a fresh
 * SwitchingSuspendLambda of the same kind around the captured object and a continuation. invoke
 * calls create and then runs invokeSuspend on the new object with Unit. invokeSuspend carries out
 * the body for the kind. Every body first rethrows a failed incoming result and then works only on
 * captured, cast to the type its kind expects, so a mismatched captured object throws
 * ClassCastException.
 */
package unnamed;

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

/**
 * Kinds of the R8-merged unnamed.SwitchingSuspendLambda that nothing in the app builds (0 the add-user dialog's
 * dismiss, 1 a purchase flow step, 2/3/7/10/11 library coroutine bodies, 6 the older horoscope dashboard's load, 9
 * the magic ball's start; 12 MainActivity's session restart, built only by MainScreenCoroutine, outside the main
 * version; 17 Refreshable2's observer, which no class implements; the default, ServiceRunner 19, built by nothing):
 * their create/invoke/invokeSuspend branches, lines moved unchanged; out of the build.
 */
final class SwitchingSuspendUnbuiltKinds {
    /**
     * Selects the branch in all three methods. Their switches differ on unlisted values: create
     * and invokeSuspend fall to a default, while invoke throws.
     */
    public byte kind;
    /**
     * The single object each body acts on. Its cast depends on kind.
     */
    public Object captured;

    Object create(Object obj, Continuation cd) {
        // The first argument is ignored. The new object gets only captured, the continuation and a
        // kind.
        Object value = captured;
        // Every kind that invokeSuspend lists also has a branch here, and the default builds kind
        // 19 for anything else.
        switch (kind) {
            case 0:
                return new SwitchingSuspendLambda((AddUserDialogController) value, cd, (byte) 0);
            case 1:
                return new SwitchingSuspendLambda((PurchaseFlowState) value, cd, (byte) 1);
            case 2:
                return new SwitchingSuspendLambda((eu0) value, cd, (byte) 2);
            case 3:
                return new SwitchingSuspendLambda((PreviewController) value, cd, (byte) 3);
            case 6:
                return new SwitchingSuspendLambda((HoroscopeDashboardViewModel) value, cd, (byte) 6);
            case 7:
                // Kind 7's constructor takes the continuation first and the provider second,
                // unlike the other kinds here.
                return new SwitchingSuspendLambda(cd, (ScopeProvider) value, (byte) 7);
            case 9:
                return new SwitchingSuspendLambda((MagicBallFragment) value, cd, (byte) 9);
            case 10:
                return new SwitchingSuspendLambda((ProviderHolder) value, cd, (byte) 10);
            case 11:
                return new SwitchingSuspendLambda((ResultHolder) value, cd, (byte) 11);
            case 12:
                return new SwitchingSuspendLambda((MainActivity) value, cd, (byte) 12);
            case 17:
                return new SwitchingSuspendLambda((Refreshable2) value, cd, (byte) 17);
            default:
                // Any unlisted index becomes 19 here, so a copy made from an out-of-range index
                // runs the default body.
                return new SwitchingSuspendLambda((ServiceRunner) value, cd, (byte) 19);
        }
    }

    Object invoke(Object obj, Object obj2) {
        // Unit is passed to invokeSuspend as a successful result, so its throwOnFailure check
        // passes on this path.
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            case 0: {
                // The argument is cast only to check its type. create ignores it, and a wrong type
                // throws ClassCastException.
                CoroutineScope scope = (CoroutineScope) obj;
                ((SwitchingSuspendLambda) create(scope, (Continuation) obj2)).invokeSuspend(unit);
                return unit;
            }
            case 1: {
                CoroutineScope scope = (CoroutineScope) obj;
                // Only kind 1 returns what invokeSuspend produced, which is the captured state or
                // null. The other kinds return Unit whatever their body returned.
                return ((SwitchingSuspendLambda) create(scope, (Continuation) obj2)).invokeSuspend(unit);
            }
            case 2: {
                CoroutineScope scope = (CoroutineScope) obj;
                ((SwitchingSuspendLambda) create(scope, (Continuation) obj2)).invokeSuspend(unit);
                return unit;
            }
            case 3: {
                CoroutineScope scope = (CoroutineScope) obj;
                ((SwitchingSuspendLambda) create(scope, (Continuation) obj2)).invokeSuspend(unit);
                return unit;
            }
            case 6: {
                CoroutineScope scope = (CoroutineScope) obj;
                ((SwitchingSuspendLambda) create(scope, (Continuation) obj2)).invokeSuspend(unit);
                return unit;
            }
            case 7: {
                CoroutineScope scope = (CoroutineScope) obj;
                ((SwitchingSuspendLambda) create(scope, (Continuation) obj2)).invokeSuspend(unit);
                return unit;
            }
            case 9: {
                CoroutineScope scope = (CoroutineScope) obj;
                ((SwitchingSuspendLambda) create(scope, (Continuation) obj2)).invokeSuspend(unit);
                return unit;
            }
            case 10: {
                dq2 collector = (dq2) obj;
                ((SwitchingSuspendLambda) create(collector, (Continuation) obj2)).invokeSuspend(unit);
                return unit;
            }
            case 11: {
                // Kind 11 expects a Unit rather than a scope as its first argument.
                Unit value = (Unit) obj;
                ((SwitchingSuspendLambda) create(value, (Continuation) obj2)).invokeSuspend(unit);
                return unit;
            }
            case 12: {
                CoroutineScope scope = (CoroutineScope) obj;
                ((SwitchingSuspendLambda) create(scope, (Continuation) obj2)).invokeSuspend(unit);
                return unit;
            }
            case 17: {
                CoroutineScope scope = (CoroutineScope) obj;
                ((SwitchingSuspendLambda) create(scope, (Continuation) obj2)).invokeSuspend(unit);
                return unit;
            }
        }
        // Kinds without a branch here, 19 among them, throw IllegalStateException, even though
        // create and invokeSuspend accept them through their defaults.
        throw new IllegalStateException();
    }

    Object invokeSuspend(Object obj) {
        switch (kind) {
            case 0: {
                // throwOnFailure rethrows the exception when obj is a failed Result. A successful
                // value is not used by any body.
                ResultKt.throwOnFailure(obj);
                // A null dialog is skipped, and any Throwable from dismiss is swallowed so the
                // body still returns unit.
                AlertDialog addUserDialog = ((AddUserDialogController) this.captured).f;
                if (addUserDialog != null) {
                    try {
                        addUserDialog.dismiss();
                    } catch (Throwable ignored) {
                    }
                }
                return Unit.INSTANCE;
            }
            case 1: {
                ResultKt.throwOnFailure(obj);
                // Returns the captured state itself. When it is null, billingComponent.b() runs
                // and the body returns null.
                PurchaseFlowState purchaseFlowState = (PurchaseFlowState) this.captured;
                if (purchaseFlowState == null) {
                    // BillingComponentHolder.e must be set before a body reads it; otherwise az3.B
                    // is called with the field name.
                    BillingComponent billingComponent = BillingComponentHolder.billingComponent;
                    if (billingComponent == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("billingComponent");
                        throw null;
                    }
                    billingComponent.b();
                }
                // A non-null state is returned unchanged, and the billing component is not
                // touched.
                return purchaseFlowState;
            }
            case 2:
                ResultKt.throwOnFailure(obj);
                ((eu0) this.captured).l(true);
                return Unit.INSTANCE;
            case 3:
                ResultKt.throwOnFailure(obj);
                ((PreviewController) this.captured).c();
                return Unit.INSTANCE;
            case 6: {
                ResultKt.throwOnFailure(obj);
                zo4 holder = ((HoroscopeDashboardViewModel) this.captured).f;
                HoroscopeState horoscopeState = (HoroscopeState) holder.d();
                // With no current state nothing is posted. Otherwise a copy replaces one field
                // with an empty MeaningOfNameResponse.
                if (horoscopeState != null) {
                    holder.i(HoroscopeState.a(horoscopeState, null, null, null, null, null, null, new MeaningOfNameResponse(""), null, null, null, null, 1983));
                }
                return Unit.INSTANCE;
            }
            case 7: {
                ResultKt.throwOnFailure(obj);
                CloseableHandle closeable = ((ScopeProvider) this.captured).c;
                // A provider without a handle is left as it is. The field is not cleared after
                // close, so another run closes the same handle again.
                if (closeable != null) {
                    closeable.close();
                }
                return Unit.INSTANCE;
            }
            case 9: {
                ResultKt.throwOnFailure(obj);
                MagicBallViewModel viewModel = (MagicBallViewModel) ((MagicBallFragment) this.captured).v0();
                // The loading value is posted before the coroutine is launched.
                viewModel.d.i(BiorhythmLoader.a);
                ix3.n(rn8.a(viewModel), null, null, new ResumableCoroutine2(viewModel, null, (byte) 24), 3);
                return Unit.INSTANCE;
            }
            case 10:
                // This body does nothing beyond bf9.b0.
                ResultKt.throwOnFailure(obj);
                return Unit.INSTANCE;
            case 11:
                // After the failure check, this body clears the holder's field and returns Unit. A
                // second run finds the field already null.
                ResultKt.throwOnFailure(obj);
                ((ResultHolder) this.captured).a = null;
                return Unit.INSTANCE;
            case 12: {
                ResultKt.throwOnFailure(obj);
                SessionManager sessionManager = ((MainActivity) this.captured).B;
                // When the activity's field is null, nothing happens and the body returns Unit.
                if (sessionManager != null) {
                    sessionManager.B(false, NavigationMode.b);
                }
                return Unit.INSTANCE;
            }
            case 17: {
                ResultKt.throwOnFailure(obj);
                Refreshable2 fragment = (Refreshable2) this.captured;
                zo4 liveData = fragment.d().d;
                // This cast requires the captured object to implement ParentHost as well.
                // Otherwise ClassCastException is thrown before any observer is added.
                px2 owner = ((ParentHost) fragment).D();
                TaggedLambda callback = new TaggedLambda(fragment, (byte) 26);
                liveData.e(owner, new ObserverAdapter(callback, (byte) 5));
                return Unit.INSTANCE;
            }
            default: {
                // Reached for caseIndex 19 and any other unlisted value.
                ResultKt.throwOnFailure(obj);
                ((CallbackLambda) ((ServiceRunner) this.captured).e).invoke();
                return Unit.INSTANCE;
            }
        }
    }
}
