/*
 * Gives typed access to a time-reservation layout: the chosen-time text, the cost text, and the
 * decrease and increase images. Its static bind takes a root that is already inflated and finds
 * the four children by id in a fixed order. It then either returns a binding that holds them with
 * the root or throws an exception naming the first id it could not find.
 */
package com.tellenex.core.databinding;

import androidx.viewbinding.ViewBindings;
import com.tellenex.core.R;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;

import androidx.viewbinding.ViewBinding;

public final class ViewExpertSessionTimeReservationBinding implements ViewBinding {
  public final View rootView;

  public final AppCompatTextView chosenTime;

  public final TextView cost;

  public final ImageView decrease;

  public final ImageView increase;

  public ViewExpertSessionTimeReservationBinding(View rootView, AppCompatTextView chosenTime,
      TextView cost, ImageView decrease, ImageView increase) {
    this.rootView = rootView;
    this.chosenTime = chosenTime;
    this.cost = cost;
    this.decrease = decrease;
    this.increase = increase;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewExpertSessionTimeReservationBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before it searches, so a break leaves id naming the missing child. For
    // example, if only the cost view is absent, the chosen-time check passes and the exception
    // names R.id.time_reservation_cost.
    missingId: {
      id = R.id.time_reservation_chosen_time;
      // If the child with this id is of another type than the cast, this line throws
      // ClassCastException, not the missing-view exception.
      AppCompatTextView chosenTime = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (chosenTime == null) {
        break missingId;
      }

      id = R.id.time_reservation_cost;
      TextView cost = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (cost == null) {
        break missingId;
      }

      id = R.id.time_reservation_decrease;
      ImageView decrease = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (decrease == null) {
        break missingId;
      }

      id = R.id.time_reservation_increase;
      ImageView increase = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (increase == null) {
        break missingId;
      }

      return new ViewExpertSessionTimeReservationBinding(rootView, chosenTime, cost,
          decrease, increase);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
