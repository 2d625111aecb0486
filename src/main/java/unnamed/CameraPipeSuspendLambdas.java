/*
 * Runs one of five small coroutine bodies chosen by caseIndex, with captured holding the one
 * object that body works on. create builds a new SwitchingSuspendLambda from the same index and
 * captured value plus the given continuation. invoke calls create and then invokeSuspend on the
 * new instance with Unit. It returns Unit, except that index 14 returns the body's result. All
 * three methods throw IllegalStateException for any index other than 5, 8, 13, 14 or 18.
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
 * CameraX camera-pipe and WorkManager suspend lambdas R8-merged into SwitchingSuspendLambda: kind 5 (WorkManager's
 * constraints-changed log), 8 (camera-pipe screen-flash clear after capture), 13 (camera-pipe session-state
 * listener, constructed only by the camera-pipe copy SessionStateTracker), 14 (returns its capture state) and 18
 * (camera-pipe UseCaseCamera start: graph state, surfaces setup). Their create/invoke/invokeSuspend case blocks are
 * moved byte-identically into the three switches below; out of the build, nothing in the app constructs them.
 */
public class CameraPipeSuspendLambdas {
    /**
     * Must match the type stored in captured, because every body casts captured to that index's
     * type and fails with ClassCastException otherwise.
     */
    public byte caseIndex;
    public Object captured;

    /**
     * obj is ignored, so the new instance takes its value from captured rather than from the
     * argument.
     */
    public final Continuation create(Object obj, Continuation cd) {
        byte index = caseIndex;
        Object value = captured;
        switch (index) {
            case 5:
                return new SwitchingSuspendLambda((iy8) value, cd, (byte) 5);
            case 8:
                return new SwitchingSuspendLambda((ip2) value, cd, (byte) 8);
            case 13:
                return new SwitchingSuspendLambda((l87) value, cd, (byte) 13);
            case 14:
                return new SwitchingSuspendLambda((r87) value, cd, (byte) 14);
            case 18:
                // Index 18 passes the continuation before the captured value, unlike the other
                // four indexes.
                return new SwitchingSuspendLambda(cd, (jg8) value, (byte) 18);
        }
        throw new IllegalStateException();
    }

    public final Object invoke(Object obj, Object obj2) {
        byte index = caseIndex;
        Unit unit = Unit.INSTANCE;
        switch (index) {
            case 5: {
                // The cast checks the argument's type even though create ignores the argument.
                jd1 scope = (jd1) obj;
                ((SwitchingSuspendLambda) create(scope, (Continuation) obj2)).invokeSuspend(unit);
                return unit;
            }
            case 8: {
                CoroutineScope scope = (CoroutineScope) obj;
                ((SwitchingSuspendLambda) create(scope, (Continuation) obj2)).invokeSuspend(unit);
                return unit;
            }
            case 13: {
                CoroutineScope scope = (CoroutineScope) obj;
                ((SwitchingSuspendLambda) create(scope, (Continuation) obj2)).invokeSuspend(unit);
                return unit;
            }
            case 14: {
                r87 value = (r87) obj;
                // Only this index returns what invokeSuspend gives back, which is the captured
                // r87, instead of Unit.
                return ((SwitchingSuspendLambda) create(value, (Continuation) obj2)).invokeSuspend(unit);
            }
            case 18: {
                CoroutineScope scope = (CoroutineScope) obj;
                ((SwitchingSuspendLambda) create(scope, (Continuation) obj2)).invokeSuspend(unit);
                return unit;
            }
        }
        throw new IllegalStateException();
    }

