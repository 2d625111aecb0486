/*
 * Packs several two-argument coroutine bodies into one class, chosen by the byte kind stored at
 * construction. invoke passes the scope and continuation to create, which builds a fresh worker of
 * the same kind with the same inputs, then runs that worker's invokeSuspend at once. Kind 0 adds a
 * retrograde response to an item list. Kind 1 runs a stored function in a block launched on an
 * event from the scope and waits for it. Kind 3 picks an onboarding screen and navigates through
 * the router. Kind 6 posts today's cards or an empty state. Other kinds throw.
 */
package unnamed;

import kotlinx.coroutines.CoroutineStart;
import android.hardware.camera2.CaptureRequest;

import androidx.glance.session.SessionWorker;

import com.tellenex.network.model.horoscopePage.PlanetRetrogradeResponse;
import com.tellenex.numerology2.ui.fragment.SplashFragment;
import com.tellenex.numerology2.ui.fragment.onboardChat.OnboardChatFragment;

import java.util.List;
import java.util.Map;
import java.util.Set;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlinx.coroutines.GlobalScope;
import kotlinx.coroutines.BuildersKt;
import kotlin.ResultKt;
import androidx.core.os.BundleKt;
import kotlin.collections.MapsKt;
import androidx.appcompat.app.AppCompatActivity;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;

public final class CoroutineBranchWorker extends AbstractArityNode implements TwoArgFunction {
    /**
     * Selects the branch in create, invoke and invokeSuspend, and is copied unchanged into every
     * worker that create builds.
     */
    public final byte arity;
    /**
     * Not final because kind 1 fills it after construction with the CoroutineScope passed to
     * create; the other kinds set it from a constructor.
     */
    public Object first;
    public final Object second;

    /**
     * Unlike the two later constructors, this one takes the continuation first; all three pass 2
     * and the continuation to the base.
     */
    public CoroutineBranchWorker(Continuation continuation, Object first, Object second, byte arity) {
        super(2, continuation);
        this.arity = arity;
        this.first = first;
        this.second = second;
    }

