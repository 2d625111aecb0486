/*
 * A view that draws the magic_ball_waves drawable stretched to its bounds. On every size change it
 * restarts an endless linear animator from 0 to 360 over 32 seconds, whose updates go to a
 * WaveAnimationListener. setWaveScale scales the view about its pivot and is reached through
 * WaveMixerView. Detaching from the window cancels the animator.
 */
package com.tellenex.core.view.custom.wave;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tellenex.numerology2.R;

import unnamed.WaveAnimationListener;

public final class XmlWaveView extends View {

    public static final int DEFAULT_STYLE_RES = 0;

    @Nullable
    public ValueAnimator animator;

    public final Drawable waveDrawable;

    // Bit 2 of the mask means the attribute set is left out.
    public XmlWaveView(
            @NonNull final Context context,
            @Nullable final AttributeSet attrs,
            final int defaultArgsMask
    ) {
        // The two-argument constructor passes 4, so 4 & 2 is 0 and attrs is kept. The one-argument
        // constructor passes 6, so 6 & 2 is 2 and null is passed.
        super(context, (defaultArgsMask & 2) != 0 ? null : attrs, DEFAULT_STYLE_RES);

        waveDrawable = context.getDrawable(R.drawable.magic_ball_waves);
    }

    public XmlWaveView(@NonNull final Context context, @Nullable final AttributeSet attrs) {
        this(context, attrs, 4);
    }

    public XmlWaveView(@NonNull final Context context) {
        this(context, null, 6);
    }




    @Override
    public final void onDetachedFromWindow() {
        // The animator repeats forever, so without this cancel it would keep sending updates after
        // the view leaves the window.
        final ValueAnimator animator = this.animator;
        if (animator != null) {
            animator.cancel();
        }
        super.onDetachedFromWindow();
    }

    @Override
    public final void onDraw(@NonNull final Canvas canvas) {
        super.onDraw(canvas);

        {
            final Drawable drawable = waveDrawable;

            if (drawable != null) {
                // The bounds are reset on every draw so the drawable always fills the current
                // size.
                drawable.setBounds(0, 0, getWidth(), getHeight());
            }

            if (drawable != null) {
                drawable.draw(canvas);
            }
        }
    }

    @Override
    public final void onSizeChanged(final int w, final int h, final int oldW, final int oldH) {
        super.onSizeChanged(w, h, oldW, oldH);

        {
            // The previous animator is cancelled first, so repeated resizes leave only one
            // animator running.
            final ValueAnimator animator = this.animator;

            if (animator != null) {
                animator.cancel();
            }
        }

        // Over 32000 ms the value rises from 0 to 360, which is 11.25 units per second, then
        // restarts at 0.
        final ValueAnimator animator = ValueAnimator.ofFloat(0f, 360f);
        animator.setDuration(32000L);
        animator.setInterpolator(new LinearInterpolator());
        animator.setRepeatMode(ValueAnimator.RESTART);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.addUpdateListener(new WaveAnimationListener(this, (byte) 4));
        animator.start();
        this.animator = animator;
    }

    public final void setWaveScale(final float scale) {
        // The view scales about its pivot, which by default is its centre, and invalidate requests
        // a redraw.
        setScaleX(scale);
        setScaleY(scale);
        invalidate();
    }

}
