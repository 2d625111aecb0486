/*
 * Animates a palm drawing: a hand image fades through a lazily built animation while six star
 * images take turns fading one at a time. The constructor binds the views, creates a Handler and
 * starts the first star fade through animateRandomPart. Each fade from createFadeAnimation carries
 * a HandAnimationListener bound to this view, and the Handler's queue is cleared on attach.
 * currentHand carries state between calls: it holds the last star, so the next random pick can
 * step past it. onAttachedToWindow restarts the hand fade and resets the star chain, and
 * onDetachedFromWindow stops the hand fade.
 */
package com.tellenex.core.view.custom.landingPageViews;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.tellenex.numerology2.R;

import unnamed.DefaultHolder;
import unnamed.ErrorReporter;
import unnamed.HandAnimationListener;
import unnamed.HandlerFactory;
import unnamed.LazyInitializer;
import unnamed.LazyValue2;
import unnamed.PalmHandBinding;
import unnamed.ViewFinder;

public final class LandingPalmistryAnimatedHandView extends ConstraintLayout {
    public final PalmHandBinding binding;
    public final Handler handler;
    /**
     * Holds the number, 1 to 6, of the star faded last. It starts at 1, so a first draw of 1 is
     * bumped to 2.
     */
    public int currentHand;
    /**
     * Built on the first getValue from the initializer it was given, then reused; getFadeAnimation
     * reads it as an Animation.
     */
    public final LazyValue2 fadeAnimationLazy;
    public static final int INITIAL_VALUE = 0;

    public LandingPalmistryAnimatedHandView(Context context, AttributeSet attrs) {
        super(context, attrs);

        LayoutInflater.from(context).inflate(R.layout.item_palm_anim_hand_view, this);
        int id;
        ImageView hand = (ImageView) ViewFinder.findChildViewById(this, R.id.hand);
        if (hand != null) {
            id = R.id.hand_bg;
            ImageView handBg = (ImageView) ViewFinder.findChildViewById(this, R.id.hand_bg);
            if (handBg != null) {
                id = R.id.star1;
                ImageView star1 = (ImageView) ViewFinder.findChildViewById(this, R.id.star1);
                if (star1 != null) {
                    id = R.id.star2;
                    ImageView star2 = (ImageView) ViewFinder.findChildViewById(this, R.id.star2);
                    if (star2 != null) {
                        id = R.id.star3;
                        ImageView star3 = (ImageView) ViewFinder.findChildViewById(this, R.id.star3);
                        if (star3 != null) {
                            id = R.id.star4;
                            ImageView star4 = (ImageView) ViewFinder.findChildViewById(this, R.id.star4);
                            if (star4 != null) {
                                id = R.id.star5;
                                ImageView star5 = (ImageView) ViewFinder.findChildViewById(this, R.id.star5);
                                if (star5 != null) {
                                    id = R.id.star6;
                                    ImageView star6 = (ImageView) ViewFinder.findChildViewById(this, R.id.star6);
                                    if (star6 != null) {
                                        binding = new PalmHandBinding(this, hand, star1, star2, star3, star4, star5, star6);
                                        // Handler whose pending callbacks and messages
                                        // onAttachedToWindow clears before restarting the star
                                        // chain.
                                        this.handler = HandlerFactory.create();
                                        this.currentHand = 1;
                                        this.fadeAnimationLazy = new LazyValue2(new LazyInitializer((byte) 14));
                                        // A star fade already starts during construction, before
                                        // the view is attached; onAttachedToWindow later clears it
                                        // and begins again.
                                        animateRandomPart();
                                        return;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        } else {
            id = R.id.hand;
        }

        ErrorReporter.fail("Missing required view with ID: ".concat(
                getResources().getResourceName(id)));
        throw null;
    }

    private final Animation getFadeAnimation() {
        return (Animation) this.fadeAnimationLazy.getValue();
    }

    public final AlphaAnimation createFadeAnimation() {
        // Fades from full opacity to 30% over 700 ms. Because fillAfter is false, the faded state
        // is dropped when the fade ends; mode 2 is Animation.REVERSE. Each call builds a new
        // instance with its own listener bound to this view.
        final AlphaAnimation a = new AlphaAnimation(1.0f, 0.3f);
        a.setFillAfter(false);
        a.setRepeatMode(2);
        a.setDuration(700);
        a.setAnimationListener(new HandAnimationListener(this, (byte) 0));
        return a;
    }

    // Fades a randomly chosen star, trying not to repeat the previous one.
    public final void animateRandomPart() {
        int random;
        int part = this.currentHand;
        // The draw runs from 1 up to the excluded bound 6 + 1, and a draw equal to the last star
        // is bumped by one. With last star 3 and a draw of 3, star 4 fades. With last star 6 and a
        // draw of 6, the value becomes 7.
        if (part == (random = DefaultHolder.source.nextInt(1, 6 + 1))) {
            random++;
        }
        // Stores the number of the star that is animated (7 animates star 1), and the next draw is
        // compared with that.
        this.currentHand = random > 6 ? 1 : random;
        final PalmHandBinding binding = this.binding;
        switch (random) {
            // Any value outside 2 to 6, here the bumped 7, falls through to star 1, matching the
            // wrap stored in currentHand.
            default:
            case 1: {
                binding.firstStar.startAnimation(createFadeAnimation());
                return;
            }
            case 2: {
                binding.secondStar.startAnimation(createFadeAnimation());
                return;
            }
            case 3: {
                ImageView sta_3 = (ImageView) binding.thirdStar;
                sta_3.startAnimation(createFadeAnimation());
                return;
            }
            case 4: {
                ImageView sta_4 = (ImageView) binding.fourthStar;
                sta_4.startAnimation(createFadeAnimation());
                return;
            }
            case 5: {
                ImageView sta_5 = (ImageView) binding.fifthStar;
                sta_5.startAnimation(createFadeAnimation());
                return;
            }
            case 6: {
                ImageView sta_6 = (ImageView) binding.sixthStar;
                sta_6.startAnimation(createFadeAnimation());
            }
        }
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The hand always uses the one lazily built instance, so each attach restarts that same
        // animation object.
        this.binding.hand.startAnimation(getFadeAnimation());
        // The star fade started before and its queued restart stop, so one chain of fades runs.
        for (View star : new View[] {binding.firstStar, binding.secondStar, binding.thirdStar,
                binding.fourthStar, binding.fifthStar, binding.sixthStar}) {
            star.clearAnimation();
        }
        // A null token removes every pending callback and message on this handler, so no earlier
        // queued step survives.
        this.handler.removeCallbacksAndMessages(null);
        // One fresh star fade then begins the single chain.
        animateRandomPart();
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Stops the hand fade and any animation set on this layout itself.
        this.binding.hand.clearAnimation();
        clearAnimation();
    }
}
