/*
 * Binds a gender option view by finding its image and name children under a given root and keeping
 * both with the root for callers. bind checks the image first and then the name, stops at the
 * first one that is absent, and throws an exception carrying that id's resource name.
 */
package com.tellenex.core.databinding;

import androidx.viewbinding.ViewBindings;
import com.tellenex.core.R;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBinding;

public final class ViewOnboardGenderBinding implements ViewBinding {
  public final View rootView;

  public final ImageView image;

  public final TextView name;

  public ViewOnboardGenderBinding(View rootView, ImageView image, TextView name) {
    this.rootView = rootView;
    this.image = image;
    this.name = name;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewOnboardGenderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.gender_image;
      ImageView image = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.gender_name;
      TextView name = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      return new ViewOnboardGenderBinding(rootView, image, name);
    }
    // This is reached only through a break, so id is the id of the lookup that returned null, and
    // getResourceName turns it into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
