/*
 * Draws a layered space backdrop of an image, a twinkling-stars view and a falling-stars view,
 * inflated from one layout and driven by the lifecycle of the view tree it sits in. The
 * constructor reads two styled booleans that switch rotation and the star layers, sizes the image
 * from the display, and registers the view as a lifecycle observer, either at once if attached or
 * through an attach listener. onStart schedules the stars timer, starts rotation when enabled and
 * flags every falling star as running. onStop undoes each of these, and onDestroy unregisters the
 * observer.
 */
package com.tellenex.core.view.custom;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.tellenex.core.view.custom.flyingstars.StarfallView;
import com.tellenex.core.view.custom.stars.AnimatedStarsView;
import com.tellenex.numerology2.R;

import java.util.Timer;
import java.util.TimerTask;

import unnamed.AnimatorProvider;
import unnamed.AttachStateListener;
import unnamed.ErrorReporter;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import unnamed.FallingStar;
import unnamed.ViewTimerTask;
import androidx.lifecycle.ViewTreeLifecycleOwner;
import androidx.viewbinding.ViewBindings;
import com.tellenex.core.databinding.ItemSpaceBgViewBinding;
import kotlin.Lazy;
import kotlin.LazyKt;

public final class SpaceBackgroundView extends ConstraintLayout implements DefaultLifecycleObserver {
    public final ItemSpaceBgViewBinding binding;
    /**
     * True unless the XML attribute says otherwise; only onStart reads it, so it decides whether
     * the rotation animator is started.
     */
    public boolean withRotateAnimation;
    /**
     * Built by AnimatorProvider on the first getOa call; onStop checks isInitialized before
     * cancelling so stopping never creates an animator that was never started.
     */
    public final Lazy rotationAnimator;
    public final boolean withStars;

    private final ObjectAnimator getOa() {
        return (ObjectAnimator) this.rotationAnimator.getValue();
    }

    /**
     * Returns null when no LifecycleOwner is set on this view or its ancestors, which is why every
     * caller null-checks before observing or unobserving.
     */
    private final Lifecycle getParentViewLifecycle() {
        LifecycleOwner lifecycleOwner = ViewTreeLifecycleOwner.get(this);
        if (lifecycleOwner == null) {
            return null;
        }
        return lifecycleOwner.getLifecycle();
    }

    public static final Lifecycle parentLifecycleOf(final SpaceBackgroundView view) {
        return view.getParentViewLifecycle();
    }

    public SpaceBackgroundView(Context context) {
        this(context, null);
    }

