/*
 * Shows a natal chart in a WebView, with a zoomable image view as the other target, and runs fade,
 * rotation and pulse animations on whichever of the two is active. loadNatalChart starts the chart
 * load once, then posts a runnable that fades the active view in after 500 ms, and the end of the
 * fade hides the progress bar. The pending runnable is kept in pendingFadeIn so it can be
 * cancelled on detach and posted again on reattach.
 */
package com.tellenex.core.view.custom.researchNC;

import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.animation.ValueAnimator;
import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.LinearInterpolator;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.tellenex.core.view.custom.zoomable.ZoomableDraweeView;
import com.tellenex.numerology2.R;

import com.tellenex.core.databinding.ItemResearchNatalChartBinding;
import unnamed.NatalChartData;
import unnamed.ErrorReporter;
import unnamed.FileHelper;
import unnamed.HandlerFactory;
import android.view.animation.Animation;
import unnamed.ValueFunction;
import unnamed.WebViewLoader;
import unnamed.ZoomableTapListener;
import androidx.viewbinding.ViewBindings;

public final class ResearchNatalChartView extends ConstraintLayout {
    /**
     * Holds a callback that by default does nothing and returns Unit; setOnScaled replaces it.
     */
    public ValueFunction onScaled;
    public final ItemResearchNatalChartBinding binding;
    public final Handler handler;
    /**
     * Set by the first loadNatalChart call; nothing in this class clears it, so later calls return
     * early.
     */
    public boolean loaded;
    /**
     * Chooses the animation target: true picks the WebView, false the chart image view.
     */
    public boolean showWebView;
    private Runnable pendingFadeIn;

    public ResearchNatalChartView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        LayoutInflater.from(context).inflate(R.layout.item_research_natal_chart, this);
        int i = R.id.natalImg;
        ZoomableDraweeView natalImage = (ZoomableDraweeView) ViewBindings.findChildViewById(this, R.id.natalImg);
        if (natalImage != null) {
            i = R.id.progressBar;
            ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(this, R.id.progressBar);
            if (progressBar != null) {
                i = R.id.webView;
                WebView webView = (WebView) ViewBindings.findChildViewById(this, R.id.webView);
                if (webView != null) {
                    this.binding = new ItemResearchNatalChartBinding(this, natalImage, progressBar, webView);
                    this.handler = HandlerFactory.create();
                    this.showWebView = true;
                    this.onScaled = value -> kotlin.Unit.INSTANCE;
                    natalImage.setTapListener(new ZoomableTapListener(natalImage));
                    natalImage.setAllowTouchInterceptionWhileZoomed(false);
                    return;
                }
            }
        }
        ErrorReporter.fail("Missing required view with ID: ".concat(this.getResources().getResourceName(i)));
        throw null;
    }

    private View getViewToAnimate() {
        if (this.showWebView) {
            return this.binding.webView;
        }
        return this.binding.natalChartView;
    }

    public final AlphaAnimation fadeIn() {
        // View alpha is set to 1 because the AlphaAnimation only scales how the view is drawn, and
        // fillAfter keeps the final opaque frame after the 3 s fade; the animation is returned
        // unstarted for the caller to start.
        this.getViewToAnimate().setAlpha(1f);
        int alpha = 0;
        AlphaAnimation animation = new AlphaAnimation(alpha, 1f);
        animation.setFillAfter(true);
        animation.setDuration(3000);
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation started) {
            }

            // The chart is in place once the fade ends, so the progress bar goes.
            @Override
            public void onAnimationEnd(Animation ended) {
                ResearchNatalChartView.this.binding.progressBar.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationRepeat(Animation repeated) {
            }
        });
        return animation;
    }

    public final void rotate() {
        // One linear full turn in 3 s; 360 degrees looks the same as 0, so the view ends where it
        // began.
        ObjectAnimator animator = ObjectAnimator.ofFloat(this.getViewToAnimate(), View.ROTATION, 0f, 360f);
        animator.setInterpolator(new LinearInterpolator());
        animator.setDuration(3000);
        animator.start();
    }

    public final void pulse() {
        // Scales from the current size to 1.4 in 80 ms, then the single reverse repeat brings it
        // back, 160 ms in all.
        ObjectAnimator animator = ObjectAnimator.ofPropertyValuesHolder(this.getViewToAnimate(), PropertyValuesHolder.ofFloat(ViewGroup.SCALE_X, 1.4f), PropertyValuesHolder.ofFloat(ViewGroup.SCALE_Y, 1.4f));
        animator.setInterpolator(new LinearInterpolator());
        animator.setRepeatCount(1);
        animator.setRepeatMode(ValueAnimator.REVERSE);
        animator.setDuration(80);
        animator.start();
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Removes the queued fade but keeps the reference, so onAttachedToWindow can post it
        // again.
        if (this.pendingFadeIn != null) {
            this.handler.removeCallbacks(this.pendingFadeIn);
        }
        this.clearAnimation();
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (this.pendingFadeIn != null) {
            // Removing first avoids a second queued copy, and the fade restarts its 500 ms wait
            // from reattachment.
            this.handler.removeCallbacks(this.pendingFadeIn);
            this.handler.postDelayed(this.pendingFadeIn, 500);
        }
    }

    public final void loadNatalChart(NatalChartData type, FileHelper imagePath) {
        if (this.loaded) {
            return;
        }
        this.loaded = true;
        this.showWebView = true;
        // The WebView is shown and the chart image hidden, matching showWebView so the fade
        // targets the WebView.
        this.setVisibility(View.VISIBLE);
        this.binding.webView.setVisibility(View.VISIBLE);
        this.binding.natalChartView.setVisibility(View.GONE);
        Context context = this.getContext();
        WebViewLoader.loadChart(this.binding.webView, context, imagePath, type);
        Runnable handler = () -> {
            // Clearing the field first means a later reattach does not repost a fade that has
            // already run.
            this.pendingFadeIn = null;
            this.getViewToAnimate().startAnimation(this.fadeIn());
        };
        this.pendingFadeIn = handler;
        // The follow-up runnable fades the chart in 500 ms after the chart load begins.
        this.handler.postDelayed(handler, 500);
    }

    public final ValueFunction getOnScaled() {
        return this.onScaled;
    }

    public final void setOnScaled(ValueFunction onScaled) {
        this.onScaled = onScaled;
    }
}
