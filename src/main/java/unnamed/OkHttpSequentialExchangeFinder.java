/*
 * Tries connection plans from the planner held in target until one connects, and returns that
 * plan's connection. Each pass takes a plan. A plan that is not ready is connected by TCP and then
 * by TLS and what follows it, and may hand back a next plan to try first. IOExceptions are
 * gathered into one, which is thrown only when the planner has no plans left. Cancelling the call
 * ends the loop.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.os.RemoteException;
import android.util.Log;
import androidx.camera.camera2.compat.quirk.ExtraCroppingQuirk;
import com.android.installreferrer.api.InstallReferrerClient;
import com.android.installreferrer.api.InstallReferrerStateListener;
import com.android.installreferrer.api.ReferrerDetails;
import com.tellenex.core.view.custom.containers.NumerologyCalendarContainer;
import com.tellenex.database.AppDatabase;
import com.tellenex.numerology2.ui.fragment.settings.SupportFragment;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.EnumMap;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Objects;
import java.util.regex.Matcher;
import org.json.JSONException;
import org.json.JSONObject;
import kotlin.ExceptionsKt;

/**
 * Library internals nobody in the app calls: OkHttp's sequential exchange finder (tries connection
 * plans until one connects), from the R8-merged unnamed.ReferrerTaskHolder. Lines unchanged; out of
 * the build. The app uses OkHttp itself.
 */
public class OkHttpSequentialExchangeFinder {
    /**
     * The planner, cast to ConnectionPlanner each time it is read; it must be set before
     * pollNextItem runs.
     */
    public Object target;

    @Override
    public final PooledConnection pollNextItem() {
        try {
            IOException throwable = null;
            // Cancellation is checked at the start of each pass, so a cancel takes effect only
            // between attempts.
            while (!((ConnectionPlanner) this.target).call.canceled) {
                try {
                    ConnectionPlan plan = ((ConnectionPlanner) this.target).plan();
                    if (!plan.isReady()) {
                        ConnectResult result = plan.connectTcp();
                        // The TLS step runs only when TCP returned neither a next plan nor a
                        // failure.
                        boolean succeeded = (result.nextPlan == null && result.failure == null) ? true : false;
                        if (succeeded) {
                            result = plan.connectTlsEtc();
                        }
                        ConnectionPlan nextPlan = result.nextPlan;
                        Throwable failure = result.failure;
                        if (failure != null) {
                            // A failure that is an IOException lands in the catch below, like one
                            // thrown by the steps.
                            throw failure;
                        }
                        // The next plan goes to the front of the deferred plans, so the next pass
                        // tries it before any other.
                        if (nextPlan != null) {
                            ((ConnectionPlanner) this.target).deferredPlans.addFirst(nextPlan);
                            continue;
                        }
                    }
                    return plan.handleSuccess();
                } catch (IOException e) {
                    // The first failure is kept and later ones are attached to it; two failed
                    // routes give one exception that carries the second as suppressed.
                    if (throwable == null) {
                        throwable = e;
                    } else {
                        ExceptionsKt.addSuppressed(throwable, e);
                    }
                    if (!((ConnectionPlanner) this.target).hasNext(null)) {
                        throw throwable;
                    }
                }
            }
            // The loop ends only when the call is cancelled, so this is reached only then.
            DispatchingHelper.throwIoException("Canceled");
            return null;
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    @Override
    public ConnectionPlanner getTarget() {
        return (ConnectionPlanner) this.target;
    }
}
