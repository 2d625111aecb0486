package com.tellenex.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.o_2;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import res.LayoutIds;
import res.ResourceIds;

import v2.a_2;

/**
 * Binding for item_heated_calendars. Only the root is kept, but bind still demands all nine child
 * views, so dropping any of them from the layout makes bind throw.
 */
public final class ItemHeatedCalendarsBinding implements a_2 {

    public final ConstraintLayout rootView;

    public ItemHeatedCalendarsBinding(ConstraintLayout rootView, ImageView beauty, ImageView business, Guideline centerGuideline, ImageView garden, ImageView health, View heat_item_bg, TextView heat_item_title, ImageView home, ImageView love) {
        this.rootView = rootView;
    }

    @Override
    public View a() {
        return this.rootView;
    }

    public static ItemHeatedCalendarsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemHeatedCalendarsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // This inflates unattached and attaches by hand, so bind always gets the layout's own
        // root. Passing attachToParent as true with a null parent throws at addView.
        View root = inflater.inflate(LayoutIds.item_heated_calendars, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Nine lookups run in fixed order, from beauty to love. The first null stops the chain and its
     * id is reported; for example, a missing health leaves id as id5 and the message names health.
     */
    public static ItemHeatedCalendarsBinding bind(View rootView) {
        int id = ResourceIds.beauty;
        ImageView beauty = (ImageView) o_2.g(rootView, id);
        if (beauty != null) {
            int id2 = ResourceIds.business;
            ImageView business = (ImageView) o_2.g(rootView, id2);
            if (business != null) {
                int id3 = ResourceIds.centerGuideline;
                Guideline centerGuideline = (Guideline) o_2.g(rootView, id3);
                if (centerGuideline != null) {
                    int id4 = ResourceIds.garden;
                    ImageView garden = (ImageView) o_2.g(rootView, id4);
                    if (garden != null) {
                        int id5 = ResourceIds.health;
                        ImageView health = (ImageView) o_2.g(rootView, id5);
                        if (health != null) {
                            int id6 = ResourceIds.heat_item_bg;
                            // heat_item_bg is taken as a plain View, so any view type with this id
                            // passes. Every other lookup casts and throws ClassCastException on a
                            // type mismatch.
                            View heat_item_bg = o_2.g(rootView, id6);
                            if (heat_item_bg != null) {
                                int id7 = ResourceIds.heat_item_title;
                                TextView heat_item_title = (TextView) o_2.g(rootView, id7);
                                if (heat_item_title != null) {
                                    int id8 = ResourceIds.home;
                                    ImageView home = (ImageView) o_2.g(rootView, id8);
                                    if (home != null) {
                                        int id9 = ResourceIds.love;
                                        ImageView love = (ImageView) o_2.g(rootView, id9);
                                        if (love != null) {
                                            // The root must be a ConstraintLayout for this cast.
                                            return new ItemHeatedCalendarsBinding((ConstraintLayout) rootView, beauty, business, centerGuideline, garden, health, heat_item_bg, heat_item_title, home, love);
                                        }
                                        id = id9;
                                    } else {
                                        id = id8;
                                    }
                                } else {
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
