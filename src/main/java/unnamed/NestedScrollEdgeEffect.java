/*
 * Replaces the standard edge glow with an overscroll that slides the view's content and springs it
 * back. onPull shifts the content by a share of the view's width or height. onRelease starts the
 * spring from the current offset, and onAbsorb starts it from the fling velocity. Spring and
 * offset live in static maps keyed by the view's hash code, so every effect instance on the same
 * view shares them. Nothing is drawn, and the effect always reports itself finished.
 */
package unnamed;

import android.graphics.Canvas;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EdgeEffect;

import androidx.dynamicanimation.animation.SpringAnimation;
import androidx.recyclerview.widget.RecyclerView;

import java.util.LinkedHashMap;
import java.util.function.Function;

public final class NestedScrollEdgeEffect extends EdgeEffect {
    public final int direction;
    public final boolean horizontal;
    public final ViewGroup view;

    public NestedScrollEdgeEffect(ViewGroup viewGroup, int i) {
        super(viewGroup.getContext());
        this.view = viewGroup;
        // Orientations 0 and 2 move along X, and 1 and 3 move along Y.
        this.horizontal = i == 0 || i == 2;
        int i2;
        // Orientations 0 and 1 give direction +1, and 2 and 3 give -1; any other value fails.
        if (i == 0 || i == 1) {
            i2 = 1;
        } else {
            if (!(i == 2 || i == 3)) {
                ArgumentChecks.fail(HashUtils.concat(i, "MainNestedScrollView does not support such orientation: "));
                throw null;
            }
            i2 = -1;
        }
        this.direction = i2;
    }

    public final SpringAnimation getSpring() {
        // The spring is created by the callback factory the first time it is needed for this view,
        // then reused.
        Object hashCode = Integer.valueOf(this.view.hashCode());
        DispatchingCallback dispatchingCallback = new DispatchingCallback(this, (byte) 5);
        LinkedHashMap linkedHashMap = springs;
        Function factory = key -> dispatchingCallback.invoke(key);
        Object computeIfAbsent = linkedHashMap.computeIfAbsent(hashCode, factory);
        computeIfAbsent.getClass();
        return (SpringAnimation) computeIfAbsent;
    }

    public final float getOffset() {
        Object hashCode = Integer.valueOf(this.view.hashCode());
        // A view that has never been translated reads as offset 0.
        Float obj = (Float) offsets.get(hashCode);
        return obj != null ? obj.floatValue() : 0.0f;
    }

    public final void applyTranslation(float f) {
        ViewGroup group = this.view;
        // In a RecyclerView every child is moved; any other group moves only its first child.
        if (group instanceof RecyclerView) {
            int i = 0;
            while (i < group.getChildCount()) {
                View childAt = group.getChildAt(i);
                if (childAt == null) {
                    throw new IndexOutOfBoundsException();
                }
                if (this.horizontal) {
                    childAt.setTranslationX(f);
                } else {
                    childAt.setTranslationY(f);
                }
                i++;
            }
        } else {
            View childAt2 = group.getChildAt(0);
            childAt2.getClass();
            if (this.horizontal) {
                childAt2.setTranslationX(f);
            } else {
                childAt2.setTranslationY(f);
            }
        }
        // The offset is recorded so the next pull or release starts from here.
        Object hashCode = Integer.valueOf(this.view.hashCode());
        offsets.put(hashCode, Float.valueOf(f));
    }

    // Per-view spring and offset state, keyed by the view's hash code.
    public static final LinkedHashMap springs = new LinkedHashMap();
    public static final LinkedHashMap offsets = new LinkedHashMap();

    @Override
    public final void onPull(float f, float f2) {
        boolean z = this.horizontal;
        View view = this.view;

        // The size is negative, so a positive pull with direction +1 raises the offset.
        float size = -(z ? view.getWidth() : view.getHeight());
        // For example, height 1000, pull 0.1 and direction 1 give f3 = -20, so the offset grows by
        // 20 pixels.
        float f3 = size * f * 0.2f * this.direction;
        // The spring is cancelled first so it cannot overwrite the manual translation.
        getSpring().cancel();
        applyTranslation(getOffset() - f3);
    }

    @Override
    public final void onRelease() {
        // Nothing starts if a spring is already running or the offset is under one pixel.
        if (getSpring().isRunning() || Math.abs(getOffset()) < 1.0f) {
            return;
        }
        SpringAnimation spring = getSpring();
        spring.setStartValue(getOffset());
        spring.start();
        // A first frame is stepped at once with the current uptime.
        long uptimeMillis = SystemClock.uptimeMillis();
        SpringAnimation spring2 = getSpring();
        spring2.doAnimationFrame(uptimeMillis);
    }

    @Override
    public final void onAbsorb(int i) {
        // For example, velocity 1000 with direction -1 gives a start velocity of -800.
        float f2 = this.direction * i * 0.8f;
        // The spring starts only when the velocity's sign differs from the current offset's.
        if (Math.signum(f2) != Math.signum(getOffset())) {
            SpringAnimation spring = getSpring();
            spring.setStartVelocity(f2);
            spring.start();
            long uptimeMillis = SystemClock.uptimeMillis();
            SpringAnimation spring2 = getSpring();
            spring2.doAnimationFrame(uptimeMillis);
        }
    }

    @Override
    public final boolean draw(Canvas canvas) {
        return false;
    }

    @Override
    public final boolean isFinished() {
        return true;
    }

    /**
     * The size is ignored because pulls are scaled by the view's own width or height.
     */
    @Override
    public final void setSize(int i, int i2) {
    }
}
