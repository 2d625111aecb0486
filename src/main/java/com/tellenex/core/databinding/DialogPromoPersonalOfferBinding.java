/*
 * Links the inflated dialog_promo_personal_offer layout to typed fields, so callers reach its
 * call-to-action button, both condition texts and the terms container without looking them up.
 * Either inflate overload creates the layout and passes it to bind. bind checks seven child ids in
 * a fixed order and throws, naming the first missing one. Only four children are kept; the content
 * container, ticket and timer must be present but are then dropped. getRoot returns the layout
 * root, which bind casts to the dialog container type.
 */
package com.tellenex.core.databinding;

import android.view.LayoutInflater;
import androidx.viewbinding.ViewBindings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;

import com.tellenex.core.view.custom.NumerologyDialogContainer;
import com.tellenex.core.view.custom.billing.TermsLinksContainerView;
import com.tellenex.core.view.custom.promo.PromoAdvantagesView;
import com.tellenex.core.view.custom.promo.PromoCtaButtonView;

import androidx.viewbinding.ViewBinding;

import com.tellenex.core.R;

public final class DialogPromoPersonalOfferBinding implements ViewBinding {
    /**
     * Layout root. bind casts the passed view to this type, so a root of any other class fails
     * with ClassCastException.
     */
    public final NumerologyDialogContainer rootView;
    public final PromoCtaButtonView ctaButton;
    public final AppCompatTextView subConditions;
    public final AppCompatTextView subConditionsCancellation;
    public final TermsLinksContainerView termsContainer;

    public DialogPromoPersonalOfferBinding(NumerologyDialogContainer numerologyDialogContainer, PromoCtaButtonView promoCtaButtonView, AppCompatTextView appCompatTextView, AppCompatTextView appCompatTextView2, TermsLinksContainerView termsLinksContainerView) {
        this.rootView = numerologyDialogContainer;
        this.ctaButton = promoCtaButtonView;
        this.subConditions = appCompatTextView;
        this.subConditionsCancellation = appCompatTextView2;
        this.termsContainer = termsLinksContainerView;
    }

    @NonNull
    public static DialogPromoPersonalOfferBinding bind(@NonNull View view) {
        // i is reassigned before each lookup, so when any lookup returns null the throw after the
        // nested ifs names exactly that id.
        int i = R.id.promo_content_container;
        // Presence check only: this child, and the ticket and timer views further down, must exist
        // for bind to succeed but are not stored.
        if (((PromoAdvantagesView) ViewBindings.findChildViewById(view, i)) != null) {
            i = R.id.promo_cta;
            PromoCtaButtonView promoCtaButtonView = (PromoCtaButtonView) ViewBindings.findChildViewById(view, i);
            if (promoCtaButtonView != null) {
                i = R.id.promo_sub_conditions;
                AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(view, i);
                if (appCompatTextView != null) {
                    i = R.id.promo_sub_conditions_cancellation;
                    AppCompatTextView appCompatTextView2 = (AppCompatTextView) ViewBindings.findChildViewById(view, i);
                    if (appCompatTextView2 != null) {
                        i = R.id.promo_terms_container;
                        TermsLinksContainerView termsLinksContainerView = (TermsLinksContainerView) ViewBindings.findChildViewById(view, i);
                        if (termsLinksContainerView != null) {
                            i = R.id.promo_ticket;
                            if (((TextView) ViewBindings.findChildViewById(view, i)) != null) {
                                i = R.id.promo_timer;
                                if (((ImageView) ViewBindings.findChildViewById(view, i)) != null) {
                                    return new DialogPromoPersonalOfferBinding((NumerologyDialogContainer) view, promoCtaButtonView, appCompatTextView, appCompatTextView2, termsLinksContainerView);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a child is missing; getResourceName turns the id into its full
        // package:type/entry name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static DialogPromoPersonalOfferBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Same as the three-argument form with a null parent and no attach, so the root gets no
        // layout params from a parent.
        return inflate(layoutInflater, null, false);
    }

    @Override // f2.a_2
    public final View getRoot() {
        return this.rootView;
    }

    @NonNull
    public static DialogPromoPersonalOfferBinding inflate(@NonNull LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // attachToRoot is always false, so the parent is used only to build layout params; the
        // attach happens below and needs a non-null viewGroup when z is true.
        View inflate = layoutInflater.inflate(R.layout.dialog_promo_personal_offer, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
