/*
 * Binds the item_heated_compatibility layout. inflate builds the tree from the layout resource,
 * and bind requires a guideline, a background view, a BillingCompatibilityView and a title text
 * before wrapping the root. Only the root is kept, so callers reach the children through getRoot.
 */
package com.tellenex.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.tellenex.core.view.custom.billingoptions.BillingCompatibilityView;

import com.tellenex.core.R;

import androidx.viewbinding.ViewBinding;

public final class ItemHeatedCompatibilityBinding implements ViewBinding {

    public final ConstraintLayout rootView;

    public ItemHeatedCompatibilityBinding(ConstraintLayout rootView, Guideline guideline, View heat_item_bg, BillingCompatibilityView heat_item_sales, TextView heat_item_title) {
        this.rootView = rootView;
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }

    public static ItemHeatedCompatibilityBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent supplies layout parameters during inflation, but the root is attached only when
     * attachToParent is true, after which bind validates the children.
     */
    public static ItemHeatedCompatibilityBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_heated_compatibility, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Checks guideline, heat_item_bg, heat_item_sales and heat_item_title in that order.
     * heat_item_sales is cast to BillingCompatibilityView, so a view with that ID of another type
     * throws ClassCastException rather than the missing-view error. For example, if heat_item_bg
     * is absent, id is set to R.id.heat_item_bg and the later two are not searched.
     */
    public static ItemHeatedCompatibilityBinding bind(View rootView) {
        int id = R.id.guideline;
        Guideline guideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
        if (guideline != null) {
            int id2 = R.id.heat_item_bg;
            View heat_item_bg = ViewBindings.findChildViewById(rootView, id2);
            if (heat_item_bg != null) {
                int id3 = R.id.heat_item_sales;
                BillingCompatibilityView heat_item_sales = (BillingCompatibilityView) ViewBindings.findChildViewById(rootView, id3);
                if (heat_item_sales != null) {
                    int id4 = R.id.heat_item_title;
                    TextView heat_item_title = (TextView) ViewBindings.findChildViewById(rootView, id4);
                    if (heat_item_title != null) {
                        return new ItemHeatedCompatibilityBinding((ConstraintLayout) rootView, guideline, heat_item_bg, heat_item_sales, heat_item_title);
                    }
                    id = id4;
                } else {
                    id = id3;
                }
            } else {
                id = id2;
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
