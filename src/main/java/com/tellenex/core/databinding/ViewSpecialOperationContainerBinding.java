/*
 * Binds a root view that must contain a background image, a card and a content layout, and keeps
 * the text and title views. Two children are looked up with no presence check, so the binding can
 * be built without them. bind runs the lookups and throws on the first missing required child.
 */
package com.tellenex.core.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import androidx.viewbinding.ViewBindings;

import com.tellenex.core.R;

import androidx.viewbinding.ViewBinding;

public final class ViewSpecialOperationContainerBinding implements ViewBinding {
    public final View root;
    public final AppCompatTextView text;
    public final AppCompatTextView title;

    /**
     * The image, card and content layout are required but not stored. Only the title, besides the
     * root, is both required and kept.
     */
    public static ViewSpecialOperationContainerBinding bind(View view) {
        int i = R.id.soc_backgroundImage;
        if (((ImageView) ViewBindings.findChildViewById(view, i)) != null) {
            i = R.id.soc_card;
            if (((CardView) ViewBindings.findChildViewById(view, i)) != null) {
                i = R.id.soc_contentStub;
                if (((ConstraintLayout) ViewBindings.findChildViewById(view, i)) != null) {
                    // These two lookups skip the null check and leave i unchanged. A missing
                    // guideline or text view never throws, and in that case the text field is
                    // null.
                    Guideline guideline = (Guideline) ViewBindings.findChildViewById(view, R.id.soc_contentVerticalGuide);
                    AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.soc_text);
                    i = R.id.soc_title;
                    AppCompatTextView appCompatTextView2 = (AppCompatTextView) ViewBindings.findChildViewById(view, i);
                    if (appCompatTextView2 != null) {
                        return new ViewSpecialOperationContainerBinding(view, appCompatTextView, appCompatTextView2);
                    }
                }
            }
        }
        // i names the required child that failed. If soc_text is missing, it cannot appear here,
        // because it never set i.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @Override
    public final View getRoot() {
        return this.root;
    }

    public ViewSpecialOperationContainerBinding(View view, AppCompatTextView appCompatTextView, AppCompatTextView appCompatTextView2) {
        this.root = view;
        this.text = appCompatTextView;
        this.title = appCompatTextView2;
    }
}
