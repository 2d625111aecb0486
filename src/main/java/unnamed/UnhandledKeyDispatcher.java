/*
 * Walks a view tree for unhandled key events; viewListenerMap decides which views are visited, and
 * each view's tag list holds its listeners.
 */
package unnamed;

import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;

import com.tellenex.numerology2.R;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.WeakHashMap;

/**
 * Looks up the view registered for unhandled key events, checking children before their parent.
 */
public final class UnhandledKeyDispatcher {
    public static final ArrayList instances = new ArrayList<>();

    public WeakReference rootRef;

    public WeakHashMap viewListenerMap;

    public SparseArray keyListeners;

    /**
     * Only views that are keys in viewListenerMap are visited, so a view missing from the map cuts
     * off its whole subtree, and a null map returns null at once. Children are tried from the
     * highest index down, and the first non-null result is returned.
     */
    public final View dispatchUnhandledKey(View root) {
        WeakHashMap viewListenerMap = this.viewListenerMap;
        if (viewListenerMap != null && viewListenerMap.containsKey(root)) {
            if (root instanceof ViewGroup) {
                final ViewGroup group = (ViewGroup) root;
                final int childCount = group.getChildCount() - 1;
                for (int i = childCount; i >= 0; i--) {
                    final View target = dispatchUnhandledKey(group.getChildAt(i));
                    if (target != null) {
                        return target;
                    }
                }

            }
            final ArrayList handlers = (ArrayList) root.getTag(R.id.tag_unhandled_key_listeners);
            if (handlers != null) {
                // The last listener in the tag list is the one examined; an empty or absent list
                // leaves null to be returned.
                int last = handlers.size() - 1;
                if (last >= 0) {
                    handlers.get(last).getClass();
                    Checks.unreachable();
                }
            }
        }
        return null;
    }
}