    public final Object invokeSuspend(Object obj) {
        byte index = this.caseIndex;
        switch (index) {
            case 5: {
                // Rethrows if obj is a failed Result, so each body runs only when the coroutine
                // resumed successfully.
                ResultKt.throwOnFailure(obj);
                String tag = xc1.a;
                iy8 workSpec = (iy8) this.captured;
                as4.e().a(tag, "Constraints changed for " + workSpec);
                return Unit.INSTANCE;
            }
            case 8: {
                ResultKt.throwOnFailure(obj);
                hq3 screenFlash = ((ip2) this.captured).h;
                // A null screen flash is skipped, but the debug line below still logs when its
                // check passes.
                if (screenFlash != null) {
                    screenFlash.clear();
                }
                if (vp1.t("CXCP")) {
                    Log.d("CXCP", "screenFlashPostCapture: ScreenFlash.clear() invoked");
                }
                return Unit.INSTANCE;
            }
            case 13: {
                ResultKt.throwOnFailure(obj);
                l87 captureState = (l87) this.captured;
                // Both the captured state and its f listener may be null, and either null skips
                // the callback.
                if (captureState != null) {
                    j87 captureListener = captureState.f;
                    if (captureListener != null) {
                        captureListener.a(captureState);
                    }
                }
                return Unit.INSTANCE;
            }
            case 14:
                ResultKt.throwOnFailure(obj);
                return (r87) this.captured;
            case 18: {
                ResultKt.throwOnFailure(obj);
                jg8 useCaseCamera = (jg8) this.captured;
                // When useCaseCamera.h.b() is true, all graph and surface work is skipped and Unit
                // is returned.
                if (useCaseCamera.h.b()) {
                    if (vp1.t("CXCP")) {
                        Log.d("CXCP", "UseCaseCamera is closed before starting the CameraGraph, skipping setup.");
                    }
                } else {
                    xn0 cameraGraph = useCaseCamera.a.a();
                    fh8 graphControl = useCaseCamera.a;
                    graphControl.c.b = graphControl.a();
                    bq0 stateHolder = graphControl.b;
                    xn0 updatedGraph = graphControl.a();
                    // Under the lock on stateHolder.a, any state that is not already CLOSED is
                    // passed through CLOSING and then CLOSED before the new graph is stored. The
                    // holder therefore always ends as CLOSED with updatedGraph.
                    synchronized (stateHolder.a) {
                        if (vp1.t("CXCP")) {
                            Log.d("CXCP", "Camera graph updated from " + stateHolder.d + " to " + updatedGraph);
                        }
                        io0 currentState = stateHolder.e;
                        io0 closed = io0.CLOSED;
                        if (currentState != closed) {
                            stateHolder.c(io0.CLOSING, null);
                            stateHolder.c(closed, null);
                        }
                        stateHolder.d = updatedGraph;
                        stateHolder.e = closed;
                    }
                    // Reports a state error and returns null rather than Unit, so nothing below
                    // runs for this graph.
                    if (cameraGraph.o.b()) {
                        ErrorReporter.stateError(cameraGraph, " after calling close()", "Cannot start ");
                        return null;
                    }
                    // The trace section opened here is closed only after the controller's e()
                    // call.
                    Trace.beginSection(cameraGraph + "#start");
                    Log.i("CXCP", "Starting " + cameraGraph);
                    if3 graphListeners = cameraGraph.b;
                    Log.d("CXCP", graphListeners + " onGraphStarting");
                    // Notifies graphListeners.e first, then each registered listener in list
                    // order, all with the same xf3.c value.
                    graphListeners.e.k(xf3.c);
                    for (cg3 listener : (List<cg3>) graphListeners.d) {
                        listener.a.b(listener.a(), xf3.c);
                    }
                    fk0 graphController = cameraGraph.e;
                    synchronized (graphController.q) {
                        graphController.e();
                    }
                    Trace.endSection();
                    Map streamMap = (Map) useCaseCamera.a.f.getValue();
                    n87 sessionTracker = (n87) useCaseCamera.j.getValue();
                    l87 sessionState;
                    // sessionState is read only when the tracker's e value reports c() as true.
                    // Otherwise it stays null and the candidate search is skipped.
                    if (((k87) sessionTracker.e.getValue()).c()) {
                        sessionState = (l87) sessionTracker.f.getValue();
                    } else {
                        sessionState = null;
                    }
                    if (sessionState != null) {
                        List excluded = Collections.unmodifiableList(sessionState.g.a);
                        Iterable candidates = sessionState.b();
                        Iterator iterator = candidates.iterator();
                        Object candidate;
                        // Takes the first candidate from sessionState.b() that is not in the
                        // excluded list. For example, candidates [A, B, C] with excluded [A] pick
                        // B, and if every candidate is excluded the result is null.
                        do {
                            if (!iterator.hasNext()) {
                                candidate = null;
                                break;
                            }
                            candidate = iterator.next();
                        } while (excluded.contains((ft1) candidate));
                        ft1 firstCandidate = (ft1) candidate;
                        if (firstCandidate != null) {
                            mn7 surface = (mn7) g41.G0(useCaseCamera.a.b(dr5.M(firstCandidate)));
                        }
                    }
                    if (vp1.t("CXCP")) {
                        Log.d("CXCP", "Setting up Surfaces with UseCaseSurfaceManager");
                    }
                    // Repeats the same c() check as above, now choosing whether surfaces are set
                    // up at all.
                    if (((k87) ((n87) useCaseCamera.j.getValue()).e.getValue()).c()) {
                        kh8 surfaceManager = (kh8) useCaseCamera.i.getValue();
                        n87 tracker = (n87) useCaseCamera.j.getValue();
                        e44 setupResult;
                        // Under the lock on surfaceManager.e, setup is refused if f, i or h is
                        // already set. Since f receives the setup job below, a manager's surfaces
                        // can be set up at most once.
                        synchronized (surfaceManager.e) {
                            if (surfaceManager.f != null) {
                                throw new IllegalStateException("Surfaces should only be set up once!");
                            }
                            if (surfaceManager.i != null) {
                                throw new IllegalStateException("Surfaces being setup after stopped!");
                            }
                            if (surfaceManager.h != null) {
                                throw new IllegalStateException("Check failed.");
                            }
                            List configuredSurfaces = (List) tracker.g.getValue();
                            setup: {
                                try {
                                    // lets the checked exception of the call below be caught
                                    if (false) {
                                        throw (et1) null;
                                    }
                                    a59.o(configuredSurfaces);
                                } catch (et1 closedException) {
                                    if (vp1.x()) {
                                        Log.w("CXCP", "Failed to increment DeferrableSurfaces: Surfaces closed");
                                    }
                                    ix3.n(surfaceManager.a.a, null, null, new CoroutineBranchWorker(tracker, closedException, null, (byte) 7), 3);
                                    setupResult = sj8.b(Boolean.FALSE);
                                    break setup;
                                }
                                // Starts a SurfaceSetup job through ix3.d with the surfaces,
                                // stream map and graph. It adds a KeyMapper callback over the same
                                // surfaces and stores the job in f, so a second setup call trips
                                // the once-only check.
                                it1 setupJob = ix3.d(surfaceManager.a.a, null, new SurfaceSetup(tracker, surfaceManager, configuredSurfaces, streamMap, cameraGraph, null), 3);
                                setupResult = setupJob;
                                setupResult.t(new KeyMapper(configuredSurfaces, (byte) 4));
                                surfaceManager.f = setupJob;
                            }
                        }
                        // Runs outside the lock and attaches ReadyCallback.p to whichever result
                        // was chosen, either the false result or the setup job.
                        setupResult.t(ReadyCallback.p);
                    } else if (vp1.u()) {
                        Log.e("CXCP", "Unable to create capture session due to conflicting configurations");
                    }
                }
                return Unit.INSTANCE;
            }
        }
        // Reached only for an index that none of the five cases handle.
        throw new IllegalStateException();
    }
}
