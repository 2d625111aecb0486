/*
 * Handles the end of a capture request's future. A success takes no action. A failure is checked
 * on the main thread, and then, if the failing request is still the node's current one, it is
 * logged, the completer of the node's pending future is dropped and the current request is
 * cleared.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Rect;
import android.graphics.Shader;
import android.graphics.Typeface;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ClipDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.RoundRectShape;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.CameraManager;
import android.opengl.Matrix;
import android.os.Build;
import android.os.Looper;
import android.os.Trace;
import android.text.method.KeyListener;
import android.text.method.NumberKeyListener;
import android.util.AttributeSet;
import android.util.Base64;
import android.util.Log;
import android.view.ActionMode;
import android.view.Choreographer;
import android.view.Menu;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.widget.AbsSeekBar;
import android.widget.EditText;
import androidx.cardview.widget.CardView;
import com.tellenex.core.view.custom.containers.NumerologyCalendarContainer;
import com.tellenex.numerology2.ui.fragment.horoscopePage.CalendarsFragment;
import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URI;
import java.net.URL;
import java.nio.channels.FileChannel;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Scanner;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.locks.ReentrantLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;
import androidx.sqlite.SQLiteConnection;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.collections.EmptySet;

/**
 * Library internals nobody in the app calls: CameraX's CaptureNode request future callback
 * (kind 6 of the R8-merged unnamed.AppSettings). Out of the build. The app uses the
 * real CameraX API.
 */
public class CaptureNodeRequestCallback implements ResultCallback2 {

    /**
     * Set to 6 by the only constructor.
     */
    private int kind;
    private Object primary;
    private Object secondary;

    /**
     * The state goes into primary and the first map into secondary; the second map is not stored.
     */
    public CaptureNodeRequestCallback(CaptureNodeState state, HashMap hashMap, HashMap map) {
        this.kind = 6;
        this.primary = state;
        this.secondary = hashMap;
    }

    @Override
    public void onSuccess(Object callback) {
        // A success carries no data: the cast only checks that the result is a Void, which a null
        // result passes, and nothing else happens.
        Void result = (Void) callback;
    }

    @Override
    public void onFailure(Throwable th) {
        // The main-thread check runs before any read or write of the node state, so currentRequest
        // and pendingFuture are touched only after it.
        Threads.checkMainThread();
        // Needs primary to hold a CaptureRequestRef and secondary a CaptureNodeState, or these
        // casts throw ClassCastException before any state changes.
        CaptureRequestRef request = (CaptureRequestRef) primary;
        CaptureNodeState state = (CaptureNodeState) secondary;
        // A failure for a request that is no longer current is ignored, so it cannot clear a newer
        // request.
        if (request == (CaptureRequestRef) state.currentRequest) {
            // The logged id is that of the request about to be cleared, read while currentRequest
            // still points at it.
            Logger.debug("CaptureNode", "request aborted, id=" + ((CaptureRequestRef) state.currentRequest).requestId);
            FutureHolder pending = (FutureHolder) state.pendingFuture;
            // With no pending future there is no completer to drop, but the current request is
            // still cleared below.
            if (pending != null) {
                pending.completer = null;
            }
            // Clearing comes last, so the log above can still read the aborted request's id.
            state.currentRequest = null;
        }
    }
}
