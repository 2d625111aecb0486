/*
 * Only task ids 0 and 21 do anything. Id 0 reports ANRs through AnrReporter, using the activity
 * service from the Facebook SDK's application context, with CrashShieldHandler guarding the call.
 * Id 21 sets TarotCardView.isFlipping back to false. Every other id returns at once. Both
 * constructors store only taskId.
 */
package unnamed;

import android.app.ActivityManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.preference.PreferenceManager;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.AlarmManagerSchedulerBroadcastReceiver;
import com.tellenex.core.view.custom.tarot.TarotCardView;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONException;
import org.json.JSONObject;
import com.facebook.internal.instrument.crashshield.CrashShieldHandler;

// Runs one of several background tasks, selected by taskId.
public final class SdkInitTask implements Runnable {
    public final byte taskId;

    public SdkInitTask(byte taskId) {
        this.taskId = taskId;
    }

    private void emptyStep1() {
    }

    private void emptyStep2() {
    }

    private void emptyStep3() {
    }

    private void emptyStep4() {
    }

    @Override
    public final void run() {
        byte taskId = this.taskId;
        switch (taskId) {
            case 0:
                // Skips the report when CrashShieldHandler has already marked AnrReporter as
                // crashing.
                if (CrashShieldHandler.isObjectCrashing(AnrReporter.class)) {
                    break;
                }
                try {
                    Object systemService = com.facebook.FacebookSdk.getApplicationContext().getSystemService("activity");
                    systemService.getClass();
                    AnrReporter.reportAnr((ActivityManager) systemService);
                    break;
                } catch (Exception e) {
                    break;
                } catch (Throwable th) {
                    CrashShieldHandler.handleThrowable(th, AnrReporter.class);
                    break;
                }
            case 9:
            case 10:
                break;
            case 21:
                // The flag is read through the class, so this reset applies to all TarotCardView
                // code that reads it.
                TarotCardView.isFlipping = false;
                break;
            case 19:
            case 20:
                break;
            default:
                break;
        }
    }

    /**
     * The first and second arguments are not stored; only taskId is kept.
     */
    public SdkInitTask(Object first, Object second, byte taskId) {
        this.taskId = taskId;
    }
}
