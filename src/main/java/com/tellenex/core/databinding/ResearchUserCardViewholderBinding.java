/*
 * Binds the research user card layout: inflate expands R.layout.research_user_card_viewholder and
 * hands it to bind. bind requires birthday, city, name, pencil and time in that order and throws a
 * NullPointerException naming the first absent one. The resulting binding stores only the
 * ConstraintLayout root; the children are checked for presence and type but kept in no field.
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

public final class ResearchUserCardViewholderBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * When called from bind, rootView and root are the same object.
   */
  public ResearchUserCardViewholderBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView birthday, @NonNull TextView city, @NonNull TextView name,
      @NonNull ImageView pencil, @NonNull ConstraintLayout root, @NonNull TextView time) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ResearchUserCardViewholderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ResearchUserCardViewholderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.research_user_card_viewholder, parent, false);
    // A true flag with a null parent fails at addView, before bind is reached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ResearchUserCardViewholderBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block with its id set.
    int id;
    missingId: {
      // The cast accepts any TextView subclass, so a layout may use one at this id without
      // breaking bind; the same goes for city, name and time.
      id = R.id.birthday;
      TextView birthday = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (birthday == null) {
        break missingId;
      }

      id = R.id.city;
      TextView city = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (city == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      // R.id.pencil and R.id.time are also required by UserCardViewholderBinding, so
      // both layouts must keep views with these ids.
      id = R.id.pencil;
      ImageView pencil = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (pencil == null) {
        break missingId;
      }

      // The root is cast before time is looked up, so a root that is not a ConstraintLayout throws
      // ClassCastException even if time is absent.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.time;
      TextView time = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      return new ResearchUserCardViewholderBinding((ConstraintLayout) rootView, birthday, city,
          name, pencil, root, time);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
