/*
 * Gives typed access to the alert_no_connection layout: an icon, a title and a text view under a
 * ConstraintLayout root. Either inflate overload builds the tree and passes it to bind, which
 * requires each child in turn and throws naming the first one not found. The resulting fields are
 * public and final, so callers read views straight from the binding.
 */
package com.tellenex.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;

import com.tellenex.core.R;

import androidx.viewbinding.ViewBinding;

public final class AlertNoConnectionBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    public final ImageView noConnectionIcon;

    public final AppCompatTextView noConnectionText;

    public final TextView noConnectionTitle;

    public AlertNoConnectionBinding(ConstraintLayout rootView, ImageView noConnectionIcon, AppCompatTextView noConnectionText, TextView noConnectionTitle) {
        this.rootView = rootView;
        this.noConnectionIcon = noConnectionIcon;
        this.noConnectionText = noConnectionText;
        this.noConnectionTitle = noConnectionTitle;
    }

    public static AlertNoConnectionBinding bind(View view) {
        // id always holds the ID of the lookup in progress, so when a check below fails, the
        // exception reports the child that was actually missing.
        int id = R.id.no_connection_icon;
        ImageView noConnectionIcon = (ImageView) ViewBindings.findChildViewById(view, id);
        if (noConnectionIcon != null) {
            id = R.id.no_connection_text;
            // The cast expects the AppCompat subclass; a plain TextView under this ID would throw
            // ClassCastException rather than reach the null check.
            AppCompatTextView noConnectionText = (AppCompatTextView) ViewBindings.findChildViewById(view, id);
            if (noConnectionText != null) {
                id = R.id.no_connection_title;
                TextView noConnectionTitle = (TextView) ViewBindings.findChildViewById(view, id);
                if (noConnectionTitle != null) {
                    // The root is cast only after all three children are found, so a missing child
                    // is reported ahead of a wrong root type.
                    return new AlertNoConnectionBinding((ConstraintLayout) view, noConnectionIcon, noConnectionText, noConnectionTitle);
                }
            }
        }
        // Thrown as NullPointerException carrying the resource name of the first child whose
        // lookup returned null.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static AlertNoConnectionBinding inflate(LayoutInflater layoutInflater) {
        // Convenience overload: no parent and no attachment, so the caller must add getRoot() to a
        // hierarchy.
        return inflate(layoutInflater, null, false);
    }

    @Override
    public final View getRoot() {
        return rootView;
    }

    public static AlertNoConnectionBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // The parent, when given, supplies layout params during inflation; attachment happens only
        // through the explicit addView when z is true.
        View view = layoutInflater.inflate(R.layout.alert_no_connection, viewGroup, false);
        if (z) {
            viewGroup.addView(view);
        }
        return bind(view);
    }
}
