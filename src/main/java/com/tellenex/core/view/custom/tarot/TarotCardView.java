/*
 * A flip card view built on EasyFlipView that holds a tarot card's back side and front side as its
 * two children and turns between them. The constructor sets flip defaults, lets attributes from
 * the easy_flip_view styleable override them, then loads one flip-out/flip-in animator pair chosen
 * by orientation and side. After that it inflates the back layout and then the front layout.
 * animateToFlipState is the entry point for turning the card: it does nothing when the card
 * already shows the requested side, and it can flip instantly by zeroing the animator durations
 * for one flip.
 */
package com.tellenex.core.view.custom.tarot;

import android.animation.AnimatorInflater;
import android.animation.AnimatorSet;
import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import com.tellenex.numerology2.R;

import unnamed.DispatchingHelper;
import unnamed.ErrorReporter;
import unnamed.SdkInitTask;
import com.wajahatkarim3.easyflipview.EasyFlipView;
import com.wajahatkarim3.easyflipview.EasyFlipView.FlipAnimationListener;
import com.tellenex.core.databinding.ViewTarotCardBackSideBinding;

public final class TarotCardView extends EasyFlipView {
    /**
     * Static, so one value is shared by all card instances; animateToFlipState sets it to true
     * only for animated flips whose duration is over 10 ms.
     */
    public static boolean isFlipping = false;

    /**
     * Binding over the back-side layout, built in the constructor from the inflated root, which is
     * passed as both arguments.
     */
    public final ViewTarotCardBackSideBinding backSideBinding;

    public TarotCardView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Defaults used when no attributes are given: a vertical flip from the "right" side, front
        // showing, 400 ms flips, and auto flip-back after 1000 ms.
        this.orientation = "vertical";
        this.side = "right";
        this.currentFlipState = FlipState.FRONT_SIDE;
        this.context = context;
        this.isFlipEnabled = true;
        this.flipDuration = 400;
        this.autoFlipBack = true;
        this.isFlippedAutomatically = false;
        this.isFlipOnTouch = false;
        this.autoFlipBackTime = 1000;
        if (attrs != null) {
            // Each attribute falls back to the same default as above, except flipFrom: a missing
            // or empty value becomes "left" here, while a view built without attrs keeps "right".
            TypedArray attributes = context.obtainStyledAttributes(attrs, R.styleable.easy_flip_view, 0, 0);
            try {
                isFlipEnabled = attributes.getBoolean(R.styleable.easy_flip_view_flipEnabled, true);
                flipDuration = attributes.getInt(R.styleable.easy_flip_view_flipDuration, 400);
                autoFlipBack = attributes.getBoolean(R.styleable.easy_flip_view_autoFlipBack, true);
                isFlippedAutomatically = attributes.getBoolean(R.styleable.easy_flip_view_flipOnceEnabled, false);
                isFlipOnTouch = attributes.getBoolean(R.styleable.easy_flip_view_flipOnTouch, false);
                autoFlipBackTime = attributes.getInt(R.styleable.easy_flip_view_autoFlipBackTime, 1000);
                orientation = attributes.getString(R.styleable.easy_flip_view_flipType);
                side = attributes.getString(R.styleable.easy_flip_view_flipFrom);
                if (TextUtils.isEmpty(orientation)) {
                    orientation = "vertical";
                }
                if (TextUtils.isEmpty(side)) {
                    side = "left";
                }
            } finally {
                // Recycled in finally, so the TypedArray is returned even if a read throws.
                attributes.recycle();
            }
        }

