/*
 * Wraps a caller-built view holding ball, cloud, star, starAlpha and starsStatic images, exposing
 * cloud, star and starAlpha along with the root. bind is the only way in and requires all five
 * children.
 */
package com.tellenex.core.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.viewbinding.ViewBindings;

import com.tellenex.core.R;

import androidx.viewbinding.ViewBinding;

public final class ItemFutureAnimViewBinding implements ViewBinding {

    /**
     * The root as given to bind, not cast.
     */
    public final View rootView;
    public final ImageView cloud;
    public final ImageView star;
    public final ImageView starAlpha;

    public ItemFutureAnimViewBinding(View rootView, ImageView ball, ImageView cloud, ImageView star, ImageView starAlpha, ImageView starsStatic) {
        this.rootView = rootView;
        this.cloud = cloud;
        this.star = star;
        this.starAlpha = starAlpha;
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }

    /**
     * Five lookups run in the order ball, cloud, star, starAlpha, starsStatic, each nested inside
     * the success of the previous one. For example, if ball is missing, no else branch runs, id
     * keeps its initial R.id.ball, and the message names ball.
     */
    public static ItemFutureAnimViewBinding bind(View rootView) {
        int id = R.id.ball;
        ImageView ball = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (ball != null) {
            int id2 = R.id.cloud;
            ImageView cloud = (ImageView) ViewBindings.findChildViewById(rootView, id2);
            if (cloud != null) {
                int id3 = R.id.star;
                ImageView star = (ImageView) ViewBindings.findChildViewById(rootView, id3);
                if (star != null) {
                    int id4 = R.id.starAlpha;
                    ImageView starAlpha = (ImageView) ViewBindings.findChildViewById(rootView, id4);
                    if (starAlpha != null) {
                        int id5 = R.id.starsStatic;
                        ImageView starsStatic = (ImageView) ViewBindings.findChildViewById(rootView, id5);
                        if (starsStatic != null) {
                            return new ItemFutureAnimViewBinding(rootView, ball, cloud, star, starAlpha, starsStatic);
                        }
                        id = id5;
                    } else {
                        id = id4;
                    }
                } else {
                    id = id3;
                }
            } else {
                id = id2;
            }
        }
        // Every failure path ends here with the single id set by the branch that detected it.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
