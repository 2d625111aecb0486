/*
 * Holds typed references to the seven child views of the dialog_gift_consumable_info layout, plus
 * its ConstraintLayout root. inflate creates the tree from the layout resource, bind finds each
 * child by ID, and the constructor stores them in final fields. Once bind returns, every field is
 * non-null. Because the fields cannot be reassigned, a binding stays tied to the one view tree it
 * was built from.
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

public final class DialogGiftConsumableInfoBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TextView cancelButton;

    @NonNull
    public final TextView okayButton;

    @NonNull
    public final TextView useButton;

    /**
     * Declared as AppCompatTextView rather than TextView, so the view with ID
     * gift_info_description must be that class or a subclass. bind assigns the lookup result
     * straight to this type.
     */
    @NonNull
    public final AppCompatTextView description;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final TextView subtitle;

    @NonNull
    public final TextView title;

    public DialogGiftConsumableInfoBinding(@NonNull ConstraintLayout rootView, @NonNull TextView cancelButton,
            @NonNull TextView okayButton, @NonNull TextView useButton, @NonNull AppCompatTextView description,
            @NonNull ImageView icon, @NonNull TextView subtitle, @NonNull TextView title) {
        this.rootView = rootView;
        this.cancelButton = cancelButton;
        this.okayButton = okayButton;
        this.useButton = useButton;
        this.description = description;
        this.icon = icon;
        this.subtitle = subtitle;
        this.title = title;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    /**
     * Lookups follow the order cancel, okay, use, description, icon, subtitle, title, and the
     * first null ends the chain. id was set just before that lookup, so the exception names the
     * missing view. For example, a layout that lacks only the use button reports
     * gift_info_cmd_use.
     */
    @NonNull
    public static DialogGiftConsumableInfoBinding bind(@NonNull View view) {
        int id = R.id.gift_info_cmd_cancel;
        TextView cancelButton = ViewBindings.findChildViewById(view, id);
        if (cancelButton != null) {
            id = R.id.gift_info_cmd_okay;
            TextView okayButton = ViewBindings.findChildViewById(view, id);
            if (okayButton != null) {
                id = R.id.gift_info_cmd_use;
                TextView useButton = ViewBindings.findChildViewById(view, id);
                if (useButton != null) {
                    id = R.id.gift_info_description;
                    AppCompatTextView description = ViewBindings.findChildViewById(view, id);
                    if (description != null) {
                        id = R.id.gift_info_icon;
                        ImageView icon = ViewBindings.findChildViewById(view, id);
                        if (icon != null) {
                            id = R.id.gift_info_subtitle;
                            TextView subtitle = ViewBindings.findChildViewById(view, id);
                            if (subtitle != null) {
                                id = R.id.gift_info_title;
                                TextView title = ViewBindings.findChildViewById(view, id);
                                if (title != null) {
                                    return new DialogGiftConsumableInfoBinding((ConstraintLayout) view, cancelButton, okayButton, useButton, description, icon, subtitle, title);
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
    public static DialogGiftConsumableInfoBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * Inflates without attaching, so the root gets layout params from parent, and adds it only on
     * request. bind runs in either case, so a missing child throws even after the root has been
     * added to parent.
     */
    @NonNull
    public static DialogGiftConsumableInfoBinding inflate(@NonNull LayoutInflater layoutInflater, ViewGroup parent, boolean attachToParent) {
        View root = layoutInflater.inflate(R.layout.dialog_gift_consumable_info, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
