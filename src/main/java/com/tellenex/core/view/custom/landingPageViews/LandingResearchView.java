/*
 * Inflates the research landing layout, binds its twelve star images and keeps one star at a time
 * blinking by picking a random star and starting a fading alpha animation on it. The constructor
 * checks each required child in turn and, if one is absent, reports the first missing ID through
 * ErrorReporter before throwing. animateRandomStar records the picked star in currentIndex so that
 * the next pick can step past a repeat, and every blink carries a ResearchAnimationListener bound
 * to this view. On each attach to a window, every star's animation and the handler's queue are
 * cleared before a new pick, so only one blink chain is left running.
 */
package com.tellenex.core.view.custom.landingPageViews;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.tellenex.numerology2.R;

import unnamed.DefaultHolder;
import unnamed.ErrorReporter;
import unnamed.HandlerFactory;
import unnamed.ResearchAnimationListener;
import unnamed.ResearchBinding;
import unnamed.ViewFinder;

/**
 * This is a custom view related to Landing page. It represents research view.
 */
public final class LandingResearchView extends ConstraintLayout {
    public static final int DEFAULT_INDEX = 0;
    public final ResearchBinding binding;
    /**
     * Handler that onAttachedToWindow empties with removeCallbacksAndMessages(null), so nothing
     * queued on it survives a re-attach.
     */
    public final Handler handler;
    /**
     * Zero-based position of the star that blinked last, that is its number minus one, or 0 after
     * a pick above 12 falls back to star1; animateRandomStar compares the next pick with
     * currentIndex + 1.
     */
    public int currentIndex;

