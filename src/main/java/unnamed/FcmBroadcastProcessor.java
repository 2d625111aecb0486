/*
 * Delivers a received messaging intent, either by running work on an executor or by binding to the
 * messaging service, and keeps one service binding for the whole process. The constructor's kind
 * picks the role: kind 3 keeps a context and an InlineExecutor for processIntent, and any other
 * kind starts a scheduler that runs a PeriodicTask once a day. processIntent first decodes any raw
 * payload, then sends background intents on Android O and later through bindToService.
 * bindToService creates the shared ServiceBinding under LOCK and, for wakeful sends, holds a wake
 * lock until IntentCallback runs.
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
 * Library internals nobody in the app calls: Firebase Messaging's broadcast processor (hands a
 * received message intent to the messaging service, or binds to it from Android O on) and the shared
 * service binding, from the R8-merged unnamed.AppSettings (its (Context, byte) constructor: kind 3 is
 * the processor; the default kind schedules a daily task, another library's). Lines unchanged; out of
 * the build. The app receives messages through firebase-messaging itself.
 */
public class FcmBroadcastProcessor {

    /**
     * Created by the first bindToService call and reused by every later call in the process.
     */
    public static ServiceBinding intentServiceBridge;
    /**
     * Guards only the first creation of the shared binding, so two callers racing cannot create
     * two bindings.
     */
    private static final Object LOCK = new Object();
    private byte kind;
    /**
     * Always the context, whichever kind is used.
     */
    private Object primary;
    /**
     * An InlineExecutor for kind 3 and a single-thread executor for other kinds; processIntent
     * casts it to InlineExecutor, so it expects a kind 3 instance.
     */
    private Object secondary;
    public FcmBroadcastProcessor(Context context, byte kind) {
        this.kind = kind;
        switch (kind) {
            case 3:
                primary = context;
                secondary = new InlineExecutor((byte) 2);
                return;

            default: {
                // The scheduler is not kept in a field; it first runs the task with no delay and
                // then every 86400 seconds (24 × 60 × 60).
                ScheduledExecutorService scheduler = Executors.newSingleThreadScheduledExecutor();
                secondary = Executors.newSingleThreadExecutor();
                primary = context;
                scheduler.scheduleAtFixedRate(new PeriodicTask(this, (byte) 9), 0, 24 * 60 * 60, TimeUnit.SECONDS);
                return;
            }
        }
    }

    /**
     * A wakeful send returns a task already completed with -1, without waiting for delivery; a
     * non-wakeful send returns the send's own result, mapped by ResultMappers.
     */
    public static PendingTask bindToService(Context context, Intent intent, boolean wakeful) {
        // Level 3 is Log.DEBUG.
        if (Log.isLoggable("FirebaseMessaging", 3)) {
            Log.d("FirebaseMessaging", "Binding to service");
        }
        ServiceBinding binding;
        // The binding keeps the context of whichever caller created it; later callers' contexts
        // are not used.
        synchronized (LOCK) {
            binding = intentServiceBridge;
            if (binding == null) {
                binding = new ServiceBinding(context);
                intentServiceBridge = binding;
            }
        }
        if (wakeful) {
            // Without the wake-lock permission, the intent is still sent, but no wake lock is
            // taken.
            if (ClassRegistry.getInstance().hasWakeLockPermission(context)) {
                synchronized (WakeLockHolder.LOCK) {
                    WakeLockHolder.init(context);
                    // The extra marks the intent as already holding a wake lock, so an intent sent
                    // a second time does not acquire another one.
                    boolean alreadyWakeful = intent.getBooleanExtra("com.google.firebase.iid.WakeLockHolder.wakefulintent",
                            false);
                    intent.putExtra("com.google.firebase.iid.WakeLockHolder.wakefulintent", true);
                    if (!alreadyWakeful) {
                        WakeLockHolder.wakeLock.acquire();
                    }
                    // IntentCallback is attached so that it runs when this send completes, whether
                    // it succeeds or fails.
                    binding.sendIntent(intent).addOnCompleteListener(new IntentCallback(intent, (byte) 10));
                }
            } else {
                binding.sendIntent(intent);
            }
            return TaskUtils.forResult(-1);
        }
        return binding.sendIntent(intent).continueWith(new InlineExecutor((byte) 2), new ResultMappers((byte) 28));
    }

    public PendingTask processIntent(Intent intent) {
        // The Base64 payload is replaced by its decoded bytes under "rawData", so later steps only
        // see the decoded form.
        String rawData = intent.getStringExtra("gcm.rawData64");
        if (rawData != null) {
            intent.putExtra("rawData", Base64.decode(rawData, 0));
            intent.removeExtra("gcm.rawData64");
        }
        Context context = (Context) this.primary;
        InlineExecutor executor = (InlineExecutor) this.secondary;
        boolean isAtLeastO = VersionChecks.isAtLeastO();
        // 0x10000000 is Intent.FLAG_RECEIVER_FOREGROUND.
        boolean isForeground = (intent.getFlags() & 0x10000000) != 0;
        // Binding is used only on O or later, for apps targeting 26 or later, and only for
        // background intents; isForeground is then false, so the bind is never wakeful from here.
        if (isAtLeastO && context.getApplicationInfo().targetSdkVersion >= 26 && !isForeground) {
            return bindToService(context, intent, isForeground);
        }
        // In all other cases, IntentCall runs on the inline executor, and IntentFallback follows
        // it with the same context, intent and foreground flag.
        return TaskUtils.call(executor, new IntentCall(context, intent, (byte) 0)).continueWithTask(executor, new IntentFallback(context, intent, isForeground));
    }
}
