/*
 * Binds item_horoscope_tab, requiring a TextView with id txt_tab_name under a RelativeLayout root
 * but keeping only the root.
 */
package com.tellenex.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import com.tellenex.core.R;

public final class ItemHoroscopeTabBinding implements ViewBinding {
  public final RelativeLayout rootView;

  public ItemHoroscopeTabBinding(RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static ItemHoroscopeTabBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemHoroscopeTabBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot false returns the RelativeLayout root itself for bind to cast, with attaching
    // done by hand below.
    View root = inflater.inflate(R.layout.item_horoscope_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemHoroscopeTabBinding bind(View rootView) {
    // If txt_tab_name is absent, getResourceName turns the id into its package-qualified name for
    // the exception message. The view is never stored, even when found.
    int id = R.id.txt_tab_name;
    TextView txtTabName = (TextView) ViewBindings.findChildViewById(rootView, id);
    if (txtTabName == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    return new ItemHoroscopeTabBinding((RelativeLayout) rootView);
  }
}
