/*
 * Binds the user card layout: inflate expands R.layout.user_card_viewholder and hands it to bind.
 * bind looks up bin, date, image, nameee, pencil and time in that order, casting each to its
 * widget type. The first absent id ends bind with a NullPointerException carrying that id's
 * resource name. On success the binding keeps only the ConstraintLayout root, so the child lookups
 * serve as a check on the layout.
 */
package com.tellenex.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.tellenex.core.R;

import androidx.viewbinding.ViewBinding;

public final class UserCardViewholderBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * All children plus root arrive here, with root being the same object as rootView when built by
   * bind; only rootView is stored.
   */
  public UserCardViewholderBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView bin,
      @NonNull TextView date, @NonNull ImageView image, @NonNull TextView nameee,
      @NonNull ImageView pencil, @NonNull ConstraintLayout root, @NonNull TextView time) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static UserCardViewholderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserCardViewholderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.user_card_viewholder, parent, false);
    // Needs a non-null parent when true, since addView is called on it before bind checks the
    // children.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserCardViewholderBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block with its id set.
    int id;
    missingId: {
      // Checked first, so a layout missing both bin and date is reported as missing bin.
      id = R.id.bin;
      ImageView bin = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (bin == null) {
        break missingId;
      }

      id = R.id.date;
      TextView date = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      // R.id.image is also required by VhMotivationScreenAstrologerBinding, where it must
      // be a SimpleDraweeView; here any ImageView passes the cast.
      id = R.id.image;
      ImageView image = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.nameee;
      TextView nameee = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (nameee == null) {
        break missingId;
      }

      id = R.id.pencil;
      ImageView pencil = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (pencil == null) {
        break missingId;
      }

      // The root cast runs between the pencil and time lookups, so a root of the wrong type throws
      // ClassCastException before time is checked.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.time;
      TextView time = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      return new UserCardViewholderBinding((ConstraintLayout) rootView, bin, date, image, nameee,
          pencil, root, time);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
