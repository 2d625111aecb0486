/*
 * Binds the palmistry billing screen, whose root is a NumerologyFragmentContainer. bind checks
 * fifteen ids in a fixed order, keeps nine of the found views along with the root, and drops six
 * after confirming they exist. The inflate overloads inflate the layout unattached, optionally add
 * it to the parent, then call bind. Any id the layout loses makes bind throw with that id's
 * resource name.
 */
package com.tellenex.core.databinding;

import androidx.viewbinding.ViewBindings;

import com.tellenex.core.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.tellenex.core.view.custom.NumerologyFragmentContainer;
import com.tellenex.core.view.custom.cta.PulsingBillingButtonView;
import com.tellenex.core.view.custom.qualities.PossibleQualityAchievementView;

import androidx.viewbinding.ViewBinding;

public final class PalmistryBillingFragmentBinding implements ViewBinding {
    /**
     * Nine child fields plus the root, all final and set once in the constructor.
     */
    public final PulsingBillingButtonView buyPalmistryCta;
    public final ImageView krest;
    public final ConstraintLayout mainContent;
    public final ConstraintLayout nfcFixedContent;
    public final PossibleQualityAchievementView palmistryAchievement;
    public final TextView payName;
    public final TextView payNameOld;
    public final ConstraintLayout prices;
    public final NumerologyFragmentContainer rootView;
    public final TextView useCouponBtn;

    /**
     * Several parameters share a type, so only their position tells them apart. constraintLayout,
     * constraintLayout2 and constraintLayout3 go to mainContent, nfcFixedContent and prices.
     * textView, textView2 and textView3 go to payName, payNameOld and useCouponBtn. Swapping two
     * arguments of the same type still compiles.
     */
    public PalmistryBillingFragmentBinding(@NonNull NumerologyFragmentContainer numerologyFragmentContainer, PulsingBillingButtonView pulsingBillingButtonView, ImageView imageView, ConstraintLayout constraintLayout, ConstraintLayout constraintLayout2, PossibleQualityAchievementView possibleQualityAchievementView, TextView textView, TextView textView2, ConstraintLayout constraintLayout3, TextView textView3) {
        this.rootView = numerologyFragmentContainer;
        this.buyPalmistryCta = pulsingBillingButtonView;
        this.krest = imageView;
        this.mainContent = constraintLayout;
        this.nfcFixedContent = constraintLayout2;
        this.palmistryAchievement = possibleQualityAchievementView;
        this.payName = textView;
        this.payNameOld = textView2;
        this.prices = constraintLayout3;
        this.useCouponBtn = textView3;
    }

    @NonNull
    public static PalmistryBillingFragmentBinding bind(@NonNull View view) {
        // The first two lookups, bigIcon and bigTitle, only test presence and are not kept.
        int id = R.id.bigIcon;
        if (((ImageView) ViewBindings.findChildViewById(view, id)) != null) {
            id = R.id.bigTitle;
            if (((TextView) ViewBindings.findChildViewById(view, id)) != null) {
                id = R.id.buy_palmistry_cta;
                PulsingBillingButtonView pulsingBillingButtonView = (PulsingBillingButtonView) ViewBindings.findChildViewById(view, id);
                if (pulsingBillingButtonView != null) {
                    id = R.id.krest;
                    ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, id);
                    if (imageView != null) {
                        id = R.id.main_content;
                        ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
                        if (constraintLayout != null) {
                            id = R.id.nfc_fixed_content;
                            ConstraintLayout constraintLayout2 = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
                            if (constraintLayout2 != null) {
                                id = R.id.palmistry_achievement;
                                PossibleQualityAchievementView possibleQualityAchievementView = (PossibleQualityAchievementView) ViewBindings.findChildViewById(view, id);
                                if (possibleQualityAchievementView != null) {
                                    id = R.id.payDesc;
                                    // payDesc is cast to AppCompatTextView, a narrower type than
                                    // the plain TextView used for the other texts, so a plain
                                    // TextView under this id fails the cast.
                                    if (((AppCompatTextView) ViewBindings.findChildViewById(view, id)) != null) {
                                        id = R.id.payImage;
                                        // payImage, and subTitle and subTitle2 further down, are
                                        // likewise checked for presence and then dropped.
                                        if (((ImageView) ViewBindings.findChildViewById(view, id)) != null) {
                                            id = R.id.payName;
                                            TextView textView = (TextView) ViewBindings.findChildViewById(view, id);
                                            if (textView != null) {
                                                id = R.id.payNameOld;
                                                TextView textView2 = (TextView) ViewBindings.findChildViewById(view, id);
                                                if (textView2 != null) {
                                                    id = R.id.prices;
                                                    ConstraintLayout constraintLayout3 = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
                                                    if (constraintLayout3 != null) {
                                                        id = R.id.subTitle;
                                                        if (((TextView) ViewBindings.findChildViewById(view, id)) != null) {
                                                            id = R.id.subTitle2;
                                                            if (((TextView) ViewBindings.findChildViewById(view, id)) != null) {
                                                                id = R.id.use_coupon_btn;
                                                                TextView textView3 = (TextView) ViewBindings.findChildViewById(view, id);
                                                                if (textView3 != null) {
                                                                    // The root is cast to NumerologyFragmentContainer
                                                                    // only here, after every lookup, so a wrong root
                                                                    // type surfaces only once all fifteen children were
                                                                    // found.
                                                                    return new PalmistryBillingFragmentBinding((NumerologyFragmentContainer) view, pulsingBillingButtonView, imageView, constraintLayout, constraintLayout2, possibleQualityAchievementView, textView, textView2, constraintLayout3, textView3);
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
            }
        }
        // id names the lookup that failed, e.g. R.id.payNameOld if everything before it was found;
        // a failure on the very first lookup reports bigIcon.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static PalmistryBillingFragmentBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // No parent is given, so nothing is attached and the root's layout attributes do not
        // become layout params.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static PalmistryBillingFragmentBinding inflate(@NonNull LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // With attach false the inflater returns the inflated root, which bind needs to cast.
        // Attaching is left to addView, which requires a non-null viewGroup when attachToParent is
        // true.
        View inflate = layoutInflater.inflate(R.layout.palmistry_billing_fragment, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    public final View getRoot() {
        // Returns the container typed as View, so callers needing the NumerologyFragmentContainer
        // type read rootView instead.
        return this.rootView;
    }
}
