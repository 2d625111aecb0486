/*
 * Binds an already inflated user-info view tree to four typed fields: three text views from
 * `tvDate`, `tvName` and `tvTime`, and a Fresco `SimpleDraweeView` from `userZodiacImg`. `bind`
 * looks up five IDs in order and stops at the first one not found, throwing a
 * `NullPointerException` that names it. The `userZodiacCircle` `ImageView` is checked too but not
 * stored, so a layout without it cannot be bound.
 */
package com.tellenex.core.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;

import androidx.viewbinding.ViewBindings;

import com.tellenex.core.R;

public final class VhDashboardUserInfoBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView time;

  @NonNull
  public final SimpleDraweeView zodiacImage;

  public VhDashboardUserInfoBinding(@NonNull View rootView, @NonNull TextView date,
      @NonNull TextView name, @NonNull TextView time, @NonNull SimpleDraweeView zodiacImage) {
    this.rootView = rootView;
    this.date = date;
    this.name = name;
    this.time = time;
    this.zodiacImage = zodiacImage;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static VhDashboardUserInfoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tvDate;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.userZodiacCircle;
      // This lookup only gates success: the found view is dropped, but a null here still ends
      // `bind` with an error naming `userZodiacCircle`.
      ImageView userZodiacCircle = ViewBindings.findChildViewById(rootView, id);
      if (userZodiacCircle == null) {
        break missingId;
      }

      id = R.id.userZodiacImg;
      SimpleDraweeView zodiacImage = ViewBindings.findChildViewById(rootView, id);
      if (zodiacImage == null) {
        break missingId;
      }

      // The ID names map to shorter field names (`tvDate` to `date`, `tvName` to `name`, `tvTime`
      // to `time`, `userZodiacImg` to `zodiacImage`). `date`, `name` and `time` share the
      // `TextView` type, so swapping their argument order would still compile.
      return new VhDashboardUserInfoBinding(rootView, date, name, time, zodiacImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
