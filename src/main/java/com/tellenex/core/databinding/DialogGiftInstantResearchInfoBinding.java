/*
 * Binds the dialog_gift_instant_research_info layout, exposing cancel, okay and use buttons, a
 * description, a SimpleDraweeView logo and a title under a ConstraintLayout root. Both inflate
 * overloads end in bind, which finds the six children by their ir_gift_info IDs and passes them,
 * with the root, to the constructor. The fields are final, so a binding stays tied to the view
 * tree it was built from.
 */
package com.tellenex.core.databinding;

import androidx.viewbinding.ViewBindings;

import com.tellenex.core.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.facebook.drawee.view.SimpleDraweeView;

import androidx.viewbinding.ViewBinding;

public final class DialogGiftInstantResearchInfoBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TextView cancelButton;

    @NonNull
    public final TextView okayButton;

    @NonNull
    public final TextView useButton;

    @NonNull
    public final AppCompatTextView description;

    /**
     * SimpleDraweeView is the Fresco image view. The child with ID ir_gift_info_logo must be of
     * that type for the assignment in bind to succeed.
     */
    @NonNull
    public final SimpleDraweeView logo;

    @NonNull
    public final TextView title;

    /**
     * Stores the arguments unchanged. The constructor is public, so the non-null checks are made
     * in bind, not here.
     */
    public DialogGiftInstantResearchInfoBinding(@NonNull ConstraintLayout rootView, @NonNull TextView cancelButton,
            @NonNull TextView okayButton, @NonNull TextView useButton, @NonNull AppCompatTextView description,
            @NonNull SimpleDraweeView logo, @NonNull TextView title) {
        this.rootView = rootView;
        this.cancelButton = cancelButton;
        this.okayButton = okayButton;
        this.useButton = useButton;
        this.description = description;
        this.logo = logo;
        this.title = title;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    /**
     * The six lookups are nested, so each runs only after the previous one found its view. id
     * tracks the ID being tried, so a layout missing both the logo and the title reports
     * ir_gift_info_logo, the earlier of the two.
     */
    @NonNull
    public static DialogGiftInstantResearchInfoBinding bind(@NonNull View view) {
        int id = R.id.ir_gift_info_cmd_cancel;
        TextView cancelButton = ViewBindings.findChildViewById(view, id);
        if (cancelButton != null) {
            id = R.id.ir_gift_info_cmd_okay;
            TextView okayButton = ViewBindings.findChildViewById(view, id);
            if (okayButton != null) {
                id = R.id.ir_gift_info_cmd_use;
                TextView useButton = ViewBindings.findChildViewById(view, id);
                if (useButton != null) {
                    id = R.id.ir_gift_info_description;
                    AppCompatTextView description = ViewBindings.findChildViewById(view, id);
                    if (description != null) {
                        id = R.id.ir_gift_info_logo;
                        SimpleDraweeView logo = ViewBindings.findChildViewById(view, id);
                        if (logo != null) {
                            id = R.id.ir_gift_info_title;
                            TextView title = ViewBindings.findChildViewById(view, id);
                            if (title != null) {
                                return new DialogGiftInstantResearchInfoBinding((ConstraintLayout) view, cancelButton, okayButton, useButton, description, logo, title);
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    /**
     * Shorthand for inflating with no parent and no attachment, so the root carries no parent
     * layout params.
     */
    @NonNull
    public static DialogGiftInstantResearchInfoBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * parent must be non-null when attachToParent is true, since addView is called on it.
     */
    @NonNull
    public static DialogGiftInstantResearchInfoBinding inflate(@NonNull LayoutInflater layoutInflater, ViewGroup parent, boolean attachToParent) {
        View root = layoutInflater.inflate(R.layout.dialog_gift_instant_research_info, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
