/*
 * Wraps a number cell layout whose one required child is the numberText TextView; bind finds it
 * under a root that is already inflated and throws, naming the id, if it is absent.
 */
package com.tellenex.core.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import com.tellenex.core.R;

public final class ItemNumerologyNumberCellBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final TextView numberText;

  public ItemNumerologyNumberCellBinding(@NonNull View rootView, @NonNull TextView numberText) {
    this.rootView = rootView;
    this.numberText = numberText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNumerologyNumberCellBinding bind(@NonNull View rootView) {
    int id = R.id.numberText;
    TextView numberText = ViewBindings.findChildViewById(rootView, id);
    // With a single lookup there is no labelled block; the null check leads straight into the
    // exception.
    if (numberText == null) {
          String missingId = rootView.getResources().getResourceName(id);
          throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        return new ItemNumerologyNumberCellBinding(rootView, numberText);
      }
}
