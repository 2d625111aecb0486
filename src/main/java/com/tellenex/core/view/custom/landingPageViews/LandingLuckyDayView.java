/*
 * Shows the lucky-day card. After inflation it binds the clover icon, month, number, subtitle and
 * title, and auto-sizes the month and number text. While the view is attached to a window the
 * clover spins without end. The spin starts in onAttachedToWindow and is cleared in
 * onDetachedFromWindow, so each attach begins a fresh turn from 0 degrees. Construction fails
 * through the error reporter if any of the six looked-up views is missing.
 */
package com.tellenex.core.view.custom.landingPageViews;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.tellenex.numerology2.R;

import unnamed.AppScope;
import unnamed.ErrorReporter;
import com.tellenex.core.databinding.ViewLandingLuckyDayBinding;
import androidx.viewbinding.ViewBindings;

public final class LandingLuckyDayView extends ConstraintLayout {
    public final ViewLandingLuckyDayBinding binding;

    public LandingLuckyDayView(Context context, AttributeSet attrs) {
        super(context, attrs);

        LayoutInflater.from(context).inflate(R.layout.view_landing_lucky_day, this);
        // Every failing branch sets id before reaching the error report, so the message names the
        // first missing view.
        int id;
        ImageView lucky_klever = (ImageView) ViewBindings.findChildViewById(this, R.id.lucky_klever);
        if (lucky_klever != null) {
            id = R.id.month;
            AppCompatTextView month = (AppCompatTextView) ViewBindings.findChildViewById(this, R.id.month);
            if (month != null) {
                id = R.id.number;
                AppCompatTextView number = (AppCompatTextView) ViewBindings.findChildViewById(this, R.id.number);
                if (number != null) {
                    id = R.id.numberContainer;
                    ConstraintLayout numberContainer = (ConstraintLayout) ViewBindings.findChildViewById(this, R.id.numberContainer);
                    if (numberContainer != null) {
                        id = R.id.subTitle;
                        AppCompatTextView subTitle = (AppCompatTextView) ViewBindings.findChildViewById(this, R.id.subTitle);
                        if (subTitle != null) {
                            id = R.id.title;
                            AppCompatTextView title = (AppCompatTextView) ViewBindings.findChildViewById(this, R.id.title);
                            if (title != null) {
                                // The clover found under lucky_klever is stored as luckyIcon,
                                // which the attach and detach handlers use.
                                binding = new ViewLandingLuckyDayBinding(this, lucky_klever, month, number, subTitle, title);
                                // Month and number text are auto-sized through the shared helper,
                                // each with its own pair of values.
                                AppScope.applyAutoSize(month, 17, 10);
                                AppScope.applyAutoSize(number, 26, 10);
                                return;
                            }
                        }
                    }
                }
            }
        } else {
            id = R.id.lucky_klever;
        }

        ErrorReporter.fail("Missing required view with ID: ".concat(
                getResources().getResourceName(id)));
        throw null;
    }

    @Override
    public final void onAttachedToWindow() {
        RotateAnimation rotate;
        super.onAttachedToWindow();
        // Full turn around the image's own centre: 0.5/0.5 relative to self is the
        // middle of the clover.
        rotate = new RotateAnimation(0.0f, 360.0f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        // 20000 ms per full turn with a linear interpolator gives a constant 18 degrees per
        // second.
        rotate.setDuration(20000);
        LinearInterpolator lin = new LinearInterpolator();
        rotate.setInterpolator(lin);
        // RESTART jumps from 360 back to 0. For a full circle
        // the jump is seamless.
        rotate.setRepeatCount(Animation.INFINITE);
        rotate.setRepeatMode(Animation.RESTART);
        final ImageView klever = this.binding.luckyIcon;
        // A new animation is built on each attach, so a view that is detached and reattached
        // restarts the spin from 0 rather than resuming.
        klever.startAnimation(rotate);
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        ImageView klever = this.binding.luckyIcon;
        // Stops the endless rotation so it does not keep running while the view is off-window.
        klever.clearAnimation();
    }

    /**
     * Code-only constructor that passes no attributes to the full constructor.
     */
    public LandingLuckyDayView(Context context) {
        this(context, null);
    }
}
