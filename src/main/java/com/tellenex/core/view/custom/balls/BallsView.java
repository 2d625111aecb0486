/*
 * Builds a fixed arrangement of two circle images and three ball images and prepares one endless
 * rotation animator for each ball. The animators are created here but not started; LoadingLogoView
 * starts and cancels all three together through the public fields.
 */
package com.tellenex.core.view.custom.balls;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.util.Property;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import com.facebook.drawee.view.SimpleDraweeView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.tellenex.numerology2.R;

import com.tellenex.core.databinding.ItemBallsViewBinding;
import unnamed.ErrorReporter;
import androidx.viewbinding.ViewBindings;

public final class BallsView extends ConstraintLayout {
    public final ItemBallsViewBinding binding;
    public final ObjectAnimator ball2Rotation;
    public final ObjectAnimator ball3Rotation;
    public final ObjectAnimator ballRotation;

    public BallsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.item_balls_view, this);
        int missingId = R.id.ball_img;
        ImageView smallCircleImg;
        ImageView bigCircleImg;
        ImageView ballImg;
        ImageView ballImg2;
        ImageView ballImg3;
        // missingId tracks the id under lookup so the error names the first absent child, tried in
        // the order ball, ball 2, ball 3, big circle, small circle.
        if ((ballImg = (ImageView) ViewBindings.findChildViewById(this, missingId)) == null
                || (ballImg2 = (ImageView) ViewBindings.findChildViewById(this, missingId = R.id.ball_img_2)) == null
                || (ballImg3 = (ImageView) ViewBindings.findChildViewById(this, missingId = R.id.ball_img_3)) == null
                || (bigCircleImg = (ImageView) ViewBindings.findChildViewById(this, missingId = R.id.big_circle_img)) == null
                || (smallCircleImg = (ImageView) ViewBindings.findChildViewById(this, missingId = R.id.small_circle_img)) == null) {
            ErrorReporter.fail("Missing required view with ID: ".concat(this.getResources().getResourceName(missingId)));
            throw null;
        }
        // The five image views are cast to SimpleDraweeView for the binding, so the layout must
        // declare them with that type or construction fails with ClassCastException.
        this.binding = new ItemBallsViewBinding(this, (SimpleDraweeView) ballImg, (SimpleDraweeView) ballImg2, (SimpleDraweeView) ballImg3, (SimpleDraweeView) bigCircleImg, (SimpleDraweeView) smallCircleImg);
        // ROTATION is in degrees about the view's pivot, so 0 to 360 is one full turn; both ends
        // look alike, so each repeat joins the last without a jump.
        this.ballRotation = ObjectAnimator.ofFloat((Object) ballImg, (Property) View.ROTATION, new float[]{0.0f, 360.0f});
        this.ball2Rotation = ObjectAnimator.ofFloat((Object) ballImg2, (Property)View.ROTATION, new float[]{0.0f, 360.0f});
        this.ball3Rotation = ObjectAnimator.ofFloat((Object) ballImg3, (Property)View.ROTATION, new float[]{0.0f, 360.0f});
        // Balls one and two share the ball drawable while ball three uses ball_2.
        smallCircleImg.setImageResource(R.drawable.small_circle);
        bigCircleImg.setImageResource(R.drawable.anim_big_circle);
        ballImg.setImageResource(R.drawable.ball);
        ballImg2.setImageResource(R.drawable.ball);
        ballImg3.setImageResource(R.drawable.ball_2);
        // With linear timing the speed is even: 360 / 15 s = 24 degrees per second here, 36 for
        // ball 2 over 10 s and about 51.4 for ball 3 over 7 s, so the balls turn at different
        // rates.
        this.ballRotation.setDuration(15000L);
        // Linear timing replaces the default ease in and out, which would slow each turn down at
        // the repeat point.
        this.ballRotation.setInterpolator(new LinearInterpolator());
        // The animation runs until it is cancelled.
        this.ballRotation.setRepeatCount(ValueAnimator.INFINITE);
        this.ball2Rotation.setDuration(10000L);
        this.ball2Rotation.setInterpolator(new LinearInterpolator());
        this.ball2Rotation.setRepeatCount(ValueAnimator.INFINITE);
        this.ball3Rotation.setDuration(7000L);
        this.ball3Rotation.setInterpolator(new LinearInterpolator());
        this.ball3Rotation.setRepeatCount(ValueAnimator.INFINITE);
    }

    public final ItemBallsViewBinding getBinding() {
        return this.binding;
    }
}
