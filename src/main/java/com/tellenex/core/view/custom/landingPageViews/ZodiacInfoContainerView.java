/*
 * Inflates a small zodiac label with an icon and a title, binds both and gives itself the
 * short-label background; the constructor fails with the first missing ID if either view is
 * absent.
 */
package com.tellenex.core.view.custom.landingPageViews;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.tellenex.numerology2.R;

import com.tellenex.core.databinding.ViewZodiacInfoContainerBinding;
import unnamed.ErrorReporter;
import androidx.viewbinding.ViewBindings;

/**
 * This is a custom view of zodiac sign information container view.
 */
public final class ZodiacInfoContainerView extends ConstraintLayout {
    public static final int DEFAULT_INDEX = 0;
    public final ViewZodiacInfoContainerBinding binding;

    public ZodiacInfoContainerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        View.inflate(context, R.layout.view_zodiac_info_container, this);
        // The icon is checked before the title, and missingId tracks which of the two the failure
        // message names.
        int missingId = R.id.zodiac_icon;
        ImageView iconView = (ImageView) ViewBindings.findChildViewById(this, R.id.zodiac_icon);
        if (iconView != null) {
            missingId = R.id.zodiac_title;
            AppCompatTextView titleView = (AppCompatTextView) ViewBindings.findChildViewById(this, R.id.zodiac_title);
            if (titleView != null) {
                binding = new ViewZodiacInfoContainerBinding(this, iconView, titleView);
                // Set in code after binding, so this drawable replaces any background the view got
                // from its attributes.
                setBackgroundResource(R.drawable.bg_zodiac_short_label);
                return;
            }
        }
        ErrorReporter.fail("Missing required view with ID: ".concat(getResources().getResourceName(missingId)));
        throw null;
    }

    /**
     * Constructor for creating the view in code; it passes null attributes to the two-argument
     * constructor.
     */
    public ZodiacInfoContainerView(Context context) {
        this(context, null);
    }

}
