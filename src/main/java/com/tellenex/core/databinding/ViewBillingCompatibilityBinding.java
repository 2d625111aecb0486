/*
 * Binds a layout of hearts and plants: bind checks thirteen ids in a fixed order, keeps ten image
 * views in fields, and only confirms that the big icon and two guidelines exist. Each lookup runs
 * only after the previous one succeeded, so the first id that is not found stops the chain and is
 * the one named in the NullPointerException. The root is kept as a plain View, so any view that
 * holds these children can be bound.
 */
package com.tellenex.core.databinding;

import androidx.viewbinding.ViewBindings;

import com.tellenex.core.R;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Guideline;

import androidx.viewbinding.ViewBinding;

public final class ViewBillingCompatibilityBinding implements ViewBinding {
    public final View rootView;
    /**
     * The heart fields come in pairs, a view and its second, one pair for each index from 1 to 4,
     * in the same order as the constructor arguments.
     */
    public final ImageView heart1;
    public final ImageView heart1Second;
    public final ImageView heart2;
    public final ImageView heart2Second;
    public final ImageView heart3;
    public final ImageView heart3Second;
    public final ImageView heart4;
    public final ImageView heart4Second;
    public final ImageView plant1;
    public final ImageView plant2;

    /**
     * Arguments map by position: imageView goes to heart1, imageView2 to heart1Second, and so on,
     * with imageView9 and imageView10 going to plant1 and plant2; since all share one type,
     * swapping two arguments still compiles but binds the wrong view.
     */
    public ViewBillingCompatibilityBinding(View view, ImageView imageView, ImageView imageView2, ImageView imageView3, ImageView imageView4, ImageView imageView5, ImageView imageView6, ImageView imageView7, ImageView imageView8, ImageView imageView9, ImageView imageView10) {
        this.rootView = view;
        this.heart1 = imageView;
        this.heart1Second = imageView2;
        this.heart2 = imageView3;
        this.heart2Second = imageView4;
        this.heart3 = imageView5;
        this.heart3Second = imageView6;
        this.heart4 = imageView7;
        this.heart4Second = imageView8;
        this.plant1 = imageView9;
        this.plant2 = imageView10;
    }

    @NonNull
    public static ViewBillingCompatibilityBinding bind(@NonNull View view) {
        // The big icon is checked but not stored; if it is absent, id still holds its value, and
        // the exception names it before any heart is looked up.
        int id = R.id.bigIcon;
        if (((ImageView) ViewBindings.findChildViewById(view, id)) != null) {
            id = R.id.heart_1;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, id);
            if (imageView != null) {
                id = R.id.heart_1_second;
                ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, id);
                if (imageView2 != null) {
                    id = R.id.heart_2;
                    ImageView imageView3 = (ImageView) ViewBindings.findChildViewById(view, id);
                    if (imageView3 != null) {
                        id = R.id.heart_2_second;
                        ImageView imageView4 = (ImageView) ViewBindings.findChildViewById(view, id);
                        if (imageView4 != null) {
                            id = R.id.heart_3;
                            ImageView imageView5 = (ImageView) ViewBindings.findChildViewById(view, id);
                            if (imageView5 != null) {
                                id = R.id.heart_3_second;
                                ImageView imageView6 = (ImageView) ViewBindings.findChildViewById(view, id);
                                if (imageView6 != null) {
                                    id = R.id.heart_4;
                                    ImageView imageView7 = (ImageView) ViewBindings.findChildViewById(view, id);
                                    if (imageView7 != null) {
                                        id = R.id.heart_4_second;
                                        ImageView imageView8 = (ImageView) ViewBindings.findChildViewById(view, id);
                                        if (imageView8 != null) {
                                            // leftBound is cast to Guideline, so a view of another
                                            // type under that id throws ClassCastException instead
                                            // of the missing-view error.
                                            id = R.id.leftBound;
                                            if (((Guideline) ViewBindings.findChildViewById(view, id)) != null) {
                                                id = R.id.plant_1;
                                                ImageView imageView9 = (ImageView) ViewBindings.findChildViewById(view, id);
                                                if (imageView9 != null) {
                                                    id = R.id.plant_2;
                                                    ImageView imageView10 = (ImageView) ViewBindings.findChildViewById(view, id);
                                                    if (imageView10 != null) {
                                                        // rightBound is the last check, so reaching the
                                                        // constructor means all thirteen lookups returned
                                                        // non-null.
                                                        id = R.id.rightBound;
                                                        if (((Guideline) ViewBindings.findChildViewById(view, id)) != null) {
                                                            return new ViewBillingCompatibilityBinding(view, imageView, imageView2, imageView3, imageView4, imageView5, imageView6, imageView7, imageView8, imageView9, imageView10);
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
        // For example, with heart_1 found but heart_1_second not found, control drops out of the
        // nested ifs with id set to heart_1_second, and getResourceName turns that id into the
        // name that follows the fixed prefix.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
