/*
 * Looks through the processes that ActivityManager reports in an error state for a not-responding
 * entry owned by this app's uid. For such an entry it captures the main thread's stack as a JSON
 * array of frame strings and saves it through InstrumentData, but only if that text differs from
 * the last saved one and InstrumentUtility judges the thread SDK-related. The last saved text
 * lives in a static field, so repeated checks during the same hang save it once. Any throwable is
 * handed to CrashShieldHandler, and the method returns at once if that handler already marks the
 * class as crashing.
 */
package unnamed;

import android.app.ActivityManager;
import android.os.Looper;

import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

import org.json.JSONArray;
import kotlin.jvm.internal.Intrinsics;
import com.facebook.internal.instrument.crashshield.CrashShieldHandler;
import com.facebook.internal.instrument.InstrumentUtility;
import com.facebook.internal.instrument.InstrumentData;

public abstract class AnrReporter {
    /**
     * Read once at class load and compared with the uid of each error entry, so entries from other
     * processes are ignored.
     */
    public static final int uid = android.os.Process.myUid();
    public static final ScheduledExecutorService scheduler = Executors.newSingleThreadScheduledExecutor();
    /**
     * Overwritten only after a save, and compared with each new capture so the same stack is not
     * saved twice in a row.
     */
    public static String lastStackTrace = "";
    public static final SdkInitTask logger = new SdkInitTask((byte) 0);

    public static final void reportAnr(ActivityManager activityManager) {
        if (CrashShieldHandler.isObjectCrashing(AnrReporter.class)) {
            return;
        }
        try {
            List processesInErrorState = activityManager.getProcessesInErrorState();
            // The platform returns null rather than an empty list when no process is in an error
            // state, so the null check is needed before iterating.
            if (processesInErrorState != null) {
                Iterator it = processesInErrorState.iterator();
                while (it.hasNext()) {
                    ActivityManager.ProcessErrorStateInfo processErrorStateInfo = (ActivityManager.ProcessErrorStateInfo) it.next();
                    // condition 2 marks a process that is not responding
                    if (processErrorStateInfo.condition == 2 && processErrorStateInfo.uid == uid) {
                        // The stack comes from the main looper's thread, not the calling thread,
                        // since a not-responding state concerns the main thread.
                        Thread thread = Looper.getMainLooper().getThread();
                        thread.getClass();
                        StackTraceElement[] stackTrace = thread.getStackTrace();
                        JSONArray jSONArray = new JSONArray();
                        stackTrace.getClass();
                        for (StackTraceElement stackTraceElement : stackTrace) {
                            jSONArray.put(stackTraceElement.toString());
                        }
                        String jSONArray2 = jSONArray.toString();
                        // Both tests must pass: the text differs from the last save and the thread
                        // is SDK-related. Otherwise nothing is saved and lastStackTrace keeps its
                        // old value.
                        if (!Intrinsics.areEqual(jSONArray2, lastStackTrace) && InstrumentUtility.isSDKRelatedThread(thread)) {
                            lastStackTrace = jSONArray2;
                            InstrumentData.Builder.build(processErrorStateInfo.shortMsg, jSONArray2).save();
                        }
                    }
                }
            }
        } catch (Throwable th) {
            // Errors from the platform call or from saving are absorbed here and never reach the
            // caller.
            CrashShieldHandler.handleThrowable(th, AnrReporter.class);
        }
    }
}
