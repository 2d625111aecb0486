/*
 * Binds the Numia id screen, whose root is a NumerologyDialogContainer holding a next button, a
 * billing carousel, an email hint, an id entry view and a benefits listing. bind looks up seven
 * ids in a fixed order, keeps five of the found views plus the root, and throws naming the first
 * absent id. The inflate overloads inflate the layout unattached, optionally add it to the parent
 * and then call bind. getRoot returns the container type itself rather than a plain View, so
 * callers get it without a cast.
 */
package com.tellenex.core.databinding;

import androidx.viewbinding.ViewBindings;

import com.tellenex.core.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Barrier;

import com.tellenex.core.view.custom.NumerologyDialogContainer;
import com.tellenex.core.view.custom.billing.carouselitems.BillingBookingView;
import com.tellenex.core.view.custom.billing.numiaid.EnterNumiaIdView;
import com.tellenex.core.view.custom.billing.numiaid.SubscriptionBenefitsListingView;

import androidx.viewbinding.ViewBinding;

public final class NumiaIdFragmentBinding implements ViewBinding {
    public final TextView btnNext;
    public final BillingBookingView carousel;
    public final TextView dialogEnterEmailHint;
    public final EnterNumiaIdView enterNumiaId;
    public final NumerologyDialogContainer rootView;
    public final SubscriptionBenefitsListingView subBenefits;

    public NumiaIdFragmentBinding(@NonNull NumerologyDialogContainer numerologyDialogContainer, TextView textView, BillingBookingView billingBookingView, TextView textView2, EnterNumiaIdView enterNumiaIdView, SubscriptionBenefitsListingView subscriptionBenefitsListingView) {
        this.rootView = numerologyDialogContainer;
        this.btnNext = textView;
        this.carousel = billingBookingView;
        this.dialogEnterEmailHint = textView2;
        this.enterNumiaId = enterNumiaIdView;
        this.subBenefits = subscriptionBenefitsListingView;
    }

    @NonNull
    public static NumiaIdFragmentBinding bind(@NonNull View view) {
        int id = R.id.btn_next;
        TextView textView = (TextView) ViewBindings.findChildViewById(view, id);
        if (textView != null) {
            id = R.id.carousel;
            BillingBookingView billingBookingView = (BillingBookingView) ViewBindings.findChildViewById(view, id);
            if (billingBookingView != null) {
                id = R.id.contentBarrier;
                // The barrier must exist but is only checked for presence and not stored.
                if (((Barrier) ViewBindings.findChildViewById(view, id)) != null) {
                    id = R.id.dialog_enter_email_hint;
                    TextView textView2 = (TextView) ViewBindings.findChildViewById(view, id);
                    if (textView2 != null) {
                        id = R.id.enterNumia;
                        EnterNumiaIdView enterNumiaIdView = (EnterNumiaIdView) ViewBindings.findChildViewById(view, id);
                        if (enterNumiaIdView != null) {
                            id = R.id.ndc_fixed_content;
                            // No cast here, so any view type under ndc_fixed_content passes as
                            // long as one is present; like the barrier, it is not stored.
                            if (ViewBindings.findChildViewById(view, id) != null) {
                                id = R.id.subBenefits;
                                SubscriptionBenefitsListingView subscriptionBenefitsListingView = (SubscriptionBenefitsListingView) ViewBindings.findChildViewById(view, id);
                                if (subscriptionBenefitsListingView != null) {
                                    // The constructor takes the cast root first, then the five
                                    // kept children in the order they were found.
                                    return new NumiaIdFragmentBinding((NumerologyDialogContainer) view, textView, billingBookingView, textView2, enterNumiaIdView, subscriptionBenefitsListingView);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached from any failed lookup, with id holding that lookup's id, e.g. R.id.enterNumia
        // when the first four were found; the message carries its full resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static NumiaIdFragmentBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static NumiaIdFragmentBinding inflate(@NonNull LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // The layout is inflated unattached so bind receives the container itself; with
        // attachToParent true, viewGroup must be non-null.
        View inflate = layoutInflater.inflate(R.layout.numia_id_fragment, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    public final NumerologyDialogContainer getRoot() {
        return this.rootView;
    }
}
