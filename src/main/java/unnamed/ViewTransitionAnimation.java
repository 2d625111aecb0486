/*
 * AnimationSet wrapping one animation that keeps a child in its parent's view transition until the
 * animation has ended or stopped being drawn, then calls endViewTransition. Each draw sets
 * pending, and each posted run either ends the transition or clears pending and checks again on
 * its next post.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.Transformation;

public final class ViewTransitionAnimation extends AnimationSet implements Runnable {
    public final View child;
    public boolean ended;
    public boolean finished;
    public final ViewGroup parent;
    public boolean pending;

    public ViewTransitionAnimation(Animation animation, ViewGroup viewGroup, View view) {
        super(false);
        this.pending = true;
        this.parent = viewGroup;
        this.child = view;
        addAnimation(animation);
        // Posting at once covers an animation that is never drawn: the first run clears pending,
        // and the next run finds it still clear and ends the transition.
        viewGroup.post(this);
    }

    @Override // android.view.animation.AnimationSet, android.view.animation.Animation
    public final boolean getTransformation(long j, Transformation transformation) {
        this.pending = true;
        if (this.ended) {
            // After the end, drawing continues only until run has called endViewTransition.
            return !this.finished;
        }
        // When the wrapped animation finishes, ended is set and run is posted; true is still
        // returned so the view keeps drawing until run completes.
        if (!super.getTransformation(j, transformation)) {
            this.ended = true;
            ViewPostHelper.post(this.parent, this);
        }
        return true;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Ends the transition once the animation has ended or no frame was drawn since the last
        // run.
        if (this.ended || !this.pending) {
            this.parent.endViewTransition(this.child);
            this.finished = true;
        } else {
            this.pending = false;
            this.parent.post(this);
        }
    }

    @Override // android.view.animation.Animation
    public final boolean getTransformation(long j, Transformation transformation, float f) {
        // Same steps as the two-argument overload, with the scale factor passed through.
        this.pending = true;
        if (this.ended) {
            return !this.finished;
        }
        if (!super.getTransformation(j, transformation, f)) {
            this.ended = true;
            ViewPostHelper.post(this.parent, this);
        }
        return true;
    }
}
