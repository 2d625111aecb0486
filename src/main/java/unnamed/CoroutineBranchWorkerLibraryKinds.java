/*
 * Runs camera and session coroutine work, choosing the branch by arity in each of three methods. A
 * caller calls invoke with a receiver and a continuation. invoke calls create, which builds a
 * fresh CoroutineBranchWorker holding this object's first and second for the same kind, then runs
 * that worker's invokeSuspend with Unit. The camera kinds read and write a CameraSession's
 * settings only inside that session's lock, and they call applyChanges or submit a request outside
 * it.
 */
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
import kotlin.coroutines.Continuation;

/**
 * CoroutineBranchWorker's library kinds: camera-pipe session work (2: a session registry lookup; 4, 5: auto-focus/trigger on a camera session; 7, the default: the session-state tracker's events). SwitchingSuspendLambda's camera kind builds kind 7.
 * Un-merged from CoroutineBranchWorker.java (R8 had merged it into that class); nothing in the app builds it, so it stays out of the build.
 */
final class CoroutineBranchWorkerLibraryKinds {
    /**
     * Picks the branch in invokeSuspend, invoke and create, so all three must agree on the kind
     * numbers.
     */
    public byte arity;
    /**
     * Kind 2 takes the session registry here. Kind 4 takes a set of sessions, kind 5 the camera
     * session, and kind 7 the state tracker.
     */
    public Object first;
    /**
     * Kind 2 takes the session worker whose key is looked up. Kinds 4 and 7 take the camera
     * session and the session event. Kind 5 takes the capture target.
     */
    public Object second;

