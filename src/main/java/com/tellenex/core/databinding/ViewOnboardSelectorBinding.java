/*
 * Wraps the onboarding selector layout's image and name views. bind finds selector_image, then
 * selector_name, and builds the binding, or throws NullPointerException naming the first id not
 * found.
 */
package com.tellenex.core.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import com.tellenex.core.R;

public final class ViewOnboardSelectorBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView name;

  public ViewOnboardSelectorBinding(@NonNull View rootView, @NonNull ImageView image,
      @NonNull TextView name) {
    this.rootView = rootView;
    this.image = image;
    this.name = name;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewOnboardSelectorBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks out before the constructor runs; id then holds the failing id, for
    // example R.id.selector_name when only the image exists.
    missingId: {
      id = R.id.selector_image;
      ImageView image = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.selector_name;
      TextView name = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      return new ViewOnboardSelectorBinding(rootView, image, name);
    }
    // getResourceName converts that int id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
