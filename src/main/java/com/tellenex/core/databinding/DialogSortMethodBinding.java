/*
 * Binds the dialog_sort_method layout: a LinearLayout root with four TextViews, one each for
 * sorting by name, online and rating and one for cancelling. inflate creates the tree from the
 * layout, and bind looks up each TextView by its sort_ ID and stores all four in final fields.
 */
package com.tellenex.core.databinding;

import androidx.viewbinding.ViewBindings;

import com.tellenex.core.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBinding;

public final class DialogSortMethodBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView byNameButton;

    @NonNull
    public final TextView byOnlineButton;

    @NonNull
    public final TextView byRatingButton;

    @NonNull
    public final TextView cancelButton;

    public DialogSortMethodBinding(@NonNull LinearLayout rootView, @NonNull TextView byNameButton,
            @NonNull TextView byOnlineButton, @NonNull TextView byRatingButton, @NonNull TextView cancelButton) {
        this.rootView = rootView;
        this.byNameButton = byNameButton;
        this.byOnlineButton = byOnlineButton;
        this.byRatingButton = byRatingButton;
        this.cancelButton = cancelButton;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    /**
     * The chain checks sort_by_name, sort_by_online, sort_by_rating and sort_cancel in that order
     * and stops at the first null. id then holds that ID, so a missing sort_by_rating is reported
     * even if sort_cancel is missing too. The root must be a LinearLayout for the cast to succeed.
     */
    @NonNull
    public static DialogSortMethodBinding bind(@NonNull View view) {
        int id = R.id.sort_by_name;
        TextView byNameButton = ViewBindings.findChildViewById(view, id);
        if (byNameButton != null) {
            id = R.id.sort_by_online;
            TextView byOnlineButton = ViewBindings.findChildViewById(view, id);
            if (byOnlineButton != null) {
                id = R.id.sort_by_rating;
                TextView byRatingButton = ViewBindings.findChildViewById(view, id);
                if (byRatingButton != null) {
                    id = R.id.sort_cancel;
                    TextView cancelButton = ViewBindings.findChildViewById(view, id);
                    if (cancelButton != null) {
                        return new DialogSortMethodBinding((LinearLayout) view, byNameButton, byOnlineButton, byRatingButton, cancelButton);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    /**
     * Inflates with no parent, so no parent layout params apply and the root is not attached.
     */
    @NonNull
    public static DialogSortMethodBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * Inflates detached, so parent only shapes layout params. Attaching happens below and needs a
     * non-null parent.
     */
    @NonNull
    public static DialogSortMethodBinding inflate(@NonNull LayoutInflater layoutInflater, ViewGroup parent, boolean attachToParent) {
        View root = layoutInflater.inflate(R.layout.dialog_sort_method, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
