/*
 * Binds the gifts screen layout: a ConstraintLayout root with a gifts list and a placeholder text
 * view. Each inflate overload inflates the layout without attaching it, adds it to the parent only
 * on request, and passes the root to bind. bind keeps both children and throws on the first id it
 * cannot find.
 */
package com.tellenex.core.databinding;

import androidx.viewbinding.ViewBindings;

import com.tellenex.core.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.epoxy.EpoxyRecyclerView;

import androidx.viewbinding.ViewBinding;

public final class MyGiftsFragmentBinding implements ViewBinding {
    public final EpoxyRecyclerView giftsList;
    public final ConstraintLayout rootLayout;
    public final TextView noContentPlaceholder;

    public MyGiftsFragmentBinding(TextView textView, @NonNull ConstraintLayout constraintLayout, @NonNull EpoxyRecyclerView epoxyRecyclerView) {
        this.rootLayout = constraintLayout;
        this.giftsList = epoxyRecyclerView;
        this.noContentPlaceholder = textView;
    }

    @NonNull
    public static MyGiftsFragmentBinding bind(@NonNull View view) {
        int id = R.id.gifts_list;
        EpoxyRecyclerView epoxyRecyclerView = (EpoxyRecyclerView) ViewBindings.findChildViewById(view, id);
        // Lookups run list first, then placeholder; if the list is missing, id is still
        // R.id.gifts_list when the exception is built.
        if (epoxyRecyclerView != null) {
            id = R.id.noContentPlaceholder;
            TextView textView = (TextView) ViewBindings.findChildViewById(view, id);
            if (textView != null) {
                // The root view is cast to ConstraintLayout here, so a different root type fails
                // with ClassCastException.
                return new MyGiftsFragmentBinding(textView, (ConstraintLayout) view, epoxyRecyclerView);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static MyGiftsFragmentBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Delegates with a null parent, so nothing is attached and no parent shapes the root's
        // layout params.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static MyGiftsFragmentBinding inflate(@NonNull LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // attach is false so the inflater returns the root rather than the parent; addView then
        // needs a non-null viewGroup whenever attachToParent is true.
        View inflate = layoutInflater.inflate(R.layout.my_gifts_fragment, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    public final View getRoot() {
        return this.rootLayout;
    }
}
