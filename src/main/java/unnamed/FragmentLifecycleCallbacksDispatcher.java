/*
 * Passes fragment lifecycle events up a chain of screen managers and on to a list of registered
 * callback holders. A kind 0 instance keeps a CopyOnWriteArrayList of CallbackHolder in primary
 * and its ScreenManager in secondary. Each event method first calls the same method on the parent
 * owner's child-manager dispatcher with delayed true, so the call climbs to the root, and then
 * walks its own list. In removeView, a holder whose owner matches the given one is unregistered
 * and the view is attached to that holder's FrameLayout. A kind 1 instance stores a ViewModelOwner
 * and a FrameLayout instead.
 */
package unnamed;

import dagger.internal.Provider;
import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.ServiceInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.BaseBundle;
import android.util.ArrayMap;
import android.util.Log;
import android.util.Pair;
import android.util.Size;
import android.view.Surface;
import android.view.View;
import android.widget.FrameLayout;
import com.facebook.common.time.RealtimeSinceBootClock;
import com.google.android.datatransport.cct.CctBackendFactory;
import com.google.android.datatransport.runtime.backends.TransportBackendDiscovery;
import com.tellenex.numerology2.NumerologyApp;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.InvocationTargetException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicReference;
import kotlin.LazyKt;
import kotlin.Lazy;

/**
 * androidx.fragment's FragmentLifecycleCallbacksDispatcher (each onFragmentX forwarded to the parent's dispatcher first, then to the registered callbacks) and the ViewPager2 FragmentStateAdapter's view-created callback.
 * Un-merged from BitmapLoader.java (R8 had merged it into that class); nothing in the app builds it, so it stays out of the build.
 */
final class FragmentLifecycleCallbacksDispatcher {
    /**
     * 0 for the callback-list dispatcher built from a ScreenManager, 1 for the instance that holds
     * a view model owner and a frame layout; the event methods never read it.
     */
    int kind;
    /**
     * Kind 0: the CopyOnWriteArrayList of CallbackHolder that the event methods iterate and that
     * removeView shrinks. Kind 1: the ViewModelOwner passed to the constructor.
     */
    Object primary;
    /**
     * Kind 0: the ScreenManager whose parentOwner leads to the next dispatcher up. Kind 1: the
     * FrameLayout passed to the constructor.
     */
    Object secondary;

    /**
     * The parent's dispatcher is called first with delayed set to true, so it only forwards
     * further up. Callbacks are matched only in the call where delayed is false.
     */
    public void removeView(ViewModelOwner vm, View view, boolean delayed) {
        // parentOwner is null at the top of the chain, and that is where the upward recursion
        // stops; every event method checks it the same way.
        ViewModelOwner vm2 = ((ScreenManager) this.secondary).parentOwner;
        if (vm2 != null) {
            vm2.getChildScreenManager().lifecycleDispatcher.removeView(vm, view, true);
        }

        // The CopyOnWriteArrayList iterator works on a snapshot, so removing from the dispatcher
        // list inside this loop does not disturb the iteration.
        Iterator iterator = ((CopyOnWriteArrayList) this.primary).iterator();

        while (iterator.hasNext()) {
            CallbackHolder dispatch = (CallbackHolder) iterator.next();
            if (!delayed) {
                BitmapLoader holder = dispatch.callback;
                // Owners are compared with ==, so only the very instance passed in matches, never
                // a different but equal owner.
                if (vm == holder.primary) {
                    // The list edited here is the one reached through the ScreenManager's
                    // lifecycleDispatcher, while the loop itself iterates the snapshot of
                    // this.primary.
                    ScreenManager lifecycleOwner = (ScreenManager) this.secondary;
                    BitmapLoader dispatcher = lifecycleOwner.lifecycleDispatcher;
                    CopyOnWriteArrayList registeredCallbacks = (CopyOnWriteArrayList) dispatcher.primary;
                    // Removal holds the list's monitor, and only the first holder matched by
                    // identity is removed.
                    synchronized (registeredCallbacks) {
                        int i = 0;

                        // count is read once. The stale size does no harm because the loop breaks
                        // right after the single remove, so no index past the shortened end is
                        // read. For example, with 3 holders and a match at index 1, the list drops
                        // to 2 entries and the loop stops there.
                        for (int count = ((CopyOnWriteArrayList) dispatcher.primary).size(); i < count; ++i) {
                            if (((CallbackHolder) ((CopyOnWriteArrayList) dispatcher.primary).get(i)).callback == holder) {
                                ((CopyOnWriteArrayList) dispatcher.primary).remove(i);
                                break;
                            }
                        }
                    }

                    // The view is attached only after its holder has left the list, so this holder
                    // cannot match again in a later removeView call.
                    FrameLayout layout = (FrameLayout) holder.secondary;
                    FlowUtils.attachToContainer(view, layout);
                }
            }
        }

    }

