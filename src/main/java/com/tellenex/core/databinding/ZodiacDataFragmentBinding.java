/*
 * Inflates or binds the zodiac data fragment layout, whose root must be a
 * NumerologyFragmentContainer holding an EpoxyRecyclerView with the charms_list ID. Both inflate
 * overloads end in bind, which checks for that list and then wraps the root.
 */
package com.tellenex.core.databinding;

import com.tellenex.core.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.tellenex.core.view.custom.NumerologyFragmentContainer;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class ZodiacDataFragmentBinding implements ViewBinding {
    public final NumerologyFragmentContainer rootView;
    public ZodiacDataFragmentBinding(NumerologyFragmentContainer rootView, EpoxyRecyclerView charmsList) {
        this.rootView = rootView;
    }

    /**
     * The list lookup is checked first; the later cast of rootView throws ClassCastException if
     * the layout root is some other view type.
     */
    public static ZodiacDataFragmentBinding bind(View rootView) {
        int id = R.id.charms_list;
        EpoxyRecyclerView charmsList = (EpoxyRecyclerView)ViewBindings.findChildViewById(rootView, id);
        if (charmsList == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        } else {
            return new ZodiacDataFragmentBinding((NumerologyFragmentContainer)rootView, charmsList);
        }
    }

    public static ZodiacDataFragmentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, (ViewGroup)null, false);
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }

    /**
     * Inflates without attaching and then adds the root to parent itself when asked, so parent may
     * be null only when attachToParent is false.
     */
    public static ZodiacDataFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.zodiac_data_fragment, parent, false);
        if (attachToParent) parent.addView(root);
        return bind(root);
    }
}
