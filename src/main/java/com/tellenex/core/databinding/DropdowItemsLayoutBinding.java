/*
 * Wraps a layout whose root is itself a RecyclerView and has no child views to look up. Both
 * inflate overloads lead into bind, which only checks for a null root and casts it.
 */
package com.tellenex.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.tellenex.core.R;

public final class DropdowItemsLayoutBinding implements ViewBinding {
  @NonNull
  public final RecyclerView rootView;

  public DropdowItemsLayoutBinding(@NonNull RecyclerView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static DropdowItemsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DropdowItemsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dropdow_items_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DropdowItemsLayoutBinding bind(@NonNull View rootView) {
    // A null root fails here with the message rootView. A root of any type other than RecyclerView
    // fails at the cast with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new DropdowItemsLayoutBinding((RecyclerView) rootView);
  }
}
