/*
 * Binds dialog_promo_timer and keeps the call-to-action text, both condition texts, the terms
 * container and the countdown PromoTimerView as fields. Either inflate overload builds the layout
 * and ends in bind. bind requires seven children in a fixed order and throws on the first missing
 * id. The content container and ticket are checked but not kept, so the layout cannot drop them
 * even though this object gives no access to them.
 */
package com.tellenex.core.databinding;

import android.view.LayoutInflater;
import androidx.viewbinding.ViewBindings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;

import com.tellenex.core.view.custom.NumerologyDialogContainer;
import com.tellenex.core.view.custom.billing.TermsLinksContainerView;
import com.tellenex.core.view.custom.promo.PromoAdvantagesView;
import com.tellenex.core.view.custom.promo.PromoTimerView;

import androidx.viewbinding.ViewBinding;

import com.tellenex.core.R;

public final class DialogPromoTimerBinding implements ViewBinding {
    public final NumerologyDialogContainer rootView;
    public final TextView ctaText;
    public final AppCompatTextView subConditions;
    public final AppCompatTextView subConditionsCancellation;
    public final TermsLinksContainerView termsContainer;
    /**
     * Here promo_timer must be a PromoTimerView, while the personal-offer binding checks the same
     * id as an ImageView.
     */
    public final PromoTimerView timer;

    public DialogPromoTimerBinding(NumerologyDialogContainer numerologyDialogContainer, TextView textView, AppCompatTextView appCompatTextView, AppCompatTextView appCompatTextView2, TermsLinksContainerView termsLinksContainerView, PromoTimerView promoTimerView) {
        this.rootView = numerologyDialogContainer;
        this.ctaText = textView;
        this.subConditions = appCompatTextView;
        this.subConditionsCancellation = appCompatTextView2;
        this.termsContainer = termsLinksContainerView;
        this.timer = promoTimerView;
    }

    @NonNull
    public static DialogPromoTimerBinding bind(@NonNull View view) {
        // i follows each lookup so the final throw names the id that was not found. For example,
        // if promo_terms_container is absent, the first four checks pass and the message carries
        // that id's name.
        int i = R.id.promo_content_container;
        if (((PromoAdvantagesView) ViewBindings.findChildViewById(view, i)) != null) {
            i = R.id.promo_cta;
            TextView textView = (TextView) ViewBindings.findChildViewById(view, i);
            if (textView != null) {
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
                            // The ticket only has to exist; it is not stored.
                            if (((TextView) ViewBindings.findChildViewById(view, i)) != null) {
                                i = R.id.promo_timer;
                                PromoTimerView promoTimerView = (PromoTimerView) ViewBindings.findChildViewById(view, i);
                                if (promoTimerView != null) {
                                    // Casting the root throws ClassCastException if the layout
                                    // root is not the dialog container.
                                    return new DialogPromoTimerBinding((NumerologyDialogContainer) view, textView, appCompatTextView, appCompatTextView2, termsLinksContainerView, promoTimerView);
                                }
                            }
                        }
                    }
                }
            }
        }
        // The message holds the full resource name of the last id tried.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static DialogPromoTimerBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @Override // f2.a_2
    public final View getRoot() {
        return this.rootView;
    }

    @NonNull
    public static DialogPromoTimerBinding inflate(@NonNull LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // attachToRoot is false, so bind receives the new root even when a parent is given; adding
        // it to viewGroup afterwards requires viewGroup to be non-null when z is true.
        View inflate = layoutInflater.inflate(R.layout.dialog_promo_timer, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