    /**
     * Each kind casts first and second back to the types its body expects, so a worker built with
     * other types fails here with ClassCastException. Only kind 1 keeps obj; the other kinds
     * ignore the scope.
     */
    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        byte arity = this.arity;
        Object second = this.second;
        switch (arity) {
            case 0:
                return new CoroutineBranchWorker((ItemList) this.first, (PlanetRetrogradeResponse) second, continuation, (byte) 0);
            case 1:
                // The three-argument constructor leaves first null, and the scope is stored next
                // because the kind 1 body reads its coroutine context from first.
                CoroutineBranchWorker scopedWorker = new CoroutineBranchWorker((TwoArgFunction) second, continuation, (byte) 1);
                scopedWorker.first = obj;
                return scopedWorker;
            case 3:
                return new CoroutineBranchWorker((Astrologer) this.first, (SplashFragment) second, continuation, (byte) 3);
            case 6:
                return new CoroutineBranchWorker((List) this.first, (TarotViewModel) second, continuation, (byte) 6);
            default:
                // Nothing in the app builds another kind (the default was camera-pipe's session tracker, a library copy).
                throw new IllegalStateException("CoroutineBranchWorker kind " + arity);
        }
    }

    /**
     * Kinds 0, 3 and 6 drop the body's result and return Unit, while kind 1 returns whatever its
     * body returns, which is the waited-for result. For any other kind, create throws before a
     * body runs.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        byte arity = this.arity;
        Unit unit = Unit.INSTANCE;
        switch (arity) {
            case 0:
                CoroutineScope coroutineScope = (CoroutineScope) obj;
                ((CoroutineBranchWorker) create((Continuation) obj2, coroutineScope)).invokeSuspend(unit);
                return unit;
            case 1:
                return ((CoroutineBranchWorker) create((Continuation) obj2, (CoroutineScope) obj)).invokeSuspend(unit);
            case 3:
                CoroutineScope coroutineScope2 = (CoroutineScope) obj;
                ((CoroutineBranchWorker) create((Continuation) obj2, coroutineScope2)).invokeSuspend(unit);
                return unit;
            case 6:
                CoroutineScope coroutineScope5 = (CoroutineScope) obj;
                ((CoroutineBranchWorker) create((Continuation) obj2, coroutineScope5)).invokeSuspend(unit);
                return unit;
            default:
                CoroutineScope coroutineScope6 = (CoroutineScope) obj;
                ((CoroutineBranchWorker) create((Continuation) obj2, coroutineScope6)).invokeSuspend(unit);
                return unit;
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        byte arity = this.arity;
        int flag = 1;
        int afModeValue = 4;
        Integer num = null;
        Unit unit = Unit.INSTANCE;
        switch (arity) {
            case 0:
                // Rethrows if the incoming value is a failed Result, so no body does its work
                // after an error is resumed into it.
                ResultKt.throwOnFailure(obj);
                ((ItemList) this.first).add((PlanetRetrogradeResponse) this.second);
                return unit;
            case 1:
                ResultKt.throwOnFailure(obj);
                // The event comes from the context of the scope stored in first; the getClass call
                // below throws NullPointerException when that context has no KIND_ONE element.
                Event event = ((CoroutineScope) this.first).getCoroutineContext().get(NumerologyHelper.KIND_ONE);
                event.getClass();
                SuccessEvent successEvent = (SuccessEvent) event;
                DeferredValue deferred = new DeferredValue();
                // UNDISPATCHED starts the block in the current thread right away, up to its first
                // suspension, so the deferred may already be done when the loop first checks it.
                // The block receives the deferred and the stored function.
                BuildersKt.launch(GlobalScope.INSTANCE, successEvent, CoroutineStart.UNDISPATCHED, new CollectingBlock(deferred, (TwoArgFunction) this.second, null, (byte) 14));
                Object result;
                // Blocks until the launched block has finished; interruptions retry the wait.
                while (!deferred.isDone()) {
                    try {
                        if (false) {
                            throw ((InterruptedException) null);
                        }
                        // While the deferred is unfinished, the result is whatever withContext
                        // yields for a DualModeSuspendTask over the deferred, run on the event's
                        // context.
                        result = FeatureFlags.withContext(successEvent, new DualModeSuspendTask(deferred, null, (byte) 1));
                    } catch (InterruptedException interrupted) {
                        continue;
                    }
                    return result;
                }
                // Reached only when the deferred reports done at the first check, so its value is
                // taken with await and withContext is not used.
                result = deferred.await();
                return result;
            case 3:
                // Starts as the no-op router and is replaced only if the activity lookup below
                // succeeds, so the start call is still made when lookup fails.
                RequestCallback router = NoOpRouter.INSTANCE;
                AppHolder appHolder = AppSettings.defaultHolder18;
                ResultKt.throwOnFailure(obj);
                Astrologer astrologer = (Astrologer) this.first;
                // A non-null astrologer selects chat onboarding and is passed in the bundle under
                // onboard_chat:astrolog; null selects default onboarding with no bundle. In both
                // cases the mode is saved to settings before navigating.
                if (astrologer != null) {
                    appHolder.getSettings().setOnboardingMode("chat");
                    try {
                        // A null contextComponent makes Intrinsics throw
                        // UninitializedPropertyAccessException, and an activity that is not a
                        // RequestCallback throws ClassCastException. Both are caught below,
                        // reported as getRouter, and leave router as the no-op.
                        ContextComponent component = ContextComponentHolder.contextComponent;
                        if (component != null) {
                            AppCompatActivity rootContext = component.activity();
                            rootContext.getClass();
                            router = (RequestCallback) rootContext;
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("contextComponent");
                            throw null;
                        }
                    } catch (Exception e) {
                        try {
                            // Any throwable from reporting is swallowed, so the navigation call
                            // after the catch still runs.
                            MetricsComponentHolder.metricsComponent.metrics().report("getRouter", e);
                        } catch (Throwable ignored) {
                        }
                    }
                    int screenCode = OnboardChatFragment.screenCode;
                    RequestCallback.start$default(router, HoroscopeScreenType.ONBOARDING_CHAT, BundleKt.bundleOf(new Pair("onboard_chat:astrolog", astrologer)), 4);
                    return unit;
                }
                appHolder.getSettings().setOnboardingMode("default");
                try {
                    ContextComponent component2 = ContextComponentHolder.contextComponent;
                    if (component2 != null) {
                        AppCompatActivity rootContext2 = component2.activity();
                        rootContext2.getClass();
                        RequestCallback router2 = (RequestCallback) rootContext2;
                        router = router2;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("contextComponent");
                        throw null;
                    }
                } catch (Exception e2) {
                    try {
                        MetricsComponentHolder.metricsComponent.metrics().report("getRouter", e2);
                    } catch (Throwable ignored) {
                    }
                }
                RequestCallback.start$default(router, HoroscopeScreenType.ONBOARDING, null, 6);
                return unit;
            case 6:
                // The state holder is read from second before the failure check, but nothing is
                // posted to it unless the result succeeded.
                MutableEvent mutableEvent = ((TarotViewModel) this.second).mutableState;
                ResultKt.throwOnFailure(obj);
                List list = (List) this.first;
                // Exactly four cards are required. A list of three reports No cards loaded with
                // loaded=3 and the joined ids, then posts EmptyCards; a list of four posts
                // TodayCards with that same list.
                if (list.size() != 4) {
                    AppAnalytics metrics = MetricsComponentHolder.metricsComponent.metrics();
                    StopSignal stopSignal = new StopSignal((String) null, (Throwable) null, (byte) 17);
                    Pair[] pairArr = new Pair[2];
                    Integer integer = new Integer(list.size());
                    pairArr[0] = new Pair("loaded", integer);
                    pairArr[1] = new Pair("ids", CollectionUtils.joinToString$default((List) this.first, null, null, null, new CustomTaskHelper8((byte) 4), 31));
                    Map mapOf = MapsKt.mapOf(pairArr);
                    metrics.getClass();
                    metrics.report("No cards loaded", stopSignal, mapOf);
                    mutableEvent.post(EmptyCards.INSTANCE);
                } else {
                    mutableEvent.post(new TodayCards(list));
                }
                return unit;
            default:
                // Nothing in the app builds another kind (the default was camera-pipe's session tracker, a library copy).
                throw new IllegalStateException("CoroutineBranchWorker kind " + arity);
        }
    }

    /**
     * Leaves first null; create uses it for kind 1 and sets first right after.
     */
    public CoroutineBranchWorker(Object second, Continuation continuation, byte arity) {
        super(2, continuation);
        this.arity = arity;
        this.second = second;
    }

    /**
     * Used by create for kinds 0, 3 and 6, which carry both inputs from the start.
     */
    public CoroutineBranchWorker(Object first, Object second, Continuation continuation, byte arity) {
        super(2, continuation);
        this.arity = arity;
        this.first = first;
        this.second = second;
    }
}
