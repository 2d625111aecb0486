/*
 * Wraps the loading-logo layout's views in typed fields. bind looks up four child ids in order. It
 * returns a binding with the root, balls view and pentagram image, or throws NullPointerException
 * naming the first id not found.
 */
package com.tellenex.core.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.tellenex.core.view.custom.balls.BallsView;

import androidx.viewbinding.ViewBindings;

import com.tellenex.core.R;

public final class ViewLoadingLogoBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final BallsView ballsView;

  @NonNull
  public final ImageView pentagramImage;

  public ViewLoadingLogoBinding(@NonNull View rootView, @NonNull BallsView ballsView,
      @NonNull ImageView pentagramImage) {
    this.rootView = rootView;
    this.ballsView = ballsView;
    this.pentagramImage = pentagramImage;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLoadingLogoBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id still holding the failing id, so only a
    // full run reaches the return.
    missingId: {
      id = R.id.ballsView;
      BallsView ballsView = (BallsView) ViewBindings.findChildViewById(rootView, id);
      if (ballsView == null) {
        break missingId;
      }

      // n_char and space_img must be present for bind to succeed, though no field keeps them.
      id = R.id.n_char;
      ImageView nChar = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (nChar == null) {
        break missingId;
      }

      id = R.id.pentagram_img;
      ImageView pentagramImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (pentagramImage == null) {
        break missingId;
      }

      id = R.id.space_img;
      SimpleDraweeView spaceImg = (SimpleDraweeView) ViewBindings.findChildViewById(rootView, id);
      if (spaceImg == null) {
        break missingId;
      }

      return new ViewLoadingLogoBinding(rootView, ballsView, pentagramImage);
    }
    // Example: if ballsView is found and n_char is absent, id stays at R.id.n_char, so the message
    // ends with its resource name, package:id/n_char.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
