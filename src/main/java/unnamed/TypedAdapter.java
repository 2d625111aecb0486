/*
 * Bundles several unrelated adapters behind one class: the byte variant fixed at construction
 * selects the delegate for the JSON merge and the apply function, while the database and throwable
 * checks ignore it. Static helpers build and throw exceptions, including a checked one thrown
 * undeclared through rethrow. Variant 3 of apply turns stored work records into work info records,
 * computing each one's next scheduled run time.
 */
package unnamed;

import android.app.Activity;
import android.app.ActivityManager;
import android.database.sqlite.SQLiteDatabase;
import android.telephony.SubscriptionManager;
import android.view.WindowInsets;

import io.appmetrica.analytics.coreapi.internal.backport.FunctionWithThrowable;

import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.UUID;

import org.json.JSONObject;

public final class TypedAdapter implements ValueMapper, io.appmetrica.analytics.impl.i6, FunctionWithThrowable,
        io.appmetrica.analytics.impl.jn, io.appmetrica.analytics.impl.zo {
    public final byte variant;

    public TypedAdapter(byte variant) {
        // Read on every JSON merge and apply call; values matched by no case fall to each switch's
        // default branch.
        this.variant = variant;
    }

    public static WindowInsets consumedInsets() {
        return WindowInsets.CONSUMED;
    }

    /**
     * The capacity only presizes the StringBuilder; the method always throws IllegalStateException
     * naming the size.
     */
    public static void throwNegativeSerializedSize(int capacity, int size) {
        String message = new StringBuilder(capacity).append("serialized size must be non-negative, was ")
                .append(size).toString();
        throw new IllegalStateException(message);
    }

    // Throws the checked FileNotFoundException without declaring it.
    public static void throwFileNotFound(Object value, String prefix) {
        try {
            // The catch passes the new exception to rethrow, whose unchecked generic cast lets it
            // propagate unchanged without a throws clause.
            throw new FileNotFoundException(new StringBuilder(prefix).append(value).toString());
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public static void fail(String message) throws ValidationException {
        throw new ValidationException(message);
    }

    @Override
    public JSONObject a(JSONObject jSONObject, JSONObject jSONObject2) {
        // Variant 14 merges through wo; every other variant, including 3, 9 and 11, uses xo.
        switch (this.variant) {
            case 14:
                return io.appmetrica.analytics.impl.wo.a(jSONObject, jSONObject2);
            default:
                return io.appmetrica.analytics.impl.xo.a(jSONObject, jSONObject2);
        }
    }

    @Override
    public Object apply(Object obj) {
        switch (this.variant) {
            case 3:
                {
                    Iterable specs = (List) obj;
                    ArrayList objects;
                    // A null list maps to null rather than to an empty list.
                    if (specs != null) {
                        int capacity = ListUtils.sizeOrDefault(specs, 10);
                        objects = new ArrayList<>(capacity);
                        for (WorkSpecRecord spec : (Iterable<WorkSpecRecord>) specs) {
                            List outputs = spec.outputs;
                            WorkState state = spec.state;
                            // Takes only the first output; a record with no outputs gets
                            // WorkData.EMPTY.
                            WorkData firstOutputData = !outputs.isEmpty() ? (WorkData) outputs.get(0) : WorkData.EMPTY;
                            // A malformed id string makes UUID.fromString throw
                            // IllegalArgumentException, abandoning the whole conversion.
                            UUID id = UUID.fromString(spec.id);
                            HashSet tags = new HashSet<>(spec.tags);
                            WorkData progress = spec.progress;
                            int runAttemptCount = spec.runAttemptCount;
                            int generation = spec.generation;
                            WorkConstraints constraints = spec.constraints;
                            long initialDelay = spec.initialDelay;
                            long periodDuration = spec.intervalDuration;
                            WorkPeriodicity periodicityInfo;
                            // A zero interval attaches no periodicity; for example, interval
                            // 900000 with flex 300000 yields a WorkPeriodicity of those two
                            // values.
                            if (periodDuration != 0L) {
                                long flexInterval = spec.flexDuration;
                                periodicityInfo = new WorkPeriodicity(periodDuration, flexInterval);
                            } else {
                                periodicityInfo = null;
                            }
                            WorkState enqueued = WorkState.ENQUEUED;
                            long calculatedNextScheduleTimeMillis;
                            if (state == enqueued) {
                                String tag = WorkSpecDefaults.TAG;
                                // Enqueued work counts as backed off only after at least one run
                                // attempt; a record with runAttemptCount 0 is not.
                                boolean isBackedOff = state == enqueued && runAttemptCount > 0;
                                WorkBackoffPolicy backoffPolicy = spec.backoffPolicy;
                                long backoffDelayDuration = spec.backoffDelayDuration;
                                long lastEnqueueTime = spec.lastEnqueueTime;
                                int periodCount = spec.periodCount;
                                boolean isPeriodic = periodDuration != 0L;
                                calculatedNextScheduleTimeMillis = WorkScheduling.calculateNextRunTime(isBackedOff,
                                        runAttemptCount, backoffPolicy, backoffDelayDuration, lastEnqueueTime,
                                        periodCount, isPeriodic, initialDelay, spec.flexDuration, periodDuration,
                                        spec.scheduleRequestedAt);
                            } else {
                                // Work in any state other than ENQUEUED gets Long.MAX_VALUE as its
                                // next schedule time.
                                calculatedNextScheduleTimeMillis = Long.MAX_VALUE;
                            }
                            int stopReason = spec.stopReason;
                            objects.add(new WorkInfoRecord(id, state, tags, progress, firstOutputData, runAttemptCount,
                                    generation, constraints, initialDelay, periodicityInfo,
                                    calculatedNextScheduleTimeMillis, stopReason));
                        }
                    } else {
                        objects = null;
                    }
                    return objects;
                }
            case 9:
                // Variants 9 and 11 and the default each cast obj to their own type; a mismatched
                // object throws ClassCastException.
                return io.appmetrica.analytics.impl.gn.b((Activity) obj);
            case 11:
                return io.appmetrica.analytics.impl.ol.b((SubscriptionManager) obj);
            default:
                return io.appmetrica.analytics.impl.u2.b((ActivityManager) obj);
        }
    }

    @Override
    public boolean a(SQLiteDatabase sQLiteDatabase) {
        // Like the Throwable overload below, this ignores the variant and always delegates to the
        // same helper.
        return io.appmetrica.analytics.impl.sk.a(sQLiteDatabase);
    }

    @Override
    public boolean a(Throwable th) {
        return io.appmetrica.analytics.impl.f2.a(th);
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
