package com.tellenex.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.o_2;
import androidx.constraintlayout.widget.ConstraintLayout;

import mc.LayoutIds;
import mc.ResourceIds;

import v2.ViewBinding;

/**
 * Binding for user_card_viewholder; bind requires six child ids plus a ConstraintLayout root, and
 * only the root is kept as a field.
 */
public final class UserCardViewholderBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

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
    // attachToRoot stays false so bind receives the layout root, not parent; parent must be
    // non-null if attachToParent is true.
    View root = inflater.inflate(LayoutIds.user_card_viewholder, parent, false);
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
      id = ResourceIds.bin;
      ImageView bin = (ImageView) o_2.g(rootView, id);
      if (bin == null) {
        break missingId;
      }

      id = ResourceIds.date;
      TextView date = (TextView) o_2.g(rootView, id);
      if (date == null) {
        break missingId;
      }

      // ResourceIds.image is also required by VhMotivationScreenAstrologerBinding, where it must
      // be a SimpleDraweeView; here any ImageView passes the cast.
      id = ResourceIds.image;
      ImageView image = (ImageView) o_2.g(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = ResourceIds.nameee;
      TextView nameee = (TextView) o_2.g(rootView, id);
      if (nameee == null) {
        break missingId;
      }

      id = ResourceIds.pencil;
      ImageView pencil = (ImageView) o_2.g(rootView, id);
      if (pencil == null) {
        break missingId;
      }

      // Reused as the root argument, so it can't be reported missing; a wrong root type throws
      // ClassCastException here, ahead of the time check.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = ResourceIds.time;
      TextView time = (TextView) o_2.g(rootView, id);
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
