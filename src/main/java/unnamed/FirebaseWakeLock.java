/*
 * Starts a service while holding one shared wake lock and releases the lock once the intent is
 * done. A boolean extra marks the intent: startWakefulService sets it and acquires only for an
 * intent that was not already marked, and releaseWakefulIntent clears it before releasing. Both
 * run under the static LOCK, and the ServiceWakeLock is created on the first start.
 */
package unnamed;

import androidx.appcompat.app.AlertDialog;
import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.Window;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.tellenex.numerology2.R;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.annotation.Annotation;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import androidx.appcompat.app.AppCompatActivity;

/**
 * Firebase Messaging's wakeful-service wake lock (start a service holding a wake lock, release it)
 * (Moved out of DialogUtils.java by un-merging: R8 had merged it into that class; nothing in the app builds it. Out of the build.)
 */
final class FirebaseWakeLock {
    public static CachedHandler cachedHandler;
    /**
     * Created once by initWakeLockHolder and shared by every start and release.
     */
    public static ServiceWakeLock wakeLockHolder;
    private static final Object LOCK = new Object();

    /**
     * The marker is read before it is set, so an intent started again does not acquire a second
     * time. When startService finds no service it returns null; then no lock is taken, although
     * the intent keeps the marker.
     */
    public static ComponentName startWakefulService(Context context, Intent intent) {
        synchronized (LOCK) {
            initWakeLockHolder(context);
            boolean isAlreadyWakeIntent = intent.getBooleanExtra("com.google.firebase.iid.WakeLockHolder.wakefulintent", false);
            intent.putExtra("com.google.firebase.iid.WakeLockHolder.wakefulintent", true);
            ComponentName componentName = context.startService(intent);
            if (componentName != null) {
                if (!isAlreadyWakeIntent) wakeLockHolder.acquire();
                return componentName;
            }
        }
        return null;
    }

    /**
     * startWakefulService calls this under LOCK, so the null check and the assignment cannot race.
     * The new holder's held flag is set under its own lock.
     */
    public static void initWakeLockHolder(Context context) {
        if (wakeLockHolder == null) {
            ServiceWakeLock wakeLockHolder = new ServiceWakeLock(context);
            FirebaseWakeLock.wakeLockHolder = wakeLockHolder;
            synchronized (wakeLockHolder.lock) {
                wakeLockHolder.held = true;
            }
        }
    }

    /**
     * Nothing happens before the first start creates the holder, or for an unmarked intent.
     * Clearing the marker first means a repeat call for the same intent releases nothing.
     */
    public static void releaseWakefulIntent(Intent intent) {
        synchronized (LOCK) {
            if (wakeLockHolder != null) {
                boolean isWakeApplied = intent.getBooleanExtra("com.google.firebase.iid.WakeLockHolder.wakefulintent", false);
                if (isWakeApplied) {
                    intent.putExtra("com.google.firebase.iid.WakeLockHolder.wakefulintent", false);
                    wakeLockHolder.release();
                }
            }
        }
    }
}
