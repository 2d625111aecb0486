/*
 * Binds a layout of a bag image, a ticket image and two text views placed against four guidelines.
 * bind checks eight ids in order, keeps four views, and only confirms that the guidelines exist.
 * The first id that yields null stops the chain and is named in the NullPointerException; three
 * guidelines are checked before any kept view, and the fourth is checked last.
 */
package com.tellenex.core.databinding;

import androidx.viewbinding.ViewBindings;

import com.tellenex.core.R;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;

import androidx.viewbinding.ViewBinding;

public final class ViewBillingSaleBinding implements ViewBinding {
    public final View rootView;
    public final ImageView saleBag;
    public final AppCompatTextView saleDayOfWeek;
    public final AppCompatTextView saleDesc;
    public final ImageView saleTicket;

    /**
     * The two text views share one type, so appCompatTextView must be the day-of-week label and
     * appCompatTextView2 the description; swapping them still compiles but binds each to the
     * other's field.
     */
    public ViewBillingSaleBinding(View view, ImageView imageView, AppCompatTextView appCompatTextView, AppCompatTextView appCompatTextView2, ImageView imageView2) {
        this.rootView = view;
        this.saleBag = imageView;
        this.saleDayOfWeek = appCompatTextView;
        this.saleDesc = appCompatTextView2;
        this.saleTicket = imageView2;
    }

    @NonNull
    public static ViewBillingSaleBinding bind(@NonNull View view) {
        int id = R.id.centerGuideline;
        if (((Guideline) ViewBindings.findChildViewById(view, id)) != null) {
            id = R.id.leftBound;
            if (((Guideline) ViewBindings.findChildViewById(view, id)) != null) {
                id = R.id.rightBound;
                if (((Guideline) ViewBindings.findChildViewById(view, id)) != null) {
                    id = R.id.sale_bag;
                    ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, id);
                    if (imageView != null) {
                        id = R.id.sale_day_of_week;
                        AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(view, id);
                        if (appCompatTextView != null) {
                            id = R.id.sale_desc;
                            AppCompatTextView appCompatTextView2 = (AppCompatTextView) ViewBindings.findChildViewById(view, id);
                            if (appCompatTextView2 != null) {
                                id = R.id.sale_ticket;
                                ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, id);
                                if (imageView2 != null) {
                                    // The connection-point guideline is checked after sale_ticket,
                                    // so a layout that lacks both reports sale_ticket.
                                    id = R.id.sale_ticketConnectionPointGuideline;
                                    if (((Guideline) ViewBindings.findChildViewById(view, id)) != null) {
                                        return new ViewBillingSaleBinding(view, imageView, appCompatTextView, appCompatTextView2, imageView2);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // For example, if all three leading guidelines exist but sale_bag does not, id holds
        // sale_bag when control reaches here, and the message reports that resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
