/*
 * Wraps the root of the dialog_email_result layout behind the ViewBinding interface. Both inflate
 * overloads lead into bind, which checks that four child views exist before it builds the wrapper.
 * It only checks those children and does not store them, so a caller that needs one must look it
 * up from getRoot().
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
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

public final class DialogEmailResultBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    public DialogEmailResultBinding(@NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    /**
     * Tries the IDs in a fixed order and stops at the first one that is absent. id always holds
     * the ID last tried, so if result_icon is missing the exception names result_icon, not
     * result_continue_button. Because of the cast, the root itself must be a ConstraintLayout.
     */
    @NonNull
    public static DialogEmailResultBinding bind(@NonNull View view) {
        int id = R.id.result_continue_button;
        if (((TextView) ViewBindings.findChildViewById(view, id)) != null) {
            id = R.id.result_icon;
            if (((ImageView) ViewBindings.findChildViewById(view, id)) != null) {
                id = R.id.result_subtitle;
                if (((TextView) ViewBindings.findChildViewById(view, id)) != null) {
                    id = R.id.result_title;
                    if (((TextView) ViewBindings.findChildViewById(view, id)) != null) {
                        return new DialogEmailResultBinding((ConstraintLayout) view);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static DialogEmailResultBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static DialogEmailResultBinding inflate(@NonNull LayoutInflater layoutInflater, ViewGroup parent, boolean attachToParent) {
        // Passing false here means parent only supplies layout params. Attaching happens below, so
        // parent must be non-null when attachToParent is true.
        View root = layoutInflater.inflate(R.layout.dialog_email_result, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
