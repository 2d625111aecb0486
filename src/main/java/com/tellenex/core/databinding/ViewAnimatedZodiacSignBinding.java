/*
 * Binds an existing view that holds two ImageViews, userZodiacImg and userZodiacImgAlt. There is
 * no inflate, so the caller supplies the root, typed only as View, and getRoot returns that same
 * object.
 */
package com.tellenex.core.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.viewbinding.ViewBindings;

import com.tellenex.core.R;

import androidx.viewbinding.ViewBinding;

public final class ViewAnimatedZodiacSignBinding implements ViewBinding {
  public final View rootView;

  public final ImageView userZodiacImg;

  public final ImageView userZodiacImgAlt;

  public ViewAnimatedZodiacSignBinding(View rootView, ImageView userZodiacImg,
      ImageView userZodiacImgAlt) {
    this.rootView = rootView;
    this.userZodiacImg = userZodiacImg;
    this.userZodiacImgAlt = userZodiacImgAlt;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static ViewAnimatedZodiacSignBinding bind(View rootView) {
    // Each required child is looked up in turn; the id of the first missing one is reported.
    int id;
    // userZodiacImg is checked before userZodiacImgAlt, so if both are missing the exception names
    // only userZodiacImg. A view under either id that is not an ImageView fails the cast instead.
    missingId: {
      id = R.id.userZodiacImg;
      ImageView userZodiacImg = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (userZodiacImg == null) {
        break missingId;
      }

      id = R.id.userZodiacImgAlt;
      ImageView userZodiacImgAlt = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (userZodiacImgAlt == null) {
        break missingId;
      }

      return new ViewAnimatedZodiacSignBinding(rootView, userZodiacImg, userZodiacImgAlt);
    }
    // getResourceName turns the numeric id back into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
