package com.tellenex.core.databinding;

import ad.ViewIds;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Guideline;

import v2.ViewBinding;

import w.l_2;

public final class ViewExpandableHintActionBinding implements ViewBinding {
    public final View rootView;
    public final AppCompatTextView hintAction;
    public final LinearLayout hintContainer;
    public final ImageView hintIcon;
    public final TextView hintText;

    /**
     * barrier and right are required by bind but are not kept as fields. Only the four hint views
     * and the root can be reached from a binding.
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
     * The required children are looked up in a fixed order, and the first null result ends the
     * chain. `id` is reassigned before every lookup, so on failure it holds the resource id of the
     * view that was missing.
     */
    public static ViewExpandableHintActionBinding bind(View rootView) {
        int id = ViewIds.barrier_right;
        Barrier barrier = (Barrier)l_2.j(rootView, id);
        if (barrier != null) {
            id = ViewIds.hintAction;
            AppCompatTextView hintAction = (AppCompatTextView)l_2.j(rootView, id);
            if (hintAction != null) {
                id = ViewIds.hintContainer;
                LinearLayout hintContainer = (LinearLayout)l_2.j(rootView, id);
                if (hintContainer != null) {
                    id = ViewIds.hintIcon;
                    ImageView hintIcon = (ImageView)l_2.j(rootView, id);
                    if (hintIcon != null) {
                        id = ViewIds.hintText;
                        TextView hintText = (TextView)l_2.j(rootView, id);
                        if (hintText != null) {
                            id = ViewIds.right;
                            Guideline right = (Guideline)l_2.j(rootView, id);
                            if (right != null) {
                                return new ViewExpandableHintActionBinding(rootView, barrier,
                                        hintAction, hintContainer, hintIcon, hintText, right);
                            }
                        }
                    }
                }
            }
        }
        // This line runs only after a lookup returned null. getResourceName turns the failing id
        // into a readable resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }
}
