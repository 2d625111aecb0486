/*
 * Passes an action mode's destroy and prepare events on to a wrapped ActionMode.Callback and keeps
 * the host delegate in step. primary holds the wrapper, which carries the callback, a context and
 * a cache of menu wrappers. secondary holds the delegate, whose views and fields are changed. On
 * destroy, the callback is told first; then any queued popup show is removed, the mode view fades
 * out, the mode is cleared and insets are requested again. On prepare, insets are requested and
 * the callback gets a cached wrapped menu.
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
 * Library internals nobody in the app calls: AppCompat's action-mode callback wrapper
 * (AppCompatDelegateImpl.ActionModeCallbackWrapperV9), from the R8-merged unnamed.AppSettings. Lines
 * unchanged; out of the build.
 */
public class ActionModeCallbackWrapper {
    /**
     * Cast to ActionModeCallbackWrapper on each use. It must be set before either method runs, or
     * the first member access through it throws.
     */
    public Object primary;
    /**
     * Cast to AppCompatDelegateRef on each use, with the same rule as primary.
     */
    public Object secondary;

    public void onDestroyActionMode(ActionModeRef mode) {
        // The callback is told before the delegate is cleaned up, so delegate.actionMode is still
        // set while it runs.
        ActionModeCallbackWrapper wrapper = (ActionModeCallbackWrapper) this.primary;
        ((ActionMode.Callback) wrapper.callback).onDestroyActionMode(wrapper.wrap(mode));
        AppCompatDelegateRef delegate = (AppCompatDelegateRef) this.secondary;
        if (delegate.actionModePopup != null) {
            // Removes a queued showActionModePopup run from the decor view, so it does not run
            // once the mode has ended.
            delegate.window.getDecorView().removeCallbacks(delegate.showActionModePopup);
        }
        if (delegate.actionModeView != null) {
            ViewAnimator running = delegate.fadeAnimation;
            // A running fade is cancelled before the new one starts, so two animators never drive
            // alpha at once.
            if (running != null) {
                running.cancel();
            }
            ViewAnimator animation = ViewAnimators.animate(delegate.actionModeView);
            // The fade goes to alpha 0 from the view's current alpha, which may be a value left
            // partway by a cancelled fade.
            animation.alpha(0.0F);
            // The new animator is stored so that a later destroy can find it and cancel it.
            delegate.fadeAnimation = animation;
            animation.setListener(new FadeOutListener(this, (byte) 2));
        }
        // From here on, the later calls in this method read delegate.actionMode as null.
        delegate.actionMode = null;
        InsetsCompat.requestApplyInsets(delegate.subDecor);
        delegate.updateBackInvokedCallback();
    }

    public boolean onPrepareActionMode(ActionModeRef mode, Menu menu) {
        ViewGroup subDecor = ((AppCompatDelegateRef) secondary).subDecor;
        // Insets are requested on every prepare, before the callback runs.
        InsetsCompat.requestApplyInsets(subDecor);
        ActionModeCallbackWrapper wrapper = (ActionModeCallbackWrapper) this.primary;
        ActionMode.Callback callback = (ActionMode.Callback) wrapper.callback;
        WrappedActionMode wrappedMode = wrapper.wrap(mode);
        SimpleMap menus = (SimpleMap) wrapper.menus;
        // Wrappers are cached per framework menu, so repeated prepares reuse the same wrapper.
        Menu wrappedMenu = (Menu) menus.get(menu);
        // The cache key is the framework Menu object. The first prepare for a menu builds a
        // MenuWrapper from the wrapper's context, and a different Menu instance gets its own
        // wrapper.
        if (wrappedMenu == null) {
            wrappedMenu = new MenuWrapper((Context) wrapper.context, (SupportMenuRef) menu);
            menus.put(menu, wrappedMenu);
        }
        // The callback's answer is returned as it is.
        return callback.onPrepareActionMode(wrappedMode, wrappedMenu);
    }
}
