package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.Transformation;
import android.widget.LinearLayout;

import java.util.WeakHashMap;

/**
 * Animation that expands or collapses a view and translates the other view.
 */
public final class ExpandCollapseAnimation extends Animation {

	public final View view;
	public final int targetWidth;
	public final View otherView;
	public final boolean isRight;
	/**
	 * -1 means the start width has not been captured yet.
	 */
	public int startWidth = -1;

	/**
	 * Creates a new animation.
	 *
	 * @param view         The view to animate width for.
	 * @param targetWidth  The target width.
	 * @param otherView    The view to translate alongside.
	 * @param isRight      True to shift the other view right, false to shift it left.
	 */
	public ExpandCollapseAnimation(LinearLayout view, int targetWidth, View otherView, boolean isRight) {
		this.view = view;
		this.targetWidth = targetWidth;
		this.otherView = otherView;
		this.isRight = isRight;
		// Runs for 300 ms and slows down toward the end.
		setDuration(300);
		setInterpolator(new DecelerateInterpolator());
	}

	@Override
	public final void applyTransformation(float interpolatedTime, Transformation t) {
		// The start width is read on the first frame, not at construction, so it reflects the
		// layout when the animation actually starts.
		int startW = startWidth >= 0 ? startWidth : (startWidth = view.getWidth());

		// Linear blend between the two widths. Example: from 100 to 300 at 0.5 gives 100 + 200 *
		// 0.5 = 200.
		int newWidth = startW + (int) ((targetWidth - startW) * interpolatedTime);
		ViewGroup.LayoutParams lp = view.getLayoutParams();
		lp.width = newWidth;
		view.requestLayout();

		// Shift the other view by this view's current width
		if (isRight) {
			// newWidth is used because getWidth reports the width from the last finished layout pass,
			// since requestLayout does not resize the view at once.
			float offset = newWidth;
			WeakHashMap animators = ViewProperties.animators;
			otherView.setTranslationX(offset);
		} else {
			float offset = -newWidth;
			WeakHashMap animators = ViewProperties.animators;
			otherView.setTranslationX(offset);
		}
	}

	@Override
	public final boolean willChangeBounds() {
		// Tells the framework the view's bounds change while this animation runs.
		return true;
	}
}
