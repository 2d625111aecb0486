/*
 * Wraps the inflated mini preview layout for the personal number of the day, whose root is a
 * LinearLayout. Both inflate overloads funnel into bind, which confirms that the number view
 * exists before building the binding, so a layout lacking it fails at creation time rather than
 * later.
 */
package com.tellenex.numerology2.widgets.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

import com.tellenex.numerology2.R;

/**
 * Use the static factory methods to create instances of this class.
 *
 * @see WidgetPreviewPersonalNumberOfDayMiniBinding#inflate
 */
public final class WidgetPreviewPersonalNumberOfDayMiniBinding implements ViewBinding {
    /**
     * Set once in the constructor and returned by getRoot.
     */
    @androidx.annotation.NonNull
    public final LinearLayout rootView;

    public WidgetPreviewPersonalNumberOfDayMiniBinding(@androidx.annotation.NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @androidx.annotation.NonNull
    public View getRoot() {
        return rootView;
    }

    @androidx.annotation.NonNull
    public static WidgetPreviewPersonalNumberOfDayMiniBinding inflate(
            @androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static WidgetPreviewPersonalNumberOfDayMiniBinding inflate(
            @androidx.annotation.NonNull android.view.LayoutInflater inflater,
            @androidx.annotation.Nullable android.view.ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToParent false so the layout params still come from parent, and
        // leaves attaching to the explicit addView below.
        View root = inflater.inflate(R.layout.widget_preview_personal_number_of_day_mini, parent, false);
        // When attachToParent is true, parent must be non-null or addView fails.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @androidx.annotation.NonNull
    public static WidgetPreviewPersonalNumberOfDayMiniBinding bind(@androidx.annotation.NonNull View rootView) {
        int id;
        // The labeled block lets a failed lookup break out to the error path. A successful lookup
        // returns from inside it.
        missingId: {
            id = R.id.number;
            TextView number = ViewBindings.findChildViewById(rootView, id);
            if (number == null) {
                break missingId;
            }

            // The number view is only checked for presence, not kept in a field. The cast assumes
            // the root view is a LinearLayout.
            return new WidgetPreviewPersonalNumberOfDayMiniBinding((LinearLayout) rootView);
        }
        // Converts the numeric ID into its resource name, so the exception message names the
        // missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
