/*
 * Binds the item_dashboard_rv_adapter layout, whose top element is a LinearLayout with no required
 * children; bind only checks the root for null and casts it.
 */
package com.tellenex.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import java.util.Objects;

import com.tellenex.core.R;

import androidx.viewbinding.ViewBinding;

public final class ItemDashboardRvAdapterBinding implements ViewBinding {

    public final LinearLayout rootView;

    public ItemDashboardRvAdapterBinding(LinearLayout rootView, LinearLayout constraint_layout) {
        this.rootView = rootView;
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }

    public static ItemDashboardRvAdapterBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemDashboardRvAdapterBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_dashboard_rv_adapter, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemDashboardRvAdapterBinding bind(View rootView) {
        // A null root fails here with a NullPointerException whose message is rootView, before the
        // cast runs. A root that is not a LinearLayout fails at the cast with ClassCastException.
        Objects.requireNonNull(rootView, "rootView");
        LinearLayout linearLayout = (LinearLayout) rootView;
        return new ItemDashboardRvAdapterBinding(linearLayout, linearLayout);
    }
}
