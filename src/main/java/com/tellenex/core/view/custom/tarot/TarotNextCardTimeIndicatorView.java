/*
 * A countdown panel for the next tarot card that inflates its layout into itself, verifies nine
 * required children, and keeps a binding over the background, the blinking timer and the logo. A
 * missing child stops construction with that child's resource name reported. The logo animation is
 * created lazily on first attach, started each time the view is attached to a window, and cleared
 * on detach. setTime passes the countdown straight to the BlinkingTimerView.
 */
package com.tellenex.core.view.custom.tarot;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.tellenex.core.view.custom.BlinkingTimerView;
import com.tellenex.core.view.custom.scrolls.OverscrollNestedScrollView;
import com.tellenex.numerology2.R;

import com.tellenex.core.databinding.ViewTarotNextCardTimeIndicatorBinding;
import unnamed.CountdownFormatter;
import unnamed.DeferredFactory;
import unnamed.ErrorReporter;
import unnamed.ViewClicks;
import androidx.viewbinding.ViewBindings;
import kotlin.LazyKt;
import kotlin.Lazy;

public final class TarotNextCardTimeIndicatorView extends ConstraintLayout {
    public TarotNextCardTimeIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.view_tarot_next_card_time_indicator, this);
        // Set before each lookup so the report below names the first missing child.
        int id;

        Barrier binding_bottomBarrier;
        id = R.id.bottomBarrier;
        binding_bottomBarrier = (Barrier) ViewBindings.findChildViewById(this, R.id.bottomBarrier);
        if (binding_bottomBarrier != null) {
            Guideline binding_centerGuideline;

            id = R.id.centerGuideline;
            binding_centerGuideline = (Guideline) ViewBindings.findChildViewById(this, R.id.centerGuideline);
            if (binding_centerGuideline != null) {
                View view;
                id = R.id.tarot_time_bg;
                view = ViewBindings.findChildViewById(this, R.id.tarot_time_bg);
                if (view != null) {
                    TextView view2;
                    id = R.id.tarot_time_header;
                    view2 = (TextView) ViewBindings.findChildViewById(this, R.id.tarot_time_header);
                    if (view2 != null) {
                        BlinkingTimerView binding_tarotTimeIndicator;
                        id = R.id.tarot_time_indicator;
                        binding_tarotTimeIndicator = (BlinkingTimerView) ViewBindings.findChildViewById(this, R.id.tarot_time_indicator);
                        if (binding_tarotTimeIndicator != null) {
                            ImageView binding_tarotTimeLogo;
                            id = R.id.tarot_time_logo;
                            binding_tarotTimeLogo = (ImageView) ViewBindings.findChildViewById(this, R.id.tarot_time_logo);
                            if (binding_tarotTimeLogo != null) {
                                ImageView binding_tarotTimeStar1;
                                id = R.id.tarot_time_star_1;
                                binding_tarotTimeStar1 = (ImageView) ViewBindings.findChildViewById(this, R.id.tarot_time_star_1);
                                if (binding_tarotTimeStar1 != null) {
                                    ImageView view3;
                                    Barrier binding_topBarrier;
                                    id = R.id.tarot_time_star_2;
                                    view3 = (ImageView) ViewBindings.findChildViewById(this, R.id.tarot_time_star_2);
                                    if (view3 != null) {
                                        id = R.id.topBarrier;
                                        binding_topBarrier = (Barrier) ViewBindings.findChildViewById(this, R.id.topBarrier);
                                        if (binding_topBarrier != null) {
                                            ViewTarotNextCardTimeIndicatorBinding binding_root;
                                            // The barriers, guideline, header and both stars are
                                            // only checked for presence; the binding keeps the
                                            // root, background, timer and logo.
                                            binding_root = new ViewTarotNextCardTimeIndicatorBinding(this, view, binding_tarotTimeIndicator, binding_tarotTimeLogo);
                                            this.binding = binding_root;
                                            // The Animation is not built here; the lazy creates it
                                            // on the first getLogoAnimation call and returns that
                                            // same instance on every later call.
                                            this.logoAnimation = LazyKt.lazy(new DeferredFactory((byte) 14));
                                            setClipChildren(false);
                                            ViewClicks.bindScrollView(this, OverscrollNestedScrollView.class);
                                            return;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        ErrorReporter.report("Missing required view with ID: ".concat(getResources().getResourceName(id)));
        throw null;
    }

    /**
     * Unchecked cast: the factory must produce an Animation.
     */
    private final Animation getLogoAnimation() {
        return (Animation)this.logoAnimation.getValue();
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Runs on every attach, so detaching and reattaching restarts the same animation instance.
        this.binding.timeLogo.startAnimation(this.getLogoAnimation());
    }

    @Override
    public final void onDetachedFromWindow() {
        // Cleared before super.onDetachedFromWindow so the logo does not keep animating while
        // detached; the next attach starts it again.
        this.binding.timeLogo.clearAnimation();
        super.onDetachedFromWindow();
    }

    public final void setTime(CountdownFormatter time) {
        // A null time throws NullPointerException before the timer is touched.
        time.getClass();
        this.binding.timeIndicator.setTime(time);
    }

    public TarotNextCardTimeIndicatorView(Context context) {
        this(context, null);
    }


    public final ViewTarotNextCardTimeIndicatorBinding binding;
    /**
     * Lazy holder for the logo Animation; it is untyped, so getLogoAnimation casts its value.
     */
    public final Lazy logoAnimation;
}
