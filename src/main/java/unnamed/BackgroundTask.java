/*
 * Runs one of two background jobs chosen by mode, reading its inputs from the five untyped state
 * fields set in the constructor. Mode 1 waits for a camera-provider future, binds the camera to
 * the palm-scan fragment, and reports the result to a UI callback at most once. Any other mode
 * fetches a JSON document from a URL, stores one named field into a shared holder, and then
 * signals a condition so that a thread blocked on the lock can continue. Checked exceptions from
 * either job escape run through sneakyThrow.
 */
package unnamed;

import android.os.Trace;
import android.util.Log;

import com.tellenex.numerology2.ui.fragment.dashboardPage.palmistry.PalmistryScanHandFragment;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.ReentrantLock;

import org.json.JSONObject;

import androidx.camera.lifecycle.ProcessCameraProvider;
import com.google.common.util.concurrent.ListenableFuture;
import kotlin.io.TextStreamsKt;
import kotlin.jvm.internal.Ref;
import kotlin.text.Charsets;

public final class BackgroundTask implements Runnable {
    /**
     * Selects the job in run; only the value 1 is special-cased, and every other value takes the
     * HTTP path.
     */
    public final byte mode;
    public final Object stateC;
    public final Object stateD;
    public final Object stateE;
    public final Object stateF;
    public final Object stateG;

    public BackgroundTask(Object obj, Object obj2, Object obj3, Object obj4, Object obj5, byte b) {
        this.mode = b;
        this.stateC = obj;
        this.stateD = obj2;
        this.stateE = obj3;
        this.stateF = obj4;
        this.stateG = obj5;
    }

    @Override
    public final void run() {
        try {
            switch (this.mode) {
                case (byte) 1:
                    CameraController cameraController = (CameraController) this.stateC;
                    ListenableFuture futureResult = (ListenableFuture) this.stateD;
                    PalmistryScanHandFragment palmistryScanHandFragment = (PalmistryScanHandFragment) this.stateE;
                    UiCallbackFunction actionDispatcher2 = (UiCallbackFunction) this.stateF;
                    FlagHolder flagHolder = (FlagHolder) this.stateG;
                    // The whole camera step is skipped unless a bind is still in progress, so a
                    // late run after cancellation does nothing.
                    if (cameraController.bindInProgress) {
                        Throwable th2 = null;
                        try {
                            // Blocks this thread until the provider future completes.
                            Object obj = futureResult.get();
                            cameraController.cameraProvider = (ProcessCameraProvider) obj;
                        } catch (Throwable e) {
                            // Each failed get counts toward a retry limit: on failures one and two
                            // the state is checked again and this run ends. On the third failure
                            // the count reaches 3, and binding is attempted with whatever provider
                            // was stored earlier.
                            cameraController.stateCode++;
                            if (cameraController.stateCode < 3) {
                                cameraController.checkCameraState(palmistryScanHandFragment, actionDispatcher2);
                                return;
                            }
                        }
                        // Only a bind failure is passed to the callback; failures of the provider
                        // future are never reported through th2.
                        try {
                            cameraController.bindCamera(palmistryScanHandFragment);
                        } catch (Throwable th3) {
                            th3.printStackTrace();
                            th2 = th3;
                        }
                        // The camera is marked released before the callback, whether or not
                        // binding threw.
                        cameraController.released = true;
                        // flagHolder is shared with the caller, so the callback fires once even if
                        // several tasks reach this point.
                        if (!flagHolder.value) {
                            actionDispatcher2.invoke(th2);
                            flagHolder.value = true;
                        }
                    }
                    return;
                default:
                    URL url = (URL) this.stateC;
                    Ref.ObjectRef luckyHolder = (Ref.ObjectRef) this.stateD;
                    String str2 = (String) this.stateE;
                    ReentrantLock reentrantLock = (ReentrantLock) this.stateF;
                    Condition condition = (Condition) this.stateG;
                    URLConnection openConnection = url.openConnection();
                    HttpURLConnection httpURLConnection = (HttpURLConnection) openConnection;
                    try {
                        InputStream inputStream = httpURLConnection.getInputStream();
                        // Reads the whole response as UTF-8 text through an 8 KB buffered reader.
                        String body = TextStreamsKt.readText(new BufferedReader(new InputStreamReader(inputStream, Charsets.UTF_8), 8192));
                        httpURLConnection.getInputStream().close();
                        // optString yields an empty string rather than throwing when the key in
                        // str2 is absent.
                        luckyHolder.element = new JSONObject(body).optString(str2);
                    } catch (Exception e2) {
                        // Failures are only logged, and luckyHolder keeps its previous value.
                        Log.d(AppUtils.class.getName(), e2.getMessage() != null ? e2.getMessage() : "Error getting public key");
                    } finally {
                        httpURLConnection.disconnect();
                        // The signal runs in finally, so a waiting thread wakes after both success
                        // and failure.
                        reentrantLock.lock();
                        try {
                            condition.signal();
                        } finally {
                            reentrantLock.unlock();
                        }
                    }
                    return;
            }
        } catch (Throwable thrown) {
            // Rethrows without wrapping, so callers see the original exception type.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions (such as IOException from openConnection) without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
