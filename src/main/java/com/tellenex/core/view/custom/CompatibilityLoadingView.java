/*
 * Loading screen with three image groups, of which the show methods make only one visible at a
 * time. The constructor inflates the layout and looks up its child views, failing at the first one
 * missing. It then creates a handler and wraps six ObjectAnimators, two per group, in lazies built
 * by LoadingAnimatorFactory. Each show method makes its group visible, hides the other two and
 * starts that group's pair. Detaching cancels all six and clears this view's animation. The
 * rotation and scale builders attach end listeners that receive this view, the target and an
 * animator.
 */
package com.tellenex.core.view.custom;

import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.animation.ValueAnimator;
import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.tellenex.numerology2.R;

import com.tellenex.core.databinding.CompLoadingBinding;
import unnamed.ErrorReporter;
import unnamed.HandlerFactory;
import unnamed.LoadingAnimatorFactory;
import unnamed.LoadingFadeListener;
import unnamed.LoadingViewEndListener;
import unnamed.RotationEndListener;
import androidx.viewbinding.ViewBindings;
import kotlin.LazyKt;
import kotlin.Lazy;

public final class CompatibilityLoadingView extends ConstraintLayout {

    public static final int INITIAL_VALUE = 0;
    public final CompLoadingBinding binding;
    public final Handler handler;
    /**
     * Each lazy builds its animator on the first getValue and returns that same instance
     * afterwards. The factory gets this view and a distinct selector, 0 for oa1Gay through 5 for
     * oa2Normal in field order.
     */
    public final Lazy oa1Gay;
    public final Lazy oa2Gay;
    public final Lazy oa1Lesbian;
    public final Lazy oa2Lesbian;
    public final Lazy oa1Normal;
    public final Lazy oa2Normal;

    public CompatibilityLoadingView(final Context context, final AttributeSet set) {
        super(context, set);

        LayoutInflater.from(context).inflate(R.layout.comp_loading, this);
        final int id = R.id.compute_subtitle;
        // A missing child is reported, and throw null then raises a NullPointerException, so no
        // later field is assigned.
        AppCompatTextView textView = (AppCompatTextView) ViewBindings.findChildViewById(this, R.id.compute_subtitle);
        if (textView != null) {
            final int id2 = R.id.compute_title;
            AppCompatTextView textView2 = (AppCompatTextView) ViewBindings.findChildViewById(this, R.id.compute_title);
            if (textView2 != null) {
                final int id3 = R.id.firstImage;
                ImageView imageView = (ImageView) ViewBindings.findChildViewById(this, R.id.firstImage);
                if (imageView != null) {
                    final int id4 = R.id.firstLesbianImage;
                    ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(this, R.id.firstLesbianImage);
                    if (imageView2 != null) {
                        final int id5 = R.id.firstNormalImage;
                        ImageView imageView3 = (ImageView) ViewBindings.findChildViewById(this, R.id.firstNormalImage);
                        if (imageView3 != null) {
                            final int id6 = R.id.gaysLayout;
                            ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(this, R.id.gaysLayout);
                            if (constraintLayout != null) {
                                final int id7 = R.id.lesbianLayout;
                                ConstraintLayout constraintLayout2 = (ConstraintLayout) ViewBindings.findChildViewById(this, R.id.lesbianLayout);
                                if (constraintLayout2 != null) {
                                    final int id8 = R.id.normalLayout;
                                    ConstraintLayout constraintLayout3 = (ConstraintLayout) ViewBindings.findChildViewById(this, R.id.normalLayout);
                                    if (constraintLayout3 != null) {
                                        final int id9 = R.id.secondImage;
                                        ImageView imageView4 = (ImageView) ViewBindings.findChildViewById(this, R.id.secondImage);
                                        if (imageView4 != null) {
                                            final int id10 = R.id.secondLesbianImage;
                                            ImageView imageView5 = (ImageView) ViewBindings.findChildViewById(this, R.id.secondLesbianImage);
                                            if (imageView5 != null) {
                                                final int id11 = R.id.secondNormalImage;
                                                ImageView imageView6 = (ImageView) ViewBindings.findChildViewById(this, R.id.secondNormalImage);
                                                if (imageView6 != null) {
                                                    final int id12 = R.id.thirdNormalImage;
                                                    ImageView imageView7 = (ImageView) ViewBindings.findChildViewById(this, R.id.thirdNormalImage);
                                                    if (imageView7 != null) {
                                                        // The binding, handler and six lazies are assigned
                                                        // only after every lookup succeeds. The lazies
                                                        // capture this but build nothing until first read.
                                                        this.binding = new CompLoadingBinding(this, imageView, imageView2, imageView3, constraintLayout, constraintLayout2, constraintLayout3, imageView4, imageView5, imageView6, imageView7);
                                                        this.handler = HandlerFactory.create();
                                                        this.oa1Gay = LazyKt.lazy(new LoadingAnimatorFactory(this, (byte) 0));
                                                        this.oa2Gay = LazyKt.lazy(new LoadingAnimatorFactory(this, (byte) 1));
                                                        this.oa1Lesbian = LazyKt.lazy(new LoadingAnimatorFactory(this, (byte) 2));
                                                        this.oa2Lesbian = LazyKt.lazy(new LoadingAnimatorFactory(this, (byte) 3));
                                                        this.oa1Normal = LazyKt.lazy(new LoadingAnimatorFactory(this, (byte) 4));
                                                        this.oa2Normal = LazyKt.lazy(new LoadingAnimatorFactory(this, (byte) 5));
                                                    } else {
                                                        ErrorReporter.report("Missing required view with ID: ".concat(this.getResources().getResourceName(id12)));
                                                        throw null;
                                                    }
                                                } else {
                                                    ErrorReporter.report("Missing required view with ID: ".concat(this.getResources().getResourceName(id11)));
                                                    throw null;
                                                }
                                            } else {
                                                ErrorReporter.report("Missing required view with ID: ".concat(this.getResources().getResourceName(id10)));
                                                throw null;
                                            }
                                        } else {
                                            ErrorReporter.report("Missing required view with ID: ".concat(this.getResources().getResourceName(id9)));
                                            throw null;
                                        }
                                    } else {
                                        ErrorReporter.report("Missing required view with ID: ".concat(this.getResources().getResourceName(id8)));
                                        throw null;
                                    }
                                } else {
                                    ErrorReporter.report("Missing required view with ID: ".concat(this.getResources().getResourceName(id7)));
                                    throw null;
                                }
                            } else {
                                ErrorReporter.report("Missing required view with ID: ".concat(this.getResources().getResourceName(id6)));
                                throw null;
                            }
                        } else {
                            ErrorReporter.report("Missing required view with ID: ".concat(this.getResources().getResourceName(id5)));
                            throw null;
                        }
                    } else {
                        ErrorReporter.report("Missing required view with ID: ".concat(this.getResources().getResourceName(id4)));
                        throw null;
                    }
                } else {
                    ErrorReporter.report("Missing required view with ID: ".concat(this.getResources().getResourceName(id3)));
                    throw null;
                }
            } else {
                ErrorReporter.report("Missing required view with ID: ".concat(this.getResources().getResourceName(id2)));
                throw null;
            }
        } else {
            ErrorReporter.report("Missing required view with ID: ".concat(this.getResources().getResourceName(id)));
            throw null;
        }
    }

