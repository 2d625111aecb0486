package unnamed;

import android.view.View;
import android.view.ViewGroup;

import java.util.List;

/** Finds a view's descendants of one type, depth first in child order. */
public final class DescendantCollector {
    private DescendantCollector() {
    }

    /** Adds to out every descendant of view (not view itself) that is an instance of type. */
    public static <T> void collectChildrenOfType(View view, Class<T> type, List<? super T> out) {
        if (!(view instanceof ViewGroup)) return;
        ViewGroup group = (ViewGroup) view;
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (type.isInstance(child)) {
                out.add(type.cast(child));
            }
            collectChildrenOfType(child, type, out);
        }
    }

    /** The same search, as OverscrollNestedScrollView calls it. */
    public static <T> void collect(View view, Class<T> type, List<? super T> out) {
        collectChildrenOfType(view, type, out);
    }
}
