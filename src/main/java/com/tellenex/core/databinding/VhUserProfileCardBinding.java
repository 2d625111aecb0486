/*
 * Wraps one user profile card row. inflate creates the vh_user_profile_card view tree, and bind
 * finds its city, date, edit button, name and time children and stores them with the
 * ConstraintLayout root in final fields. Callers either inflate a fresh card or bind a view that
 * is already inflated. bind throws rather than returning a partial binding.
 */
package com.tellenex.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;

import com.tellenex.core.R;

import androidx.viewbinding.ViewBinding;

public final class VhUserProfileCardBinding implements ViewBinding {
  public final ConstraintLayout root;

  public final AppCompatTextView city;

  public final AppCompatTextView date;

  public final ImageView editButton;

  public final AppCompatTextView name;

  public final AppCompatTextView time;

  public VhUserProfileCardBinding(ConstraintLayout rootView,
      AppCompatTextView city, AppCompatTextView date,
      ImageView editButton, AppCompatTextView name,
      AppCompatTextView time) {
    this.root = rootView;
    this.city = city;
    this.date = date;
    this.editButton = editButton;
    this.name = name;
    this.time = time;
  }

  @Override
  public final View getRoot() {
    return root;
  }

  public static VhUserProfileCardBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static VhUserProfileCardBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the addView call below, so the detached root can be passed to bind.
    // parent here only supplies layout params.
    View root = inflater.inflate(R.layout.vh_user_profile_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static VhUserProfileCardBinding bind(View rootView) {
    // Each required child is looked up in turn; the id of the first missing one is reported.
    int id;
    // Inside this labeled block, a null lookup breaks out with id still holding the absent view's
    // id, so the code after the block runs only on failure. For example, if both date and time are
    // absent, date is checked first and the message names id/user_card_item_date.
    missingId: {
      id = R.id.user_card_item_city;
      AppCompatTextView city = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (city == null) {
        break missingId;
      }

      id = R.id.user_card_item_date;
      AppCompatTextView date = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.user_card_item_edit_button;
      ImageView editButton = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (editButton == null) {
        break missingId;
      }

      id = R.id.user_card_item_name;
      AppCompatTextView name = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.user_card_item_time;
      AppCompatTextView time = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new VhUserProfileCardBinding((ConstraintLayout) rootView, city, date, editButton,
          name, time);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
