/*
 * Connects an inflated hint layout to typed references. The static bind looks up six child views
 * by resource ID, stops at the first one that is absent, and otherwise builds the binding. getRoot
 * hands back the view that was searched, and the hint action, container, icon and text are kept as
 * public final fields so callers read them without further lookups.
 */
package com.tellenex.core.databinding;

import com.tellenex.core.R;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Guideline;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class ViewExpandableHintActionBinding implements ViewBinding {
    public final View rootView;
    public final AppCompatTextView hintAction;
    public final LinearLayout hintContainer;
    public final ImageView hintIcon;
    public final TextView hintText;

    /**
     * Receives every view bind found, including the barrier and guideline, and stores the root
     * plus the four hint views in final fields.
     */
    public ViewExpandableHintActionBinding(View rootView, Barrier barrier,
                                           AppCompatTextView hintAction,
                                           LinearLayout hintContainer,
                                           ImageView hintIcon,
                                           TextView hintText,
                                           Guideline right) {
        this.rootView = rootView;
        this.hintAction = hintAction;
        this.hintContainer = hintContainer;
        this.hintIcon = hintIcon;
        this.hintText = hintText;
    }

    /**
     * Each lookup runs only if the one before it succeeded, and id is reassigned just before each
     * search, so when the chain breaks id still holds the missing view's ID; e.g. with no hintIcon
     * child, id stays R.id.hintIcon and the exception names that resource.
     */
    public static ViewExpandableHintActionBinding bind(View rootView) {
        int id = R.id.barrier_right;
        Barrier barrier = (Barrier)ViewBindings.findChildViewById(rootView, id);
        if (barrier != null) {
            id = R.id.hintAction;
            AppCompatTextView hintAction = (AppCompatTextView)ViewBindings.findChildViewById(rootView, id);
            if (hintAction != null) {
                id = R.id.hintContainer;
                LinearLayout hintContainer = (LinearLayout)ViewBindings.findChildViewById(rootView, id);
                if (hintContainer != null) {
                    id = R.id.hintIcon;
                    ImageView hintIcon = (ImageView)ViewBindings.findChildViewById(rootView, id);
                    if (hintIcon != null) {
                        id = R.id.hintText;
                        TextView hintText = (TextView)ViewBindings.findChildViewById(rootView, id);
                        if (hintText != null) {
                            id = R.id.right;
                            Guideline right = (Guideline)ViewBindings.findChildViewById(rootView, id);
                            if (right != null) {
                                return new ViewExpandableHintActionBinding(rootView, barrier,
                                        hintAction, hintContainer, hintIcon, hintText, right);
                            }
                        }
                    }
                }
            }
        }
        // Reached only after a lookup returned null; getResourceName turns the numeric ID into a
        // readable resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }
}