    /**
     * The first call builds the animator through LoadingAnimatorFactory, and later calls return
     * that instance. The other five getters follow the same rule.
     */
    private final ObjectAnimator getOa1Gay() {
        return (ObjectAnimator) this.oa1Gay.getValue();
    }

    private final ObjectAnimator getOa1Lesbian() {
        return (ObjectAnimator) this.oa1Lesbian.getValue();
    }

    private final ObjectAnimator getOa1Normal() {
        return (ObjectAnimator) this.oa1Normal.getValue();
    }

    private final ObjectAnimator getOa2Gay() {
        return (ObjectAnimator) this.oa2Gay.getValue();
    }

    private final ObjectAnimator getOa2Lesbian() {
        return (ObjectAnimator) this.oa2Lesbian.getValue();
    }

    private final ObjectAnimator getOa2Normal() {
        return (ObjectAnimator) this.oa2Normal.getValue();
    }

    public final CompLoadingBinding getBinding() {
        return this.binding;
    }

    /**
     * Builds, without starting, one linear full turn from 0 to 360 degrees in 300 ms, which is 1.2
     * degrees per ms. The caller must start it. RotationEndListener gets this view, the target and
     * this animator itself, with selector 0.
     */
    public final ObjectAnimator rotateShort(final View view) {
        final float[] array = {0.0f, 360.0f};
        final ObjectAnimator ofFloat = ObjectAnimator.ofFloat(view, View.ROTATION, array);
        ofFloat.setInterpolator(new LinearInterpolator());
        ofFloat.setDuration(300L);
        ofFloat.addListener(new RotationEndListener(this, view, ofFloat, (byte) 0));
        return ofFloat;
    }

    /**
     * The same turn stretched to 450 ms, 0.8 degrees per ms, with listener selector 1. It is also
     * returned unstarted.
     */
    public final ObjectAnimator rotateLong(final View view) {
        final float[] array = {0.0f, 360.0f};
        final ObjectAnimator ofFloat = ObjectAnimator.ofFloat(view, View.ROTATION, array);
        ofFloat.setInterpolator(new LinearInterpolator());
        ofFloat.setDuration(450L);
        ofFloat.addListener(new RotationEndListener(this, view, ofFloat, (byte) 1));
        return ofFloat;
    }

