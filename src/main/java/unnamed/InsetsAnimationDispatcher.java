/*
 * Delivers window-insets animation events (prepare, start, progress, end) down a view tree,
 * calling the callback stored in each view's tag under tag_window_insets_animation_callback. Every
 * dispatch method handles the view's own callback first and then recurses into each child of a
 * ViewGroup, so parents always see an event before their descendants. For progress, each callback
 * may change the insets its descendants receive. For start, a flag can suppress callback.start for
 * a whole subtree. The class also holds shared interpolators and a pass-through constructor.
 */
package unnamed;

import com.tellenex.numerology2.R;

public final class InsetsAnimationDispatcher extends AnimationStep {
    /**
     * Control points (0, 1.1) and (0, 1.0) let the curve rise slightly above 1 before ending at 1;
     * at t = 0.8 the Bezier y is about 1.0016.
     */
    public static final android.view.animation.PathInterpolator overshootInterpolator = new android.view.animation.PathInterpolator(0.0f, 1.1f, 0.0f, 1.0f);
    public static final EmptyHelper emptyHelper = new EmptyHelper((byte) 0);
    /**
     * With factor 1.5 the curve is 1 - (1 - t)^3, so t = 0.5 gives 0.875.
     */
    public static final android.view.animation.DecelerateInterpolator decelerateInterpolator = new android.view.animation.DecelerateInterpolator(1.5f);
    /**
     * With factor 1.5 the curve is t^3, so t = 0.5 gives 0.125.
     */
    public static final android.view.animation.AccelerateInterpolator accelerateInterpolator = new android.view.animation.AccelerateInterpolator(1.5f);

    public static void dispatchOnPrepare(android.view.View view, InsetsAnimation animation) {
        PropertyValue callback = getCallback(view);
        if (callback != null) {
            callback.prepare(animation);
        }
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup viewGroup = (android.view.ViewGroup) view;
            int childCount = viewGroup.getChildCount();
            for (int i = 0; i < childCount; i++) {
                dispatchOnPrepare(viewGroup.getChildAt(i), animation);
            }
        }
    }

    public static void dispatchOnStart(android.view.View view, InsetsAnimation animation, WindowInsets2 windowInsets2, boolean stopDispatch) {
        PropertyValue callback = getCallback(view);
        // On every path childStopDispatch ends up equal to stopDispatch, so the flag reaches
        // descendants unchanged. The insets are stored on each callback even when start is
        // suppressed.
        boolean childStopDispatch = stopDispatch;
        if (callback != null) {
            callback.insets = windowInsets2;
            childStopDispatch = stopDispatch;
            if (!stopDispatch) {
                callback.start();
                childStopDispatch = false;
            }
        }
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup viewGroup = (android.view.ViewGroup) view;
            int childCount = viewGroup.getChildCount();
            for (int i = 0; i < childCount; i++) {
                dispatchOnStart(viewGroup.getChildAt(i), animation, windowInsets2, childStopDispatch);
            }
        }
    }

    /**
     * Whatever insets a callback returns from progress become the input for its children; views
     * without a callback pass the insets on as received.
     */
    public static void dispatchOnProgress(android.view.View view, WindowInsets2 windowInsets2, java.util.List list) {
        WindowInsets2 childInsets;
        PropertyValue callback = getCallback(view);
        if (callback != null) {
            childInsets = callback.progress(windowInsets2, list);
        } else {
            childInsets = windowInsets2;
        }
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup viewGroup = (android.view.ViewGroup) view;
            int childCount = viewGroup.getChildCount();
            for (int i = 0; i < childCount; i++) {
                dispatchOnProgress(viewGroup.getChildAt(i), childInsets, list);
            }
        }
    }

    public static void dispatchOnEnd(android.view.View view, InsetsAnimation animation, TypedHolder value) {
        PropertyValue callback = getCallback(view);
        if (callback != null) {
            callback.end(animation, value);
        }
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup viewGroup = (android.view.ViewGroup) view;
            int childCount = viewGroup.getChildCount();
            for (int i = 0; i < childCount; i++) {
                dispatchOnEnd(viewGroup.getChildAt(i), animation, value);
            }
        }
    }

    /**
     * Returns null when the tag is absent or is not a CallbackHolder; the dispatch methods then
     * skip that view but still visit its children.
     */
    public static PropertyValue getCallback(android.view.View view) {
        Object tag = view.getTag(R.id.tag_window_insets_animation_callback);
        CallbackHolder callbackHolder = tag instanceof CallbackHolder ? (CallbackHolder) tag : null;
        if (callbackHolder != null) {
            return callbackHolder.listener;
        }
        return null;
    }

    public InsetsAnimationDispatcher(int i, android.view.animation.Interpolator interpolator, long j) {
        super(i, interpolator, j);
    }
}
