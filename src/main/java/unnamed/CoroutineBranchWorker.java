package unnamed;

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

/**
 * One class hosts eight suspend blocks, and arity (0–7) picks which one runs. create, invoke and
 * invokeSuspend must use the same case numbering.
 */
public final class CoroutineBranchWorker extends AbstractArityNode implements TwoArgFunction {
    public final byte arity;
    public Object first;
    public final Object second;

    public CoroutineBranchWorker(Continuation continuation, Object first, Object second, byte arity) {
        super(2, continuation);
        this.arity = arity;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        byte arity = this.arity;
        Object second = this.second;
        switch (arity) {
            case 0:
                return new CoroutineBranchWorker((ItemList) this.first, (PlanetRetrogradeResponse) second, continuation, (byte) 0);
            case 1:
                CoroutineBranchWorker scopedWorker = new CoroutineBranchWorker((TwoArgFunction) second, continuation, (byte) 1);
                scopedWorker.first = obj;
                return scopedWorker;
            case 2:
                CoroutineBranchWorker sessionWorker = new CoroutineBranchWorker((SessionWorker) second, continuation, (byte) 2);
                sessionWorker.first = obj;
                return sessionWorker;
            case 3:
                return new CoroutineBranchWorker((Astrologer) this.first, (SplashFragment) second, continuation, (byte) 3);
            case 4:
                return new CoroutineBranchWorker(continuation, (Set) this.first, (CameraSession) second, (byte) 4);
            case 5:
                return new CoroutineBranchWorker(continuation, (CameraSession) this.first, (CameraTarget) second, (byte) 5);
            case 6:
                return new CoroutineBranchWorker((List) this.first, (TarotViewModel) second, continuation, (byte) 6);
            default:
                return new CoroutineBranchWorker((SessionStateTracker) this.first, (SessionEvent) second, continuation, (byte) 7);
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        byte arity = this.arity;
        Unit unit = Unit.INSTANCE;
        switch (arity) {
            case 0:
                CoroutineScope2 coroutineScope = (CoroutineScope2) obj;
                ((CoroutineBranchWorker) create((Continuation) obj2, coroutineScope)).invokeSuspend(unit);
                return unit;
            case 1:
                return ((CoroutineBranchWorker) create((Continuation) obj2, (CoroutineScope2) obj)).invokeSuspend(unit);
            case 2:
                return ((CoroutineBranchWorker) create((Continuation) obj2, (SessionRegistry) obj)).invokeSuspend(unit);
            case 3:
                CoroutineScope2 coroutineScope2 = (CoroutineScope2) obj;
                ((CoroutineBranchWorker) create((Continuation) obj2, coroutineScope2)).invokeSuspend(unit);
                return unit;
            case 4:
                CoroutineScope2 coroutineScope3 = (CoroutineScope2) obj;
                ((CoroutineBranchWorker) create((Continuation) obj2, coroutineScope3)).invokeSuspend(unit);
                return unit;
            case 5:
                CoroutineScope2 coroutineScope4 = (CoroutineScope2) obj;
                ((CoroutineBranchWorker) create((Continuation) obj2, coroutineScope4)).invokeSuspend(unit);
                return unit;
            case 6:
                CoroutineScope2 coroutineScope5 = (CoroutineScope2) obj;
                ((CoroutineBranchWorker) create((Continuation) obj2, coroutineScope5)).invokeSuspend(unit);
                return unit;
            default:
                CoroutineScope2 coroutineScope6 = (CoroutineScope2) obj;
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
                // Each case checks the incoming result with Results.throwOnFailure before doing
                // any work.
                ResultKt.throwOnFailure(obj);
                ((ItemList) this.first).add((PlanetRetrogradeResponse) this.second);
                return unit;
            case 1:
                ResultKt.throwOnFailure(obj);
                // The context must hold an element under KIND_ONE. getClass() throws
                // NullPointerException if it is absent, and the cast assumes a SuccessEvent.
                Event event = ((CoroutineScope2) this.first).getCoroutineContext().get(NumerologyHelper.KIND_ONE);
                event.getClass();
                SuccessEvent successEvent = (SuccessEvent) event;
                DeferredValue deferred = new DeferredValue();
                // Started undispatched, so the block begins on this thread before the wait loop
                // below.
                BuildersKt.launch(GlobalScope.INSTANCE, successEvent, CoroutineStart.UNDISPATCHED, new CollectingBlock(deferred, (TwoArgFunction) this.second, null, (byte) 14));
                Object result;
                // Blocks until the launched block has finished; interruptions retry the wait.
                while (!deferred.isDone()) {
                    try {
                        if (false) {
                            throw ((InterruptedException) null);
                        }
                        // The withContext result is returned as soon as one wait finishes without
                        // interruption. await() is reached only if deferred was already done
                        // before the loop began.
                        result = FeatureFlags.withContext(successEvent, new DualModeSuspendTask(deferred, null, (byte) 1));
                    } catch (InterruptedException interrupted) {
                        continue;
                    }
                    return result;
                }
                result = deferred.await();
                return result;
            case 2:
                ResultKt.throwOnFailure(obj);
                SessionRegistry registry = (SessionRegistry) this.first;
                String key = ((SessionWorker) this.second).k;
                // Returns null when no session is registered under the worker's key.
                return (SessionInfo) registry.sessions.get(key);
            case 3:
                // NoOpRouter is the fallback. If the root context cannot be obtained, the error is
                // logged and navigation goes to the no-op router.
                RequestCallback router = NoOpRouter.INSTANCE;
                AppHolder appHolder = AppSettings.defaultHolder18;
                ResultKt.throwOnFailure(obj);
                Astrologer astrologer = (Astrologer) this.first;
                if (astrologer != null) {
                    // The onboarding mode is saved before navigating: "chat" when an astrologer is
                    // present, "default" otherwise.
                    appHolder.getSettings().setOnboardingMode("chat");
                    try {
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
                            // A failure while logging is swallowed so that navigation still
                            // happens.
                            Metrics.logError(AppScope.get(), "getRouter", e);
                        } catch (Throwable ignored) {
                        }
                    }
                    int screenCode = OnboardChatFragment.screenCode;
                    // The astrologer is passed in the bundle under the key
                    // "onboard_chat:astrolog".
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
                        Metrics.logError(AppScope.get(), "getRouter", e2);
                    } catch (Throwable ignored) {
                    }
                }
                RequestCallback.start$default(router, HoroscopeScreenType.ONBOARDING, null, 6);
                return unit;
            case 4:
                ResultKt.throwOnFailure(obj);
                // An empty set leaves the session untouched.
                if (!((Set) this.first).isEmpty()) {
                    SessionStateTracker tracker = new SessionStateTracker((Set) this.first, true);
                    // The stored mode is used only when the tracker reports ready.
                    SessionValue sessionValue = ((ReadinessValue) tracker.readyState.getValue()).isReady() ? (SessionValue) tracker.failedState.getValue() : null;
                    // Defaults to 1. A stored afMode of -1 counts as unset and keeps this default.
                    int focusMode = 1;
                    if (sessionValue != null) {
                        int storedMode = sessionValue.session.afMode;
                        Integer num2 = storedMode;
                        if (storedMode != -1) {
                            num = num2;
                        }
                        if (num != null) {
                            focusMode = num.intValue();
                        }
                    }
                    CameraSession lockedSession = (CameraSession) this.second;
                    // Compare and set happen under the lock. applyChanges runs outside the lock
                    // and only when the value actually changed.
                    synchronized (lockedSession.lock) {
                        if (lockedSession.afMode != focusMode) {
                            lockedSession.afMode = focusMode;
                        } else {
                            flag = 0;
                        }
                    }
                    if (flag != 0) {
                        lockedSession.applyChanges();
                    }
                }
                return unit;
            case 5:
                ResultKt.throwOnFailure(obj);
                CameraSession cameraSession = (CameraSession) this.first;
                long requestId = ((CameraTarget) this.second).id;
                Integer autoMode = 1;
                ResultHolder holder = cameraSession.holder;
                // A missing holder means the camera is inactive. The error is reported and no
                // request is sent.
                if (holder == null) {
                    cameraSession.reportError(new StopSignal("Camera is not active.", (byte) 0));
                    return unit;
                }
                boolean isActive;
                synchronized (cameraSession.lock) {
                    // A request whose id is no longer active is dropped silently.
                    isActive = requestId == cameraSession.activeRequestId;
                }
                if (!isActive) {
                    return unit;
                }
                int templateType;
                int afMode;
                boolean torchEnabled;
                Integer exposureCompensation;
                // All four settings are read in one locked block so they form a consistent
                // snapshot.
                synchronized (cameraSession.lock) {
                    templateType = cameraSession.templateType;
                    afMode = cameraSession.afMode;
                    torchEnabled = cameraSession.torchEnabled;
                    exposureCompensation = cameraSession.exposureCompensation;
                }
                int computeAeMode = cameraSession.computeAeMode(templateType, torchEnabled, exposureCompensation);
                int requestedAfMode;
                // afMode 3 is requested as 3; 1 and every other value are requested as 4.
                if (afMode != 1) {
                    requestedAfMode = 3;
                    if (afMode != 3) {
                        requestedAfMode = 4;
                    }
                } else {
                    requestedAfMode = 4;
                }
                Pair[] pairs = new Pair[3];
                CaptureRequest.Key key1 = CaptureRequest.CONTROL_AE_MODE;
                pairs[0] = new Pair(key1, Results.resolveAeMode(cameraSession.cameraInfo.capabilities, computeAeMode));
                CaptureRequest.Key key2 = CaptureRequest.CONTROL_AF_MODE;
                CameraCapabilities cameraCapabilities = cameraSession.cameraInfo.capabilities;
                cameraCapabilities.getClass();
                // Fallback order: the requested mode if supported, else 4 (the initial value),
                // else 1 if supported, else 0.
                if (Results.getSupportedAfModes(cameraCapabilities).contains(requestedAfMode)) {
                    afModeValue = requestedAfMode;
                } else if (!Results.getSupportedAfModes(cameraCapabilities).contains(4)) {
                    afModeValue = Results.getSupportedAfModes(cameraCapabilities).contains(autoMode) ? 1 : 0;
                }
                pairs[1] = new Pair(key2, Integer.valueOf(afModeValue));
                CaptureRequest.Key key3 = CaptureRequest.CONTROL_AWB_MODE;
                CameraCapabilities cameraCapabilities2 = cameraSession.cameraInfo.capabilities;
                cameraCapabilities2.getClass();
                // flag is still 1 in this case, so the AWB mode is 1 when mode 1 is supported and
                // 0 otherwise.
                int awbMode = !Results.getSupportedAwbModes(cameraCapabilities2).contains(autoMode) && !Results.getSupportedAwbModes(cameraCapabilities2).contains(autoMode) ? 0 : flag;
                pairs[2] = new Pair(key3, Integer.valueOf(awbMode));
                Map extras = MapsKt.mapOf(pairs);
                try {
                    PendingResult pendingResult = holder.submitRequest(extras, RequestKey.DEFAULT, RequestMode.STANDARD);
                    List callbacks;
                    synchronized (cameraSession.lock) {
                        // Callbacks are copied under the lock, so completion works on a fixed list
                        // even if registrations change later.
                        callbacks = CollectionsKt.toList(cameraSession.callbacks);
                    }
                    CaptureCompletion completion = new CaptureCompletion(callbacks, cameraSession, (byte) 11);
                    ((CompletionJob) pendingResult).invokeOnCompletion(completion);
                } catch (Exception e3) {
                    // Submission failures are reported instead of thrown, so the coroutine still
                    // completes normally.
                    cameraSession.reportError(e3);
                }
                return unit;
            case 6:
                MutableEvent mutableEvent = ((TarotViewModel) this.second).mutableState;
                ResultKt.throwOnFailure(obj);
                List list = (List) this.first;
                // Exactly four cards are expected. Any other count, including more than four, is
                // reported with the count and ids and posts EmptyCards.
                if (list.size() != 4) {
                    Metrics metrics = AppScope.get();
                    StopSignal stopSignal = new StopSignal((String) null, (Throwable) null, (byte) 17);
                    Pair[] pairArr = new Pair[2];
                    Integer integer = new Integer(list.size());
                    pairArr[0] = new Pair("loaded", integer);
                    pairArr[1] = new Pair("ids", CollectionUtils.joinToString$default((List) this.first, null, null, null, new CustomTaskHelper8((byte) 4), 31));
                    Map mapOf = MapsKt.mapOf(pairArr);
                    metrics.getClass();
                    Metrics.reportError("No cards loaded", stopSignal, mapOf);
                    mutableEvent.post(EmptyCards.INSTANCE);
                } else {
                    mutableEvent.post(new TodayCards(list));
                }
                return unit;
            default:
                ResultKt.throwOnFailure(obj);
                SessionStateTracker tracker2 = (SessionStateTracker) this.first;
                // Case 7: the tracker is told that the event's session is unavailable.
                tracker2.notifySessionUnavailable(((SessionEvent) this.second).session);
                return unit;
        }
    }

    public CoroutineBranchWorker(Object second, Continuation continuation, byte arity) {
        super(2, continuation);
        this.arity = arity;
        this.second = second;
    }

    public CoroutineBranchWorker(Object first, Object second, Continuation continuation, byte arity) {
        super(2, continuation);
        this.arity = arity;
        this.first = first;
        this.second = second;
    }
}
