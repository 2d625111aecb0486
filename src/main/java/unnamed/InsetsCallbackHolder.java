/*
 * Insets listener that turns a change in window insets into an animation once the view is laid
 * out. lastInsets keeps the previous insets; each call compares them with the new ones per type
 * bit, splits the changed types into shown and hidden sets, picks an interpolator and duration
 * from those sets, and starts a ValueAnimator whose listener applies in-between insets. Every path
 * then hands the platform insets to the view unless the view carries the listener tag.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.os.Build;
import android.view.View;
import android.view.WindowInsets;
import android.view.animation.Interpolator;

import com.tellenex.numerology2.R;

import java.util.Objects;
import java.util.WeakHashMap;

public final class InsetsCallbackHolder implements View.OnApplyWindowInsetsListener {
    public WindowInsets2 lastInsets;
    public final PropertyStore listener;

    public InsetsCallbackHolder(View view, PropertyStore propertyStore) {
        this.listener = propertyStore;
        WeakHashMap weakHashMap = ViewCompat.a;
        WindowInsets2 rootInsets = RootInsetsHelper.getRootWindowInsets(view);
        if (rootInsets != null) {
            int sdk = Build.VERSION.SDK_INT;
            // The root insets are copied through a builder chosen by SDK level, so the stored
            // baseline matches that platform version's representation.
            this.lastInsets = (sdk >= 34 ? new InsetsBuilder34(rootInsets)
                    : sdk >= 31 ? new InsetsBuilder31(rootInsets)
                    : sdk >= 30 ? new InsetsBuilder30(rootInsets)
                    : sdk >= 29 ? new InsetsBuilder29(rootInsets) : new InsetsBuilderLegacy(rootInsets)).build();
        } else {
            this.lastInsets = null;
        }
    }

    @Override // android.view.View.OnApplyWindowInsetsListener
    public final WindowInsets onApplyWindowInsets(View view, WindowInsets windowInsets) {
        // Before first layout there is nothing to animate from, so the insets are only recorded.
        if (!view.isLaidOut()) {
            this.lastInsets = WindowInsets2.fromPlatform(windowInsets, view);
            // With the listener tag set, insets are returned unchanged instead of dispatched to
            // the view's own onApplyWindowInsets; every branch below ends the same way.
            if (view.getTag(R.id.tag_on_apply_window_listener) != null) {
                return windowInsets;
            }
            return view.onApplyWindowInsets(windowInsets);
        }
        WindowInsets2 targetInsets = WindowInsets2.fromPlatform(windowInsets, view);
        InsetsHolder insetsHolder = targetInsets.impl;
        WindowInsets2 last = this.lastInsets;
        // Falls back to the view's current root insets when nothing was stored; if those are
        // missing too, the new insets become the baseline with no animation.
        if (last == null) {
            WeakHashMap weakHashMap = ViewCompat.a;
            last = RootInsetsHelper.getRootWindowInsets(view);
            this.lastInsets = last;
        }
        if (last == null) {
            this.lastInsets = targetInsets;
            if (view.getTag(R.id.tag_on_apply_window_listener) == null) {
                return view.onApplyWindowInsets(windowInsets);
            }
            return windowInsets;
        }
        PropertyStore callback = InsetsAnimationDispatcher.getCallback(view);
        // When the dispatcher's callback already holds insets equal to the new ones, animation is
        // skipped and lastInsets stays as it is.
        if (callback == null || !Objects.equals((WindowInsets2) callback.value, targetInsets)) {
            // collect the inset types that grew (shown) and those that shrank (hidden)
            int[] iArr = new int[1];
            int[] iArr2 = new int[1];
            WindowInsets2 previous = this.lastInsets;
            // Walks the ten bits 1, 2, 4 up to 512. A type is shown when some side grew and none
            // shrank, hidden when some side shrank and none grew; sides moving both ways, or not
            // at all, count as neither. E.g. bottom going 0 to 300 with others equal marks that
            // type shown.
            for (int i = 1; i <= 512; i <<= 1) {
                InsetsCompat current = insetsHolder.getInsets(i);
                InsetsCompat before = previous.impl.getInsets(i);
                boolean z = current.left > before.left || current.top > before.top || current.right > before.right || current.bottom > before.bottom;
                boolean z2 = current.left >= before.left && current.top >= before.top && current.right >= before.right && current.bottom >= before.bottom;
                if (z != (!z2)) {
                    if (z) {
                        iArr[0] = iArr[0] | i;
                    } else {
                        iArr2[0] = iArr2[0] | i;
                    }
                }
            }
            int i2 = iArr[0];
            int i3 = iArr2[0];
            int i4 = i2 | i3;
            // No type grew or shrank cleanly, so the new insets are stored and passed on
            // unanimated.
            if (i4 == 0) {
                this.lastInsets = targetInsets;
                if (view.getTag(R.id.tag_on_apply_window_listener) == null) {
                    return view.onApplyWindowInsets(windowInsets);
                }
                return windowInsets;
            }
            WindowInsets2 startInsets = this.lastInsets;
            // Checked in order: bit 8 shown, bit 8 hidden, any bit of 519 shown, any bit of 519
            // hidden; if none apply the interpolator is null.
            Interpolator interpolator = (i2 & 8) != 0 ? InsetsAnimationDispatcher.overshootInterpolator : (i3 & 8) != 0 ? InsetsAnimationDispatcher.emptyHelper : (i2 & 519) != 0 ? InsetsAnimationDispatcher.decelerateInterpolator : (i3 & 519) != 0 ? InsetsAnimationDispatcher.accelerateInterpolator : null;
            // Covers every changed type; the duration is 160 ms when bit 8 changed, 250 ms
            // otherwise.
            InsetsAnimation animation = new InsetsAnimation(i4, interpolator, (i4 & 8) != 0 ? 160L : 250L);
            animation.impl.setFraction(0.0f);
            ValueAnimator duration = ValueAnimator.ofFloat(0.0f, 1.0f).setDuration(animation.impl.getDurationMillis());
            InsetsCompat targetBounds = insetsHolder.getInsets(i4);
            InsetsCompat startBounds = startInsets.impl.getInsets(i4);
            // Per side, the lower bound is the min and the upper the max of start and target, e.g.
            // bottom 0 and 300 gives 0 and 300.
            ValuePair bounds = new ValuePair(InsetsCompat.of(Math.min(targetBounds.left, startBounds.left), Math.min(targetBounds.top, startBounds.top), Math.min(targetBounds.right, startBounds.right), Math.min(targetBounds.bottom, startBounds.bottom)), InsetsCompat.of(Math.max(targetBounds.left, startBounds.left), Math.max(targetBounds.top, startBounds.top), Math.max(targetBounds.right, startBounds.right), Math.max(targetBounds.bottom, startBounds.bottom)), (byte) 21);
            InsetsAnimationDispatcher.dispatchOnStart(view, animation, targetInsets, false);
            duration.addUpdateListener(new PaddingAnimatorUpdateListener(animation, targetInsets, startInsets, i4, view));
            duration.addListener(new InsetsAnimator((byte) 4, view, animation));
            ViewPostHelper.post(view, new ShowRunnable(view, animation, bounds, duration, (byte) 1, false));
            // Stored now so the next call compares against this animation's target, not its start.
            this.lastInsets = targetInsets;
            if (view.getTag(R.id.tag_on_apply_window_listener) == null) {
                return view.onApplyWindowInsets(windowInsets);
            }
            return windowInsets;
        }
        if (view.getTag(R.id.tag_on_apply_window_listener) == null) {
            return view.onApplyWindowInsets(windowInsets);
        }
        return windowInsets;
    }
}
