/*
 * Binds a two-text key-value layout. bind finds R.id.kv_key and then R.id.kv_value, and throws a
 * NullPointerException naming the first of them that is absent. Otherwise it stores both texts
 * with the root.
 */
package com.tellenex.core.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import com.tellenex.core.R;

public final class ViewKeyValueBinding implements ViewBinding {
  public final View rootView;

  public final AppCompatTextView key;

  public final AppCompatTextView value;

  /**
   * key and value share a type, so only their position in the call tells them apart.
   */
  public ViewKeyValueBinding(View rootView, AppCompatTextView key,
      AppCompatTextView value) {
    this.rootView = rootView;
    this.key = key;
    this.value = value;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static ViewKeyValueBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.kv_key;
      AppCompatTextView key = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (key == null) {
        break missingId;
      }

      id = R.id.kv_value;
      AppCompatTextView value = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (value == null) {
        break missingId;
      }

      return new ViewKeyValueBinding(rootView, key, value);
    }
    // With kv_key present and kv_value absent, id is R.id.kv_value when control reaches here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