    public LandingResearchView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // Inflation has to come first, because every lookup below searches the children this
        // layout adds to the view.
        View.inflate(context, R.layout.item_research_homepage_view, this);
        // missingId is moved to each ID just before it is looked up, so the failure message names
        // the first lookup that returned null. For example, a missing star4 stops the chain with
        // missingId holding R.id.star4. researchAdImage is only checked for presence and is not
        // kept.
        int missingId = R.id.researchAdImage;
        if ((ImageView) ViewFinder.findChildViewById(this, R.id.researchAdImage) != null) {
            missingId = R.id.star1;
            ImageView star1 = (ImageView) ViewFinder.findChildViewById(this, R.id.star1);
            if (star1 != null) {
                missingId = R.id.star10;
                ImageView star10 = (ImageView) ViewFinder.findChildViewById(this, R.id.star10);
                if (star10 != null) {
                    missingId = R.id.star11;
                    ImageView star11 = (ImageView) ViewFinder.findChildViewById(this, R.id.star11);
                    if (star11 != null) {
                        missingId = R.id.star12;
                        ImageView star12 = (ImageView) ViewFinder.findChildViewById(this, R.id.star12);
                        if (star12 != null) {
                            missingId = R.id.star2;
                            ImageView star2 = (ImageView) ViewFinder.findChildViewById(this, R.id.star2);
                            if (star2 != null) {
                                missingId = R.id.star3;
                                ImageView star3 = (ImageView) ViewFinder.findChildViewById(this, R.id.star3);
                                if (star3 != null) {
                                    missingId = R.id.star4;
                                    ImageView star4 = (ImageView) ViewFinder.findChildViewById(this, R.id.star4);
                                    if (star4 != null) {
                                        missingId = R.id.star5;
                                        ImageView star5 = (ImageView) ViewFinder.findChildViewById(this, R.id.star5);
                                        if (star5 != null) {
                                            missingId = R.id.star6;
                                            ImageView star6 = (ImageView) ViewFinder.findChildViewById(this, R.id.star6);
                                            if (star6 != null) {
                                                missingId = R.id.star7;
                                                ImageView star7 = (ImageView) ViewFinder.findChildViewById(this, R.id.star7);
                                                if (star7 != null) {
                                                    missingId = R.id.star8;
                                                    ImageView star8 = (ImageView) ViewFinder.findChildViewById(this, R.id.star8);
                                                    if (star8 != null) {
                                                        missingId = R.id.star9;
                                                        ImageView star9 = (ImageView) ViewFinder.findChildViewById(this, R.id.star9);
                                                        if (star9 != null) {
                                                            // ResearchBinding takes the stars in the order
                                                            // star1, star10, star11, star12, star2 through
                                                            // star9; animateRandomStar reads them by field name,
                                                            // so this argument order does not change which star
                                                            // blinks.
                                                            binding = new ResearchBinding(this, star1, star10, star11, star12,
                                                                    star2, star3, star4, star5, star6, star7, star8, star9);
                                                            handler = HandlerFactory.createHandler();
                                                            // Starting at 1 means the very first pick treats
                                                            // star2 as the last blinked star, so a first pick of
                                                            // 2 is moved up to 3.
                                                            currentIndex = 1;
                                                            animateRandomStar();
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
                    }
                }
            }
        }
        // Reached only when a lookup above returned null; getResourceName turns missingId into its
        // full resource name for the message.
        ErrorReporter.fail("Missing required view with ID: ".concat(getResources().getResourceName(missingId)));
        throw null;
    }

    /**
     * Creates a blinking alpha animation for a star.
     * Function inits repeat mode and duration value.
     *
     * @return object of type AlphaAnimation.
     */
    public final AlphaAnimation createBlinkAnimation() {
        // Fades from full opacity to 30 percent over 700 ms. Because setFillAfter is false, the
        // faded alpha is dropped when the animation ends and the star shows at full opacity again.
        // REVERSE makes any repeat run back from 0.3 to 1.0.
        AlphaAnimation alphaAnimation = new AlphaAnimation(1.0f, 0.3f);
        alphaAnimation.setFillAfter(false);
        alphaAnimation.setRepeatMode(Animation.REVERSE);
        alphaAnimation.setDuration(700);
        // Each new animation gets a fresh listener, bound to this view and tagged with byte 1.
        alphaAnimation.setAnimationListener(new ResearchAnimationListener(this, (byte) 1));
        return alphaAnimation;
    }

    /**
     * Picks a star at random using helper class (DefaultHolder).
     * Function starts the blink animation on that star.
     */
    public final void animateRandomStar() {
        // Worked case: if star5 blinked last, currentIndex is 4, so a pick of 5 equals 4 + 1 and
        // becomes 6. currentIndex then becomes 5 and star6 blinks. A pick of 3 is kept,
        // currentIndex becomes 2 and star3 blinks.
        int randomValue = DefaultHolder.instance.nextInt(1, 13);
        // A pick equal to the star last blinked is moved up by one. A pick of 12 becomes 13, which the
        // default case sends to star1.
        if (randomValue == currentIndex + 1) {
            randomValue = randomValue + 1;
        }
        // Values above 12 map to 0, which matches star1 blinked by the default case, so the next
        // call compares picks against 1.
        currentIndex = randomValue > 12 ? 0 : randomValue - 1;
        switch (randomValue) {
            case 1:
                binding.star1.startAnimation(createBlinkAnimation());
                break;
            case 2:
                binding.star2.startAnimation(createBlinkAnimation());
                break;
            case 3:
                binding.star3.startAnimation(createBlinkAnimation());
                break;
            case 4:
                binding.star4.startAnimation(createBlinkAnimation());
                break;
            case 5:
                binding.star5.startAnimation(createBlinkAnimation());
                break;
            case 6:
                binding.star6.startAnimation(createBlinkAnimation());
                break;
            case 7:
                binding.star7.startAnimation(createBlinkAnimation());
                break;
            case 8:
                binding.star8.startAnimation(createBlinkAnimation());
                break;
            case 9:
                binding.star9.startAnimation(createBlinkAnimation());
                break;
            case 10:
                binding.star10.startAnimation(createBlinkAnimation());
                break;
            case 11:
                binding.star11.startAnimation(createBlinkAnimation());
                break;
            case 12:
                binding.star12.startAnimation(createBlinkAnimation());
                break;
            // Catches 13 from the bump above and any other value outside 1 to 12, and blinks star1
            // for them.
            default:
                binding.star1.startAnimation(createBlinkAnimation());
                break;
        }
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Each attach starts a fresh blink on a newly picked star. The blink started before and its
        // queued restart stop, so one chain of blinks runs.
        for (View star : new View[] {binding.star1, binding.star2, binding.star3, binding.star4, binding.star5,
                binding.star6, binding.star7, binding.star8, binding.star9, binding.star10, binding.star11,
                binding.star12}) {
            // Clearing every star first stops any blink left over from before, so the star picked
            // below is the only one animating.
            star.clearAnimation();
        }
        handler.removeCallbacksAndMessages(null);
        animateRandomStar();
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // This clears an animation set on the container view itself; the star animations are
        // cleared on the next attach.
        clearAnimation();
    }

}
