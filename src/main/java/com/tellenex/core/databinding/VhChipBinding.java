/*
 * Wraps a chip layout whose root is itself a TextView, so there are no children to look up. bind
 * only casts the given view, and the inflate overloads inflate unattached, optionally add to the
 * parent, then bind.
 */
package com.tellenex.core.databinding;

import com.tellenex.core.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBinding;

public final class VhChipBinding implements ViewBinding {
    public final TextView rootView;

    public VhChipBinding(@NonNull TextView textView) {
        this.rootView = textView;
    }

    @NonNull
    public static VhChipBinding bind(@NonNull View view) {
        // A null view raises NullPointerException with the message "rootView". A root that is not
        // a TextView fails the cast with ClassCastException instead.
        if (view != null) {
            return new VhChipBinding((TextView) view);
        }
        throw new NullPointerException("rootView");
    }

    @NonNull
    public static VhChipBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static VhChipBinding inflate(@NonNull LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.vh_chip, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
