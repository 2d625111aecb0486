/*
 * Binds the dialog_gift_tutorial layout, keeping the closing image, the okay and subscribe buttons
 * and the description under a ConstraintLayout root. bind requires eight child IDs but stores only
 * four of them. The background, the SimpleDraweeView, the scroll container and the title are
 * checked for presence and then dropped. inflate creates the tree from the layout and always
 * passes it through bind.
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

import com.facebook.drawee.view.SimpleDraweeView;
import com.tellenex.core.view.custom.scrolls.OverscrollNestedScrollView;

import androidx.viewbinding.ViewBinding;

public final class DialogGiftTutorialBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView closingImage;

    /**
     * Typed as AppCompatTextView, so the view with ID gift_tutorial_cmdOk must be of that class or
     * a subclass.
     */
    @NonNull
    public final AppCompatTextView okayButton;

    @NonNull
    public final AppCompatTextView subscribeButton;

    @NonNull
    public final TextView description;

    public DialogGiftTutorialBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView closingImage,
            @NonNull AppCompatTextView okayButton, @NonNull AppCompatTextView subscribeButton, @NonNull TextView description) {
        this.rootView = rootView;
        this.closingImage = closingImage;
        this.okayButton = okayButton;
        this.subscribeButton = subscribeButton;
        this.description = description;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    /**
     * The checks run in the order bg, cat, closing, cmdOk, cmdSubscribe, description, scroll
     * content, title. The first absent view stops the chain and is named in the exception. If only
     * the scroll container is missing, all four stored views are found, yet the method still
     * throws and names gift_tutorial_scroll_content.
     */
    @NonNull
    public static DialogGiftTutorialBinding bind(@NonNull View view) {
        int id = R.id.gift_tutorial_bg;
        // There is no cast here, so the background view may be of any View type; only its presence
        // matters.
        if (ViewBindings.findChildViewById(view, id) != null) {
            id = R.id.gift_tutorial_cat;
            if (((SimpleDraweeView) ViewBindings.findChildViewById(view, id)) != null) {
                id = R.id.gift_tutorial_closing;
                ImageView closingImage = ViewBindings.findChildViewById(view, id);
                if (closingImage != null) {
                    id = R.id.gift_tutorial_cmdOk;
                    AppCompatTextView okayButton = ViewBindings.findChildViewById(view, id);
                    if (okayButton != null) {
                        id = R.id.gift_tutorial_cmdSubscribe;
                        AppCompatTextView subscribeButton = ViewBindings.findChildViewById(view, id);
                        if (subscribeButton != null) {
                            id = R.id.gift_tutorial_description;
                            TextView description = ViewBindings.findChildViewById(view, id);
                            if (description != null) {
                                id = R.id.gift_tutorial_scroll_content;
                                // The casts on these unused lookups still require the found view
                                // to be of the named type. If it is not, a ClassCastException is
                                // thrown instead of the NullPointerException.
                                if (((OverscrollNestedScrollView) ViewBindings.findChildViewById(view, id)) != null) {
                                    id = R.id.gift_tutorial_title;
                                    if (((AppCompatTextView) ViewBindings.findChildViewById(view, id)) != null) {
                                        return new DialogGiftTutorialBinding((ConstraintLayout) view, closingImage, okayButton, subscribeButton, description);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static DialogGiftTutorialBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static DialogGiftTutorialBinding inflate(@NonNull LayoutInflater layoutInflater, ViewGroup parent, boolean attachToParent) {
        // parent only provides layout params during inflation. The root is added afterwards if
        // requested, which needs a non-null parent.
        View root = layoutInflater.inflate(R.layout.dialog_gift_tutorial, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