        // Four animator pairs can be chosen: horizontal from "left", horizontal from any other
        // side, vertical from "front", and vertical otherwise. Example: with no attrs the values
        // are "vertical" and "right", so the last branch loads animation_vertical_flip_out and
        // animation_vertical_flip_in.
        if (orientation.equalsIgnoreCase("horizontal")) {
            if (side.equalsIgnoreCase("left")) {
                horizontalFlipOut = (AnimatorSet) AnimatorInflater.loadAnimator(context, R.animator.animation_horizontal_flip_out);
                horizontalFlipIn = (AnimatorSet) AnimatorInflater.loadAnimator(context, R.animator.animation_horizontal_flip_in);
            } else {
                horizontalFlipOut = (AnimatorSet) AnimatorInflater.loadAnimator(context, R.animator.animation_horizontal_right_out);
                horizontalFlipIn = (AnimatorSet) AnimatorInflater.loadAnimator(context, R.animator.animation_horizontal_right_in);
            }

            if (horizontalFlipOut == null || horizontalFlipIn == null) {
                DispatchingHelper.throwRuntimeException("No Animations Found! Please set Flip in and Flip out animation Ids.");
                throw null;
            } else {
                // Listeners are cleared first so the out animator carries exactly one
                // FlipAnimationListener; in every branch only the out animator gets one, with byte
                // 0 for horizontal and byte 1 for vertical.
                horizontalFlipOut.removeAllListeners();
                horizontalFlipOut.addListener(new FlipAnimationListener(this, (byte) 0));
                // Re-applies flipDuration through the parent's setter once the animators exist.
                setFlipDuration(flipDuration);
            }
        } else if (!TextUtils.isEmpty(side) && side.equalsIgnoreCase("front")) {
            verticalFlipOut = (AnimatorSet) AnimatorInflater.loadAnimator(context, R.animator.animation_vertical_front_out);
            verticalFlipIn = (AnimatorSet) AnimatorInflater.loadAnimator(context, R.animator.animation_vertical_flip_front_in);
            if (verticalFlipOut == null || verticalFlipIn == null) {
                DispatchingHelper.throwRuntimeException("No Animations Found! Please set Flip in and Flip out animation Ids.");
                throw null;
            } else {
                verticalFlipOut.removeAllListeners();
                verticalFlipOut.addListener(new FlipAnimationListener(this, (byte) 1));
                setFlipDuration(flipDuration);
            }
        } else {
            verticalFlipOut = (AnimatorSet) AnimatorInflater.loadAnimator(context, R.animator.animation_vertical_flip_out);
            verticalFlipIn = (AnimatorSet) AnimatorInflater.loadAnimator(context, R.animator.animation_vertical_flip_in);
            if (verticalFlipOut == null || verticalFlipIn == null) {
                DispatchingHelper.throwRuntimeException("No Animations Found! Please set Flip in and Flip out animation Ids.");
                throw null;
            } else {
                verticalFlipOut.removeAllListeners();
                verticalFlipOut.addListener(new FlipAnimationListener(this, (byte) 1));
                setFlipDuration(flipDuration);
            }
        }


        // Inflated with attachToRoot false, so the returned view is the layout root itself, which
        // must be a TarotCardBackSideView for the cast below; it is added first and becomes child
        // 0.
        View inflated = LayoutInflater.from(context).
                inflate(R.layout.view_tarot_card_back_side, this, false);
        addView(inflated);
        TarotCardBackSideView binding_backSide;
        TarotCardBackSideView root;
        root = (TarotCardBackSideView) inflated;
        if (root == null) {
            ErrorReporter.report("rootView");
            throw null;
        }
        binding_backSide = root;
        this.backSideBinding = new ViewTarotCardBackSideBinding(binding_backSide, binding_backSide);


        ImageView binding_front;
        // The front side is added second, and animateToFlipState flips only once both children
        // exist. The root is cast to ImageView, so the front layout's root must be an ImageView.
        View rootView = LayoutInflater.from(context).inflate(R.layout.view_tarot_card_front_side, this, false);
        addView(rootView);
        if (rootView == null) {
            ErrorReporter.report("rootView");
            throw null;
        }
        binding_front = (ImageView) rootView;


    }

    /**
     * Example: the card shows the front, the back is requested, animation is on, and the duration
     * is the default 400 ms. isFlipping becomes true, a task is posted to run 400 ms later, and
     * flip() runs at full duration. With flipWithAnimation false, both animators are set to 0 ms
     * and autoFlipBack is forced true for that single flip(). Afterwards the durations and
     * autoFlipBack are restored to their previous values.
     */
    public final void animateToFlipState(FlipState flipState, boolean flipWithAnimation) {
        if (getCurrentFlipState() != flipState) {
            int flipAnimationDuration = getFlipDuration();
            // Durations of 10 ms or less skip both the flag and the delayed task, even when
            // animation is requested.
            if (flipWithAnimation && flipAnimationDuration > 10) {
                isFlipping = true;
                postDelayed(new SdkInitTask((byte) 21), (long) flipAnimationDuration);
            }
            // With fewer than two children there is nothing to flip to, so the call has only the
            // side effects above.
            if (getChildCount() >= 2) {
                if (orientation.equalsIgnoreCase("horizontal")) {
                    if (!flipWithAnimation) {
                        horizontalFlipIn.setDuration(0L);
                        horizontalFlipOut.setDuration(0L);
                        boolean isAutoFlipBackTemp = autoFlipBack;
                        autoFlipBack = true;
                        flip();
                        horizontalFlipIn.setDuration((long) flipDuration);
                        horizontalFlipOut.setDuration((long) flipDuration);
                        autoFlipBack = isAutoFlipBackTemp;
                    } else {
                        flip();
                    }
                } else if (!flipWithAnimation) {
                    verticalFlipIn.setDuration(0L);
                    verticalFlipOut.setDuration(0L);
                    boolean isAutoFlipBackTemp = autoFlipBack;
                    autoFlipBack = true;
                    flip();
                    verticalFlipIn.setDuration((long) flipDuration);
                    verticalFlipOut.setDuration((long) flipDuration);
                    autoFlipBack = isAutoFlipBackTemp;
                } else {
                    flip();
                }
            }
        }
    }
}