    // Dead kinds of CoroutineBranchWorker.java's switch: nothing in the app builds these kinds.
    public final Object invokeSuspend(Object obj) {
        // Serves two jobs. In kind 4 it is cleared when the AF mode is already set. In kind 5 it
        // stays 1 and becomes the AWB mode when that mode is supported.
        int flag = 1;
        // Used when the requested AF mode is unsupported but mode 4 is supported.
        int afModeValue = 4;
        Integer num = null;
        Unit unit = Unit.INSTANCE;
        switch (arity) {
            case 2:
                // Each branch first rethrows the exception if the resumed result is a failure.
                ResultKt.throwOnFailure(obj);
                SessionRegistry registry = (SessionRegistry) this.first;
                String key = ((SessionWorker) this.second).k;
                return (SessionInfo) registry.sessions.get(key);

            case 4:
                ResultKt.throwOnFailure(obj);
                // An empty set skips all work and returns Unit.
                if (!((Set) this.first).isEmpty()) {
                    SessionStateTracker tracker = new SessionStateTracker((Set) this.first, true);
                    // The stored value is read only while the tracker reports ready; otherwise
                    // focusMode stays 1.
                    SessionValue sessionValue = ((ReadinessValue) tracker.readyState.getValue()).isReady() ? (SessionValue) tracker.failedState.getValue() : null;
                    int focusMode = 1;
                    if (sessionValue != null) {
                        int storedMode = sessionValue.session.afMode;
                        Integer num2 = storedMode;
                        // -1 marks "no stored mode". For example, storedMode -1 leaves focusMode
                        // 1, while storedMode 3 gives focusMode 3.
                        if (storedMode != -1) {
                            num = num2;
                        }
                        if (num != null) {
                            focusMode = num.intValue();
                        }
                    }
                    CameraSession lockedSession = (CameraSession) this.second;
                    // The compare and the write happen under one lock, so applyChanges runs only
                    // when the mode really changed.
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
                // With no holder there is nowhere to submit, so an error is reported instead of
                // thrown.
                if (holder == null) {
                    cameraSession.reportError(new StopSignal("Camera is not active.", (byte) 0));
                    return unit;
                }
                boolean isActive;
                synchronized (cameraSession.lock) {
                    // Only the currently active request proceeds; a stale target returns Unit
                    // silently.
                    isActive = requestId == cameraSession.activeRequestId;
                }
                if (!isActive) {
                    return unit;
                }
                int templateType;
                int afMode;
                boolean torchEnabled;
                Integer exposureCompensation;
                // Copies the four settings under the lock, so the AE and AF values come from one
                // consistent state.
                synchronized (cameraSession.lock) {
                    templateType = cameraSession.templateType;
                    afMode = cameraSession.afMode;
                    torchEnabled = cameraSession.torchEnabled;
                    exposureCompensation = cameraSession.exposureCompensation;
                }
                int computeAeMode = cameraSession.computeAeMode(templateType, torchEnabled, exposureCompensation);
                int requestedAfMode;
                // Maps the AF mode to the mode to request: 1 gives 4, 3 gives 3, and any other
                // value gives 4.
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
                // Falls back in order: the requested mode, then 4, then 1, then 0. For example, if
                // 3 is requested and neither 3 nor 4 is supported but 1 is, the result is 1.
                if (Results.getSupportedAfModes(cameraCapabilities).contains(requestedAfMode)) {
                    afModeValue = requestedAfMode;
                } else if (!Results.getSupportedAfModes(cameraCapabilities).contains(4)) {
                    afModeValue = Results.getSupportedAfModes(cameraCapabilities).contains(autoMode) ? 1 : 0;
                }
                pairs[1] = new Pair(key2, Integer.valueOf(afModeValue));
                CaptureRequest.Key key3 = CaptureRequest.CONTROL_AWB_MODE;
                CameraCapabilities cameraCapabilities2 = cameraSession.cameraInfo.capabilities;
                cameraCapabilities2.getClass();
                // Yields 1 when the supported AWB modes contain 1, otherwise 0.
                int awbMode = !Results.getSupportedAwbModes(cameraCapabilities2).contains(autoMode) && !Results.getSupportedAwbModes(cameraCapabilities2).contains(autoMode) ? 0 : flag;
                pairs[2] = new Pair(key3, Integer.valueOf(awbMode));
                // The three key/value pairs become the request's parameter map.
                Map extras = MapsKt.mapOf(pairs);
                try {
                    PendingResult pendingResult = holder.submitRequest(extras, RequestKey.DEFAULT, RequestMode.STANDARD);
                    List callbacks;
                    synchronized (cameraSession.lock) {
                        // The callbacks are copied under the lock, so the completion handler works
                        // on a snapshot.
                        callbacks = CollectionsKt.toList(cameraSession.callbacks);
                    }
                    CaptureCompletion completion = new CaptureCompletion(callbacks, cameraSession, (byte) 11);
                    ((CompletionJob) pendingResult).invokeOnCompletion(completion);
                } catch (Exception e3) {
                    cameraSession.reportError(e3);
                }
                return unit;

            // Kind 7 tells the tracker that the event's session is unavailable.
            default:
                ResultKt.throwOnFailure(obj);
                SessionStateTracker tracker2 = (SessionStateTracker) this.first;
                tracker2.notifySessionUnavailable(((SessionEvent) this.second).session);
                return unit;
        }
    }


    // Dead kinds of CoroutineBranchWorker.java's switch: nothing in the app builds these kinds.
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        // Kind 2 returns the lookup result, kinds 4 and 5 always return Unit, and any other arity,
        // kind 7 included, throws.
        switch (arity) {
            case 2:
                return ((CoroutineBranchWorker) create((Continuation) obj2, (SessionRegistry) obj)).invokeSuspend(unit);

            case 4:
                CoroutineScope2 coroutineScope3 = (CoroutineScope2) obj;
                ((CoroutineBranchWorker) create((Continuation) obj2, coroutineScope3)).invokeSuspend(unit);
                return unit;
            case 5:
                CoroutineScope2 coroutineScope4 = (CoroutineScope2) obj;
                ((CoroutineBranchWorker) create((Continuation) obj2, coroutineScope4)).invokeSuspend(unit);
                return unit;
        }
        throw new IllegalStateException();
    }


    // Dead kinds of CoroutineBranchWorker.java's switch: nothing in the app builds these kinds.
    public final Continuation create(Continuation continuation, Object obj) {
        switch (arity) {
            case 2:
                CoroutineBranchWorker sessionWorker = new CoroutineBranchWorker((SessionWorker) second, continuation, (byte) 2);
                // The receiver passed to invoke becomes the new worker's first, which kind 2 reads
                // as the registry.
                sessionWorker.first = obj;
                return sessionWorker;

            case 4:
                return new CoroutineBranchWorker(continuation, (Set) this.first, (CameraSession) second, (byte) 4);
            case 5:
                return new CoroutineBranchWorker(continuation, (CameraSession) this.first, (CameraTarget) second, (byte) 5);

            // Any arity other than 2, 4 or 5 builds a kind 7 worker from this object's tracker and
            // event.
            default:
                return new CoroutineBranchWorker((SessionStateTracker) this.first, (SessionEvent) second, continuation, (byte) 7);
        }
    }
}
