/*
 * Binds a buy currency item layout whose root ConstraintLayout holds a coins icon, an inner
 * content container, current and old prices, a separator, a ticket text and a title. bind looks up
 * seven ids in a fixed order, stores six of the found views and the root, and throws with the name
 * of the first missing one. The inflate overloads inflate unattached, optionally add to the
 * parent, then call bind.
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

import androidx.viewbinding.ViewBinding;

public final class VhBuyCurrencyBinding implements ViewBinding {
    public final ImageView coinsIcon;
    public final ConstraintLayout contentContainer;
    public final ConstraintLayout itemContainer;
    public final AppCompatTextView realPrice;
    public final AppCompatTextView realPriceOld;
    public final ConstraintLayout rootLayout;
    public final TextView ticketText;
    public final AppCompatTextView title;

    /**
     * The first ConstraintLayout parameter is the root, constraintLayout2 is the content container
     * and constraintLayout3 the item container. The three AppCompatTextViews go to realPrice,
     * realPriceOld and title in that order.
     */
    public VhBuyCurrencyBinding(ConstraintLayout constraintLayout, ImageView imageView, ConstraintLayout constraintLayout2, AppCompatTextView appCompatTextView, AppCompatTextView appCompatTextView2, ConstraintLayout constraintLayout3, TextView textView, AppCompatTextView appCompatTextView3) {
        this.rootLayout = constraintLayout;
        this.coinsIcon = imageView;
        this.contentContainer = constraintLayout2;
        this.realPrice = appCompatTextView;
        this.realPriceOld = appCompatTextView2;
        this.itemContainer = constraintLayout3;
        this.ticketText = textView;
        this.title = appCompatTextView3;
    }

    @NonNull
    public static VhBuyCurrencyBinding bind(@NonNull View view) {
        int id = R.id.buy_currency_item_coins;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, id);
        if (imageView != null) {
            id = R.id.buy_currency_item_content_container;
            ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
            if (constraintLayout != null) {
                id = R.id.buy_currency_item_real_price;
                AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(view, id);
                if (appCompatTextView != null) {
                    id = R.id.buy_currency_item_real_price_old;
                    AppCompatTextView appCompatTextView2 = (AppCompatTextView) ViewBindings.findChildViewById(view, id);
                    if (appCompatTextView2 != null) {
                        // The root is cast only after the first four lookups succeed, so a missing
                        // child among them reports the missing-view message before any root type
                        // check.
                        ConstraintLayout constraintLayout2 = (ConstraintLayout) view;
                        id = R.id.buy_currency_item_separator;
                        // The separator is checked without a cast and not stored, so any view type
                        // under that id is accepted.
                        if (ViewBindings.findChildViewById(view, id) != null) {
                            id = R.id.buy_currency_item_ticket_text;
                            TextView textView = (TextView) ViewBindings.findChildViewById(view, id);
                            if (textView != null) {
                                id = R.id.buy_currency_item_title;
                                AppCompatTextView appCompatTextView3 = (AppCompatTextView) ViewBindings.findChildViewById(view, id);
                                if (appCompatTextView3 != null) {
                                    // constraintLayout2, the root, is passed twice, as rootLayout
                                    // and again as itemContainer, so those two fields hold the
                                    // same object. The inner container found by id goes to
                                    // contentContainer.
                                    return new VhBuyCurrencyBinding(constraintLayout2, imageView, constraintLayout, appCompatTextView, appCompatTextView2, constraintLayout2, textView, appCompatTextView3);
                                }
                            }
                        }
                    }
                }
            }
        }
        // For example, if only the ticket text is missing, id holds
        // R.id.buy_currency_item_ticket_text when the message is built.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static VhBuyCurrencyBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static VhBuyCurrencyBinding inflate(@NonNull LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Inflated unattached so the root reaches bind; viewGroup must be non-null when
        // attachToParent is true.
        View inflate = layoutInflater.inflate(R.layout.vh_buy_currency, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    public final View getRoot() {
        return this.rootLayout;
    }
}
