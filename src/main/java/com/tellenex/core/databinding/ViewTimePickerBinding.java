/*
 * Confirms that a root view holds hour and minute NumberPicker children and keeps only the root.
 */
package com.tellenex.core.databinding;

import android.view.View;
import android.widget.NumberPicker;

import androidx.viewbinding.ViewBindings;

import com.tellenex.core.R;

import androidx.viewbinding.ViewBinding;

public final class ViewTimePickerBinding implements ViewBinding {
    public final View root;

    /**
     * Checks pickerHours before pickerMinutes. If both are missing, only pickerHours is reported.
     */
    public static ViewTimePickerBinding bind(View view) {
        int i = R.id.pickerHours;
        if (((NumberPicker) ViewBindings.findChildViewById(view, i)) != null) {
            i = R.id.pickerMinutes;
            if (((NumberPicker) ViewBindings.findChildViewById(view, i)) != null) {
                return new ViewTimePickerBinding(view);
            }
        }
        // The resource name of the failing ID is built into the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @Override
    public final View getRoot() {
        return this.root;
    }

    /**
     * Stores the root alone, so callers must look up the pickers themselves to read their values.
     */
    public ViewTimePickerBinding(View view) {
        this.root = view;
    }
}
