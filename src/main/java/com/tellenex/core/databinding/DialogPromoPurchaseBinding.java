/*
 * Binds the dialog_promo_purchase layout, exposing the advantages block, call-to-action text,
 * logo, both condition texts, terms container and ticket as typed fields. The inflate overloads
 * build the layout and pass it to bind. bind walks seven child ids in order, keeps every view it
 * finds and throws for the first one missing. In this binding no child looked up is discarded, so
 * each required child can also be reached through a field.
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

import androidx.viewbinding.ViewBinding;

import com.tellenex.core.R;

public final class DialogPromoPurchaseBinding implements ViewBinding {
    public final NumerologyDialogContainer rootView;
    public final PromoAdvantagesView advantages;
    /**
     * promo_cta is cast to TextView here, while the personal-offer binding casts the same id to
     * PromoCtaButtonView; each binding casts to the type its own layout uses.
     */
    public final TextView ctaText;
    public final ImageView logo;
    public final AppCompatTextView subConditions;
    public final AppCompatTextView subConditionsCancellation;
    public final TermsLinksContainerView termsContainer;
    public final TextView ticket;

    public DialogPromoPurchaseBinding(NumerologyDialogContainer numerologyDialogContainer, PromoAdvantagesView promoAdvantagesView, TextView textView, ImageView imageView, AppCompatTextView appCompatTextView, AppCompatTextView appCompatTextView2, TermsLinksContainerView termsLinksContainerView, TextView textView2) {
        this.rootView = numerologyDialogContainer;
        this.advantages = promoAdvantagesView;
        this.ctaText = textView;
        this.logo = imageView;
        this.subConditions = appCompatTextView;
        this.subConditionsCancellation = appCompatTextView2;
        this.termsContainer = termsLinksContainerView;
        this.ticket = textView2;
    }

    @NonNull
    public static DialogPromoPurchaseBinding bind(@NonNull View view) {
        // The checks run in this order, so if two children are missing, the exception names only
        // the earlier one in the sequence.
        int i = R.id.promo_content_container;
        // The cast is applied to the found view, so a child with this id but of a different class
        // throws ClassCastException instead of the missing-view error.
        PromoAdvantagesView promoAdvantagesView = (PromoAdvantagesView) ViewBindings.findChildViewById(view, i);
        if (promoAdvantagesView != null) {
            i = R.id.promo_cta;
            TextView textView = (TextView) ViewBindings.findChildViewById(view, i);
            if (textView != null) {
                i = R.id.promo_logo;
                ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, i);
                if (imageView != null) {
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
                                TextView textView2 = (TextView) ViewBindings.findChildViewById(view, i);
                                if (textView2 != null) {
                                    // All seven checks passed. Casting the root to the dialog
                                    // container throws ClassCastException if the layout root is
                                    // another type.
                                    return new DialogPromoPurchaseBinding((NumerologyDialogContainer) view, promoAdvantagesView, textView, imageView, appCompatTextView, appCompatTextView2, termsLinksContainerView, textView2);
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static DialogPromoPurchaseBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Equivalent to inflate with a null parent and false, so the result stays detached.
        return inflate(layoutInflater, null, false);
    }

    @Override // f2.a_2
    public final View getRoot() {
        return this.rootView;
    }

    @NonNull
    public static DialogPromoPurchaseBinding inflate(@NonNull LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // The parent is given only for layout params; attachToRoot stays false so that bind always
        // receives the inflated root itself.
        View inflate = layoutInflater.inflate(R.layout.dialog_promo_purchase, viewGroup, false);
        if (z) {
            // The attach happens after inflation, so z true with a null viewGroup ends in
            // NullPointerException.
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