    /**
     * onHide and each event method after it have removeView's shape: the parent's dispatcher is
     * told first with true, then this list is walked. For example, a call with false on a child
     * sends true to its parent, which sends true to its own parent, and only the child's pass runs
     * with false.
     */
    public void onHide(boolean delayed) {
        ViewModelOwner vm = ((ScreenManager) this.secondary).parentOwner;
        if (vm != null) {
            vm.getChildScreenManager().lifecycleDispatcher.onHide(true);
        }

        Iterator iterator = ((CopyOnWriteArrayList) this.primary).iterator();

        while (iterator.hasNext()) {
            CallbackHolder dispatch = (CallbackHolder) iterator.next();
            if (!delayed) {
                BitmapLoader holder = dispatch.callback;
            }
        }

    }

    public void onStop(boolean delayed) {
        ViewModelOwner vm = ((ScreenManager) this.secondary).parentOwner;
        if (vm != null) {
            vm.getChildScreenManager().lifecycleDispatcher.onStop(true);
        }

        Iterator iterator = ((CopyOnWriteArrayList) this.primary).iterator();

        while (iterator.hasNext()) {
            CallbackHolder dispatch = (CallbackHolder) iterator.next();
            if (!delayed) {
                BitmapLoader holder = dispatch.callback;
            }
        }

    }

    /**
     * host.context is read before the parent is told, so host must already be set when onDestroy
     * runs; a null host throws before any dispatcher is reached.
     */
    public void onDestroy(boolean delayed) {
        ScreenManager lifecycleOwner = (ScreenManager) this.secondary;
        Context context = lifecycleOwner.host.context;
        ViewModelOwner vm = lifecycleOwner.parentOwner;
        if (vm != null) {
            vm.getChildScreenManager().lifecycleDispatcher.onDestroy(true);
        }

        Iterator iterator = ((CopyOnWriteArrayList) this.primary).iterator();

        while (iterator.hasNext()) {
            CallbackHolder dispatch = (CallbackHolder) iterator.next();
            if (!delayed) {
                BitmapLoader holder = dispatch.callback;
            }
        }

    }

    public void onPause(boolean delayed) {
        ViewModelOwner vm = ((ScreenManager) this.secondary).parentOwner;
        if (vm != null) {
            vm.getChildScreenManager().lifecycleDispatcher.onPause(true);
        }

        Iterator iterator = ((CopyOnWriteArrayList) this.primary).iterator();

        while (iterator.hasNext()) {
            CallbackHolder dispatch = (CallbackHolder) iterator.next();
            if (!delayed) {
                BitmapLoader holder = dispatch.callback;
            }
        }

    }

    public void onStart(boolean delayed) {
        ViewModelOwner vm = ((ScreenManager) this.secondary).parentOwner;
        if (vm != null) {
            vm.getChildScreenManager().lifecycleDispatcher.onStart(true);
        }

        Iterator iterator = ((CopyOnWriteArrayList) this.primary).iterator();

        while (iterator.hasNext()) {
            CallbackHolder dispatch = (CallbackHolder) iterator.next();
            if (!delayed) {
                BitmapLoader holder = dispatch.callback;
            }
        }

    }

    public void onResume(boolean delayed) {
        ViewModelOwner vm = ((ScreenManager) this.secondary).parentOwner;
        if (vm != null) {
            vm.getChildScreenManager().lifecycleDispatcher.onResume(true);
        }

        Iterator iterator = ((CopyOnWriteArrayList) this.primary).iterator();

        while (iterator.hasNext()) {
            CallbackHolder dispatch = (CallbackHolder) iterator.next();
            if (!delayed) {
                BitmapLoader holder = dispatch.callback;
            }
        }

    }

    public void onDestroyView(boolean delayed) {
        ViewModelOwner vm = ((ScreenManager) this.secondary).parentOwner;
        if (vm != null) {
            vm.getChildScreenManager().lifecycleDispatcher.onDestroyView(true);
        }

        Iterator iterator = ((CopyOnWriteArrayList) this.primary).iterator();

        while (iterator.hasNext()) {
            CallbackHolder dispatch = (CallbackHolder) iterator.next();
            if (!delayed) {
                BitmapLoader holder = dispatch.callback;
            }
        }

    }