    public SpaceBackgroundView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.rotationAnimator = LazyKt.lazy(new AnimatorProvider(this, (byte) 1));
        LayoutInflater.from(context).inflate(R.layout.item_space_bg_view, this);
        int missingId = R.id.space_img;
        final ImageView spaceImg;
        final StarfallView starFall;
        final AnimatedStarsView stars;
        // Each lookup also stores its id in missingId, so the error names the first absent child,
        // tried in the order space_img, starFall, stars.
        if ((spaceImg = (ImageView) ViewBindings.findChildViewById(this, missingId)) == null
                || (starFall = (StarfallView) ViewBindings.findChildViewById(this, missingId = R.id.starFall)) == null
                || (stars = (AnimatedStarsView) ViewBindings.findChildViewById(this, missingId = R.id.stars)) == null) {
            ErrorReporter.fail("Missing required view with ID: ".concat(this.getResources().getResourceName(missingId)));
            // If fail returns, throw null still aborts construction with a NullPointerException,
            // so binding is never built from a partial layout.
            throw null;
        }
        this.binding = new ItemSpaceBgViewBinding(this, spaceImg, starFall, stars);
        this.withRotateAnimation = true;
        final TypedArray obtainStyledAttributes = this.getContext().getTheme().obtainStyledAttributes(attrs, R.styleable.SpaceBackgroundView, 0, 0);
        obtainStyledAttributes.getClass();
        // Index 0 of the SpaceBackgroundView styleable is the rotation switch and index 1 the
        // stars switch; both default to true when the attribute is absent.
        this.withRotateAnimation = (obtainStyledAttributes.getBoolean(0, this.withRotateAnimation));
        this.withStars = (obtainStyledAttributes.getBoolean(1, true));
        obtainStyledAttributes.recycle();
        // ViewTreeLifecycleOwner searches the parent chain, which a detached view lacks, so when
        // not yet attached the listener receives this view and observer to register later.
        if (this.isAttachedToWindow()) {
            final Lifecycle parentViewLifecycle = this.getParentViewLifecycle();
            if (parentViewLifecycle != null) {
                parentViewLifecycle.addObserver((DefaultLifecycleObserver)this);
            }
        }
        else {
            this.addOnAttachStateChangeListener(new AttachStateListener((byte)1, (View)this, (DefaultLifecycleObserver)this));
        }
        final DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        // Height over width of the display: a 1080x1920 portrait screen gives 1.7778, and n =
        // (int)(1920 * 1.7778) = 3413, so the image is at least 1920 wide and 3413 tall, larger
        // than the screen on both axes.
        final float aspectRatio = displayMetrics.heightPixels / (float)displayMetrics.widthPixels;
        final int heightPixels = context.getResources().getDisplayMetrics().heightPixels;
        final int n = (int)(heightPixels * aspectRatio);
        this.setMinWidth(heightPixels);
        spaceImg.setMinimumWidth(heightPixels);
        this.setMinHeight(n);
        spaceImg.setMinimumHeight(n);
        // Lets the oversized image and star children draw past this layout's bounds instead of
        // being cut at its edges.
        this.setClipChildren(false);
        // Removal only detaches the star views from the layout; the binding fields still point to
        // them.
        if (!this.withStars) {
            this.removeView((View)starFall);
            this.removeView((View)stars);
        }
    }

    public final boolean getWithRotateAnimation() {
        return this.withRotateAnimation;
    }

    @Override
    public final void onDestroy(final LifecycleOwner lifecycleOwner) {
        // Uses the lifecycle found at destroy time; if no owner is found in the tree then, nothing
        // is removed.
        final Lifecycle parentViewLifecycle = this.getParentViewLifecycle();
        if (parentViewLifecycle != null) {
            parentViewLifecycle.removeObserver((DefaultLifecycleObserver)this);
        }
    }

    @Override
    public final void onStart(final LifecycleOwner lifecycleOwner) {
        final ItemSpaceBgViewBinding binding = this.binding;
        final AnimatedStarsView stars = binding.stars;
        // A java.util.Timer cannot schedule again once cancelled, and onStop cancels it, so each
        // start builds a fresh Timer and task.
        stars.timer = new Timer();
        final ViewTimerTask task = new ViewTimerTask(stars, (byte) 0);
        stars.timerTask = task;
        final Timer timer = stars.timer;
        if (timer != null) {
            // The first run is immediate (delay 0) and then repeats every stars.period
            // milliseconds on the timer's own background thread.
            timer.scheduleAtFixedRate(task, 0L, stars.period);
        }
        // The flag is read on each start, so setWithRotateAnimation takes effect at the next
        // start.
        if (this.withRotateAnimation) {
            this.getOa().start();
        }
        // A null array is skipped; otherwise each falling star's running flag is set.
        final FallingStar[] starflakes = binding.starFall.starflakes;
        if (starflakes != null) {
            for (int length = starflakes.length, i = 0; i < length; ++i) {
                starflakes[i].running = true;
            }
        }
    }

    @Override
    public final void onStop(final LifecycleOwner lifecycleOwner) {
        final ItemSpaceBgViewBinding binding = this.binding;
        final AnimatedStarsView stars = binding.stars;
        final TimerTask task = stars.timerTask;
        if (task != null) {
            task.cancel();
        }
        final Timer timer = stars.timer;
        if (timer != null) {
            timer.cancel();
        }
        // Clearing both references lets the next onStart build new ones, and a repeated onStop
        // then finds nothing to cancel.
        stars.timerTask = null;
        stars.timer = null;
        if (this.rotationAnimator.isInitialized()) {
            this.getOa().cancel();
        }
        final FallingStar[] starflakes = binding.starFall.starflakes;
        if (starflakes != null) {
            for (int length = starflakes.length, i = 0; i < length; ++i) {
                starflakes[i].running = false;
            }
        }
    }

    public final void setSpaceImage(final Bitmap imageBitmap) {
        // getClass() dereferences the argument, so a null bitmap throws NullPointerException here.
        imageBitmap.getClass();
        final ItemSpaceBgViewBinding binding = this.binding;
        binding.spaceImg.setImageBitmap(imageBitmap);
        // FIT_XY stretches the bitmap to the image view's full size without keeping its aspect
        // ratio.
        binding.spaceImg.setScaleType(ImageView.ScaleType.FIT_XY);
    }

    public final void setSpaceImage(final Drawable imageDrawable) {
        imageDrawable.getClass();
        // Unlike the Bitmap overload this leaves the scale type alone, so FIT_XY set by an earlier
        // bitmap call stays in effect.
        this.binding.spaceImg.setImageDrawable(imageDrawable);
    }

    public final void setWithRotateAnimation(final boolean withRotateAnimation) {
        // No animator is started or cancelled here; the stored value is used at the next onStart.
        this.withRotateAnimation = withRotateAnimation;
    }
}