    /**
     * b picks the end scale on both axes: 1 when true, 0 when false. With a single value, the
     * animator starts from the target's current scale, so a view at 0 grows to full size in 150
     * ms.
     */
    public final void animateScale(final View view, final boolean b, final ObjectAnimator objectAnimator, final boolean b2) {
        final float[] array = new float[1];
        array[0] = b ? 1.0f : 0.0f;
        final PropertyValuesHolder ofFloat = PropertyValuesHolder.ofFloat(View.SCALE_X, array);
        final float[] array2 = new float[1];
        array2[0] = b ? 1.0f : 0.0f;
        final PropertyValuesHolder ofFloat2 = PropertyValuesHolder.ofFloat(View.SCALE_Y, array2);
        // b2 makes gaysLayout the animated target in place of view. The listener below still
        // receives view, together with objectAnimator, this, b2 and b.
        final ObjectAnimator ofPropertyValuesHolder = ObjectAnimator.ofPropertyValuesHolder(b2 ? this.binding.gaysLayout : view, ofFloat, ofFloat2);
        ofPropertyValuesHolder.setInterpolator(new LinearInterpolator());
        ofPropertyValuesHolder.setDuration(150L);
        ofPropertyValuesHolder.addListener(new LoadingFadeListener(objectAnimator, view, this, b2, b));
        ofPropertyValuesHolder.start();
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Each getter builds its animator if that has not happened yet, and the animator is then
        // cancelled. Cancelling an animator that never started leaves the views unchanged.
        this.getOa1Gay().cancel();
        this.getOa2Gay().cancel();
        this.getOa1Lesbian().cancel();
        this.getOa2Lesbian().cancel();
        this.getOa1Normal().cancel();
        this.getOa2Normal().cancel();
        // clearAnimation only clears a view Animation on this layout. The property animators above
        // are separate and need their own cancel.
        this.clearAnimation();
    }

    /**
     * Grows to 1.3, then one REVERSE repeat returns it to the starting scale: 200 ms
     * out and 200 ms back. The target follows the same b rule as animateScale.
     */
    public final void pulseScale(final View view, final ObjectAnimator objectAnimator, final boolean b) {
        final float[] array = {1.3f};
        final PropertyValuesHolder ofFloat = PropertyValuesHolder.ofFloat(View.SCALE_X, array);
        final float[] array2 = {1.3f};
        final PropertyValuesHolder ofFloat2 = PropertyValuesHolder.ofFloat(View.SCALE_Y, array2);
        // As in animateScale, a single value animates from the current scale, so a target already
        // at 1 grows to 1.3 and then returns to 1.
        final ObjectAnimator ofPropertyValuesHolder = ObjectAnimator.ofPropertyValuesHolder(b ? this.binding.gaysLayout : view, ofFloat, ofFloat2);
        ofPropertyValuesHolder.setInterpolator(new LinearInterpolator());
        ofPropertyValuesHolder.setRepeatCount(1);
        ofPropertyValuesHolder.setRepeatMode(ValueAnimator.REVERSE);
        ofPropertyValuesHolder.setDuration(200L);
        // The listener gets objectAnimator, view, this and b, with view passed even when
        // gaysLayout is the animated target.
        ofPropertyValuesHolder.addListener(new LoadingViewEndListener(objectAnimator, view, this, b));
        ofPropertyValuesHolder.start();
    }

    /**
     * Hidden groups are INVISIBLE, not GONE, so they keep their layout space. Only
     * this group's pair of animators is started.
     */
    public final void showGay() {
        final CompLoadingBinding binding = this.binding;
        binding.gaysLayout.setVisibility(View.VISIBLE);
        binding.lesbianLayout.setVisibility(View.INVISIBLE);
        binding.normalLayout.setVisibility(View.INVISIBLE);
        // Both animators of the pair are started back to back. Calling the method again reuses the
        // same lazy instances rather than building new ones.
        this.getOa1Gay().start();
        this.getOa2Gay().start();
    }

    /**
     * Follows the same pattern as showGay for the lesbian group. The other groups' animators are
     * not cancelled here, only in onDetachedFromWindow.
     */
    public final void showLesbian() {
        final CompLoadingBinding binding = this.binding;
        binding.gaysLayout.setVisibility(View.INVISIBLE);
        binding.lesbianLayout.setVisibility(View.VISIBLE);
        binding.normalLayout.setVisibility(View.INVISIBLE);
        this.getOa1Lesbian().start();
        this.getOa2Lesbian().start();
    }

    /**
     * Shows the normal group and starts oa1Normal and oa2Normal, the pair built with selectors 4
     * and 5.
     */
    public final void showNormal() {
        final CompLoadingBinding binding = this.binding;
        binding.gaysLayout.setVisibility(View.INVISIBLE);
        binding.lesbianLayout.setVisibility(View.INVISIBLE);
        binding.normalLayout.setVisibility(View.VISIBLE);
        this.getOa1Normal().start();
        this.getOa2Normal().start();
    }
}
