/*
 * A placeholder panel inflated from view_no_content_placeholder, with an image, a body text and a
 * title held in a binding. The constructor finds the three children in that order, and if one is
 * absent it reports the first missing id and throws. Otherwise it sets its own background drawable
 * and applies the NoContentPlaceholderView styled attributes through ViewClicks with a Callback
 * bound to this view.
 */
package com.tellenex.core.view.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.tellenex.numerology2.R;

import com.tellenex.core.databinding.ViewNoContentPlaceholderBinding;
import unnamed.Callback;
import unnamed.ErrorReporter;
import unnamed.ViewClicks;
import androidx.viewbinding.ViewBindings;

public final class NoContentPlaceholderView extends ConstraintLayout {
    public static final int INITIAL_VALUE = 0;

    public final ViewNoContentPlaceholderBinding binding;

    public static final int defaultValue = 0;

    public NoContentPlaceholderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.view_no_content_placeholder, this);
        // missingId moves ahead before each lookup, so the report names whichever child was absent
        // first.
        int missingId = R.id.noContentPlaceholder_image;
        View imageView = ViewBindings.findChildViewById(this, R.id.noContentPlaceholder_image);
        if (imageView != null) {
            missingId = R.id.noContentPlaceholder_text;
            View textView = ViewBindings.findChildViewById(this, R.id.noContentPlaceholder_text);
            if (textView != null) {
                missingId = R.id.noContentPlaceholder_title;
                View titleView = ViewBindings.findChildViewById(this, R.id.noContentPlaceholder_title);
                if (titleView != null) {
                    this.binding = new ViewNoContentPlaceholderBinding(this, (ImageView) imageView, (TextView) textView, (TextView) titleView);
                    // The super constructor has already applied any android:background from XML,
                    // so this call replaces it.
                    this.setBackgroundResource(R.drawable.bg_no_content_placeholder);
                    Callback function = new Callback(this, (byte) 13);
                    // Runs last, after the binding exists and the background is set.
                    ViewClicks.applyStyledAttributes(this, attrs, R.styleable.NoContentPlaceholderView, 0, function);
                    return;
                }
            }
        }

        ErrorReporter.report("Missing required view with ID: ".concat(this.getResources().getResourceName(missingId)));
        // Throwing null raises a NullPointerException after the report, so no instance exists
        // without its binding.
        throw null;
    }

    public NoContentPlaceholderView(Context context) {
        this(context, null);
    }
}
