/*
 * Three ring children are added in the constructor, each filling the layout, so children inflated
 * from XML are added after them and draw on top. start() builds one AnimatorSet whose animators
 * scale each ring from 0 to 1 about its centre while fading it from 1 to 0, each ring offset by a
 * third of the cycle, and publishes it in animatorSet. The set's listener keeps l. Detaching
 * cancels the set, which clears l, so a later start() builds a fresh set.
 */
package com.tellenex.core.view.custom;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.RelativeLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Pulses circles out from behind its child: start() runs a set of growing, fading rings until
 * the caller ends animatorSet. l is true while the set runs (the listener below keeps it, as
 * FlashAnimatorListener kind 0 does); isStarted() reads it.
 */
public class PulsatorLayout extends RelativeLayout {
    private static final int COUNT = 3;
    private static final long DURATION = 2000L;

    public AnimatorSet animatorSet;
    public boolean l;

    private final List<View> rings = new ArrayList<>();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public PulsatorLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Shared by all rings; its 0x66 alpha is multiplied by each ring's animated view alpha.
        paint.setColor(0x66FFFFFF);
        for (int i = 0; i < COUNT; i++) {
            View ring = new View(context) {
                @Override
                protected void onDraw(Canvas canvas) {
                    float r = Math.min(getWidth(), getHeight()) / 2f;
                    canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, r, paint);
                }
            };
            // Hidden until start() animates it, so idle rings draw nothing.
            ring.setAlpha(0f);
            rings.add(ring);
            addView(ring, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
    }

    public boolean isStarted() {
        return l;
    }

    public synchronized void start() {
        // A set that has ended or been cancelled has cleared l, so it is replaced rather than
        // restarted.
        if (animatorSet != null && l) {
            return;
        }
        List<Animator> animators = new ArrayList<>();
        for (int i = 0; i < rings.size(); i++) {
            View ring = rings.get(i);
            // Staggers the rings across one cycle: i of 0, 1 and 2 give 0, 666 and 1333 ms with
            // long integer division.
            long delay = i * DURATION / COUNT;
            animators.add(repeating(ObjectAnimator.ofFloat(ring, View.SCALE_X, 0f, 1f), delay));
            animators.add(repeating(ObjectAnimator.ofFloat(ring, View.SCALE_Y, 0f, 1f), delay));
            animators.add(repeating(ObjectAnimator.ofFloat(ring, View.ALPHA, 1f, 0f), delay));
        }
        AnimatorSet set = new AnimatorSet();
        set.playTogether(animators);
        set.setInterpolator(new LinearInterpolator());
        // Overrides each child animator's own duration, so every pulse lasts 2000 ms.
        set.setDuration(DURATION);
        set.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                l = true;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // Every child repeats forever, so the set does not end on its own; this runs after
                // a cancel.
                l = false;
            }

            @Override
            public void onAnimationCancel(Animator animation) {
                l = false;
            }
        });
        animatorSet = set;
        set.start();
    }

    private static Animator repeating(ObjectAnimator animator, long delay) {
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setRepeatMode(ValueAnimator.RESTART);
        animator.setStartDelay(delay);
        return animator;
    }

    @Override
    protected void onDetachedFromWindow() {
        if (animatorSet != null) {
            animatorSet.cancel();
        }
        super.onDetachedFromWindow();
    }
}
