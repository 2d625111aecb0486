/*
 * Settings row that inflates its own layout into itself, requires title, space and arrow children,
 * and keeps the arrow and title in a DayItemBinding whose day field is the title. Styled
 * attributes are read through a TaggedLambda after the binding exists. The addView override places
 * children added from outside before the trailing space and arrow rather than after them.
 * animateTitle animates the title text change and, alongside it, each other visible child over 300
 * ms.
 */
package com.tellenex.core.view.custom.settings;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import com.tellenex.numerology2.R;

import unnamed.DayItemBinding;
import unnamed.SetTextAction;
import unnamed.ResourceIds;
import unnamed.ErrorReporter;
import unnamed.DeferredFactory;
import kotlin.collections.ArraysKt;
import unnamed.AppScope;
import unnamed.ViewClicks;
import unnamed.TaggedLambda;
import androidx.viewbinding.ViewBindings;

public final class SettingsItemView extends LinearLayout {
    public SettingsItemView(Context context) {
        this(context, null);
    }

    public SettingsItemView(Context context, AttributeSet attrs) {
        super(context, attrs);

        // Assigned before inflating because inflation calls the addView override below, which
        // reads this array.
        requiredViewIds = new Integer[]{R.id.siTitle, R.id.siSpace, R.id.siArrowReadMore};
        LayoutInflater.from(context).inflate(R.layout.view_settings_item, this);

        ImageView siArrowReadMore = (ImageView) ViewBindings.findChildViewById(this, R.id.siArrowReadMore);
        // Each missing child is reported through ErrorReporter.fail; throw null then raises a
        // NullPointerException if fail returns.
        if (siArrowReadMore == null) {
            ErrorReporter.fail("Missing required view with ID: "
                + getResources().getResourceName(R.id.siArrowReadMore));
            throw null;
        }

        Space siSpace = (Space) ViewBindings.findChildViewById(this, R.id.siSpace);
        if (siSpace == null) {
            ErrorReporter.fail("Missing required view with ID: "
                + getResources().getResourceName(R.id.siSpace));
            throw null;
        }

        TextView siTitle = (TextView) ViewBindings.findChildViewById(this, R.id.siTitle);
        if (siTitle == null) {
            ErrorReporter.fail("Missing required view with ID: "
                + getResources().getResourceName(R.id.siTitle));
            throw null;
        }

        binding = new DayItemBinding(this, siArrowReadMore, siTitle, (byte) 14);
        // Set after inflation, so later foreign children go before the last two views: with three
        // children, a new one is added at index 1.
        root = true;

        ViewClicks.readAttributes(this, attrs, R.styleable.SettingsItemViewCompat, 0, new TaggedLambda(this, (byte) 20)::invoke);
    }

    public static void animateTitle(SettingsItemView view, String title) {
        DayItemBinding binding = view.binding;
        TextView titleView = (TextView) binding.day;
        AppScope.animateChange(titleView, 300L, new SetTextAction(titleView, title, (byte) 0));
        // animate every other visible child together with the title
        for (int i = 0; i < view.getChildCount(); i++) {
            View child = view.getChildAt(i);
            if (child == null) {
                throw new IndexOutOfBoundsException();
            }
            // The title is excluded because it is already animated above; hidden or gone children
            // are left alone.
            if (!child.equals((TextView) binding.day) && child.getVisibility() == View.VISIBLE) {
                AppScope.animateChange(child, 300L, new DeferredFactory((byte) 16));
            }
        }
    }

    // Views from the own layout keep their index; others go before the trailing space/arrow.
    @Override
    public final void addView(View child, int index, ViewGroup.LayoutParams params) {
        if (ArraysKt.contains(requiredViewIds, child != null ? Integer.valueOf(child.getId()) : null)) {
            super.addView(child, index, params);
        } else {
            // With root false, only the last view is skipped, so a new child goes just before it.
            super.addView(child, getChildCount() - (root ? 2 : 1), params);
        }
    }

    public final CharSequence getTitle() {
        CharSequence text = ((TextView) binding.day).getText();
        // getClass() fails with a NullPointerException if the text is null.
        text.getClass();
        return text;
    }

    public final void setTitle(CharSequence value) {
        value.getClass();
        ((TextView) binding.day).setText(value);
    }

    public final boolean getRoot() {
        return root;
    }

    /**
     * Changes only where later children are inserted; children already added are not moved.
     */
    public final void setRoot(boolean value) {
        root = value;
    }

    public final DayItemBinding binding;

    public boolean root;

    public final Integer[] requiredViewIds;
    public static final int DEFAULT_INDEX = 0;
}
