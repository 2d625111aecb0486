/*
 * Shows a key text above a value text inflated from view_key_value. The binding's day field holds
 * the kv_key view, and its dayBg field holds kv_value. The constructor builds the binding and then
 * applies the KeyValueView styled attributes through ViewClicks with a Callback bound to this
 * view. setSpace splits a gap between the key's bottom margin and a ViewClicks spacing call on the
 * value.
 */
package com.tellenex.core.view.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.tellenex.numerology2.R;

import unnamed.Callback;
import unnamed.DayItemBinding;
import unnamed.DimenUtils;
import unnamed.ErrorReporter;
import unnamed.ViewClicks;
import androidx.viewbinding.ViewBindings;

public final class KeyValueView extends ConstraintLayout {

    public final DayItemBinding binding;

    /**
     * 12dp converted to pixels once, when the class loads.
     */
    public static final int defaultSpace = (int) DimenUtils.dpToPx(12f);

    public final void setKey(CharSequence key) {
        AppCompatTextView keyView = (AppCompatTextView) this.binding.day;
        keyView.setText(key);
    }

    public final void setSpace(int space) {
        DayItemBinding binding = this.binding;
        View keyView = (AppCompatTextView) binding.day;
        // Each side gets half the gap: 12 gives 6px below the key and 6 to the value's spacing,
        // while an odd 13 also gives 6 because of integer division.
        int halfSpace = space / 2;
        float density = ViewClicks.density;
        ViewGroup.LayoutParams layoutParams = keyView.getLayoutParams();
        ViewGroup.MarginLayoutParams params;
        // The margin is set only when the key's layout params support margins; the value's spacing
        // is applied either way.
        if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
            params = (ViewGroup.MarginLayoutParams) layoutParams;
        } else {
            params = null;
        }
        if (params != null) {
            params.bottomMargin = halfSpace;
            // Setting the params back makes the view request a new layout with the changed margin.
            keyView.setLayoutParams(params);
        }
        ViewClicks.setSpacing((AppCompatTextView) binding.dayBg, halfSpace);
    }

    public final void setValue(CharSequence value) {
        AppCompatTextView valueView = (AppCompatTextView) this.binding.dayBg;
        valueView.setText(value);
    }

    public KeyValueView(Context context) {
        this(context, null);
    }

    public KeyValueView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.view_key_value, this);
        int missingId = R.id.kv_key;
        View viewById = ViewBindings.findChildViewById(this, R.id.kv_key);
        if (viewById != null) {
            missingId = R.id.kv_value;
            View valueView = ViewBindings.findChildViewById(this, R.id.kv_value);
            if (valueView != null) {
                // setKey and setValue rely on this order: kv_key goes into day and kv_value into
                // dayBg.
                this.binding = new DayItemBinding(this, (AppCompatTextView) viewById, (AppCompatTextView) valueView, (byte) 8);
                Callback function = new Callback(this, (byte) 1);
                // Styled attributes are applied only after binding is assigned, so the callback
                // runs with the child views bound.
                ViewClicks.applyStyledAttributes(this, attrs, R.styleable.KeyValueView, 0, function);
                return;
            }
        }

        ErrorReporter.report("Missing required view with ID: ".concat(this.getResources().getResourceName(missingId)));
        throw null;
    }
}