    /**
     * As in onDestroy, the host's context is read first, so onDetach also needs a non-null host
     * before it can forward anything.
     */
    public void onDetach(boolean delayed) {
        ScreenManager lifecycleOwner = (ScreenManager) this.secondary;
        Context context = lifecycleOwner.host.context;
        ViewModelOwner vm = lifecycleOwner.parentOwner;
        if (vm != null) {
            vm.getChildScreenManager().lifecycleDispatcher.onDetach(true);
        }

        Iterator iterator = ((CopyOnWriteArrayList) this.primary).iterator();

        while (iterator.hasNext()) {
            CallbackHolder dispatch = (CallbackHolder) iterator.next();
            if (!delayed) {
                BitmapLoader holder = dispatch.callback;
            }
        }

    }

    /**
     * onCreate reaches the parent's dispatcher before this dispatcher's own pass, so outer levels
     * of the chain hear the event first.
     */
    public void onCreate(boolean delayed) {
        ViewModelOwner vm = ((ScreenManager) this.secondary).parentOwner;
        if (vm != null) {
            vm.getChildScreenManager().lifecycleDispatcher.onCreate(true);
        }

        Iterator iterator = ((CopyOnWriteArrayList) this.primary).iterator();

        while (iterator.hasNext()) {
            CallbackHolder dispatch = (CallbackHolder) iterator.next();
            if (!delayed) {
                BitmapLoader holder = dispatch.callback;
            }
        }

    }

    public void onAttach(boolean delayed) {
        ViewModelOwner vm = ((ScreenManager) this.secondary).parentOwner;
        if (vm != null) {
            vm.getChildScreenManager().lifecycleDispatcher.onAttach(true);
        }

        Iterator iterator = ((CopyOnWriteArrayList) this.primary).iterator();

        while (iterator.hasNext()) {
            CallbackHolder dispatch = (CallbackHolder) iterator.next();
            if (!delayed) {
                BitmapLoader holder = dispatch.callback;
            }
        }

    }

    public void onSaveState(boolean delayed) {
        ViewModelOwner vm = ((ScreenManager) this.secondary).parentOwner;
        if (vm != null) {
            vm.getChildScreenManager().lifecycleDispatcher.onSaveState(true);
        }

        Iterator iterator = ((CopyOnWriteArrayList) this.primary).iterator();

        while (iterator.hasNext()) {
            CallbackHolder dispatch = (CallbackHolder) iterator.next();
            if (!delayed) {
                BitmapLoader holder = dispatch.callback;
            }
        }

    }

    public void onLowMemory(boolean delayed) {
        ViewModelOwner vm = ((ScreenManager) this.secondary).parentOwner;
        if (vm != null) {
            vm.getChildScreenManager().lifecycleDispatcher.onLowMemory(true);
        }

        Iterator iterator = ((CopyOnWriteArrayList) this.primary).iterator();

        while (iterator.hasNext()) {
            CallbackHolder dispatch = (CallbackHolder) iterator.next();
            if (!delayed) {
                BitmapLoader holder = dispatch.callback;
            }
        }

    }

    /**
     * onConfigChanged returns nothing, so a caller cannot learn whether any holder in the chain
     * saw the event.
     */
    public void onConfigChanged(boolean delayed) {
        ViewModelOwner vm = ((ScreenManager) this.secondary).parentOwner;
        if (vm != null) {
            vm.getChildScreenManager().lifecycleDispatcher.onConfigChanged(true);
        }

        Iterator iterator = ((CopyOnWriteArrayList) this.primary).iterator();

        while (iterator.hasNext()) {
            CallbackHolder dispatch = (CallbackHolder) iterator.next();
            if (!delayed) {
                BitmapLoader holder = dispatch.callback;
            }
        }

    }

    /**
     * The list starts empty, so until holders are added an event only climbs to the parent. The
     * registry becomes secondary, the source of parentOwner for every event.
     */
    public FragmentLifecycleCallbacksDispatcher(ScreenManager registry) {
        this.kind = 0;
        this.primary = new CopyOnWriteArrayList<>();
        this.secondary = registry;
    }

    /**
     * The event methods cast primary to a CopyOnWriteArrayList and secondary to a ScreenManager,
     * so they work only on kind 0 instances; on a kind 1 instance those casts throw
     * ClassCastException.
     */
    public FragmentLifecycleCallbacksDispatcher(FlowUtils dispatcher, ViewModelOwner vm, FrameLayout layout) {
        this.kind = 1;
        this.primary = vm;
        this.secondary = layout;
    }
}
