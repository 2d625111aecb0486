/*
 * Binds item_horoscope_2021_tabs_page, requiring a TextView with id textTV under a
 * ConstraintLayout root but storing only the root.
 */
package com.tellenex.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import com.tellenex.core.R;

public final class ItemHoroscope2021TabsPageBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public ItemHoroscope2021TabsPageBinding(ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static ItemHoroscope2021TabsPageBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemHoroscope2021TabsPageBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot false makes inflate return the layout's own root for bind, with the parent used
    // only for layout params until addView.
    View root = inflater.inflate(R.layout.item_horoscope_2021_tabs_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemHoroscope2021TabsPageBinding bind(View rootView) {
    // textTV is only checked for presence. Callers that need it must find it from getRoot.
    int id = R.id.textTV;
    TextView textTV = (TextView) ViewBindings.findChildViewById(rootView, id);
    if (textTV == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // A root that is not a ConstraintLayout throws ClassCastException here even when textTV
    // exists.
    return new ItemHoroscope2021TabsPageBinding((ConstraintLayout) rootView);
  }
}
