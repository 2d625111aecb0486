/*
 * Binds the item_heated_calendars layout. inflate builds it from the layout resource, and bind
 * checks nine children before wrapping the root: the beauty, business, garden, health, home and
 * love images, a center guideline, a background view and a title. Only the root is kept as a
 * field, so callers reach the children through getRoot. The nested checks make a layout missing
 * any of these views fail in bind with a message naming it.
 */
package com.tellenex.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.tellenex.core.R;

import androidx.viewbinding.ViewBinding;

public final class ItemHeatedCalendarsBinding implements ViewBinding {

    /**
     * Cast from the root given to bind, so the layout's top element must be a ConstraintLayout.
     */
    public final ConstraintLayout rootView;

    public ItemHeatedCalendarsBinding(ConstraintLayout rootView, ImageView beauty, ImageView business, Guideline centerGuideline, ImageView garden, ImageView health, View heat_item_bg, TextView heat_item_title, ImageView home, ImageView love) {
        this.rootView = rootView;
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }

    public static ItemHeatedCalendarsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates without attaching so parent only contributes layout parameters, adds the root when
     * attachToParent is true, then binds. The one-argument overload passes a null parent and
     * false.
     */
    public static ItemHeatedCalendarsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_heated_calendars, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Lookups follow the order beauty, business, centerGuideline, garden, health, heat_item_bg,
     * heat_item_title, home, love, and each runs only when every earlier one succeeded.
     */
    public static ItemHeatedCalendarsBinding bind(View rootView) {
        int id = R.id.beauty;
        ImageView beauty = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (beauty != null) {
            int id2 = R.id.business;
            ImageView business = (ImageView) ViewBindings.findChildViewById(rootView, id2);
            if (business != null) {
                int id3 = R.id.centerGuideline;
                Guideline centerGuideline = (Guideline) ViewBindings.findChildViewById(rootView, id3);
                if (centerGuideline != null) {
                    int id4 = R.id.garden;
                    ImageView garden = (ImageView) ViewBindings.findChildViewById(rootView, id4);
                    if (garden != null) {
                        int id5 = R.id.health;
                        ImageView health = (ImageView) ViewBindings.findChildViewById(rootView, id5);
                        if (health != null) {
                            int id6 = R.id.heat_item_bg;
                            // heat_item_bg is fetched as a plain View with no cast, so any view
                            // type with that ID satisfies the check.
                            View heat_item_bg = ViewBindings.findChildViewById(rootView, id6);
                            if (heat_item_bg != null) {
                                int id7 = R.id.heat_item_title;
                                TextView heat_item_title = (TextView) ViewBindings.findChildViewById(rootView, id7);
                                if (heat_item_title != null) {
                                    int id8 = R.id.home;
                                    ImageView home = (ImageView) ViewBindings.findChildViewById(rootView, id8);
                                    if (home != null) {
                                        int id9 = R.id.love;
                                        ImageView love = (ImageView) ViewBindings.findChildViewById(rootView, id9);
                                        if (love != null) {
                                            return new ItemHeatedCalendarsBinding((ConstraintLayout) rootView, beauty, business, centerGuideline, garden, health, heat_item_bg, heat_item_title, home, love);
                                        }
                                        id = id9;
                                    } else {
                                        id = id8;
                                    }
                                } else {
                                    // The else branches unwind outward, each copying its own
                                    // lookup's ID into id. For example, a missing heat_item_title
                                    // sets id to R.id.heat_item_title at this depth, skips home
                                    // and love, and the exception names heat_item_title.
                                    id = id7;
                                }
                            } else {
                                id = id6;
                            }
                        } else {
                            id = id5;
                        }
                    } else {
                        id = id4;
                    }
                } else {
                    id = id3;
                }
            } else {
                id = id2;
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
