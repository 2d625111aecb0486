/*
 * Shows a loading logo made of a BallsView and a pentagram image and runs their animations as a
 * group. start2 runs the lazily built logo animator plus the three ball rotations, stop cancels
 * the same four, and setSize resizes only the balls view.
 */
package com.tellenex.core.view.custom.balls;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.tellenex.numerology2.R;

import unnamed.DayItemBinding;
import unnamed.DeferredProvider;
import unnamed.ErrorReporter;
import unnamed.ViewClicks;
import androidx.viewbinding.ViewBindings;
import kotlin.LazyKt;
import kotlin.Lazy;

public final class LoadingLogoView extends ConstraintLayout {
    public final DayItemBinding binding;
    /**
     * Created by DeferredProvider on the first getOa call, so whichever of start2 or stop runs
     * first builds the animator.
     */
    public final Lazy logoAnimator;

   private final ObjectAnimator getOa() {
        return (ObjectAnimator) LoadingLogoView.this.logoAnimator.getValue();
    }

    public LoadingLogoView(Context context) {
       this(context, null);
    }

    public LoadingLogoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.logoAnimator = LazyKt.lazy(new DeferredProvider(this, (byte) 18));
        LayoutInflater.from(context).inflate(R.layout.view_loading_logo, this);
        int missingId = R.id.ballsView;
        BallsView ballsView;
        ImageView pentagramImg;
        // All four children must exist, checked in the order ballsView, n_char, pentagram_img,
        // space_img, but only the balls view and the pentagram image are kept in the binding.
        if ((ballsView = (BallsView) ViewBindings.findChildViewById(this, missingId)) == null
                || (ImageView) ViewBindings.findChildViewById(this, missingId = R.id.n_char) == null
                || (pentagramImg = (ImageView) ViewBindings.findChildViewById(this, missingId = R.id.pentagram_img)) == null
                || (ImageView) ViewBindings.findChildViewById(this, missingId = R.id.space_img) == null) {
            ErrorReporter.fail("Missing required view with ID: ".concat(this.getResources().getResourceName(missingId)));
            throw null;
        }
        // The binding field day holds the BallsView that setSize, start2 and stop act on.
        this.binding = new DayItemBinding(this, ballsView, pentagramImg, (byte) 9);
    }

    public final void setSize(final int width) {
        final View ballsView = (BallsView) this.binding.day;
        float density = ViewClicks.density;
        final ViewGroup.LayoutParams layoutParams = ballsView.getLayoutParams();
        // Width and height get the same pixel value, keeping the balls view square; setSize(300)
        // makes it 300x300 px.
        layoutParams.width = width;
        layoutParams.height = width;
        // Setting the params back triggers a new layout pass so the size change is applied.
        ballsView.setLayoutParams(layoutParams);
    }


    public final void start2() {
        this.getOa().start();
        final BallsView ballsView;
        (ballsView = (BallsView) this.binding.day).ballRotation.start();
        ballsView.ball2Rotation.start();
        ballsView.ball3Rotation.start();
    }

    public final void stop() {
        // Cancelling an animator that is not running does nothing, so stop may be called before
        // start2.
        this.getOa().cancel();
       final BallsView ballsView;
        (ballsView = (BallsView) this.binding.day).ballRotation.cancel();
        ballsView.ball2Rotation.cancel();
        ballsView.ball3Rotation.cancel();
    }
}
