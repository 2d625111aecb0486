/*
 * Binds the expert main info layout. bind resolves the required child views one by one in a fixed
 * order, and the constructor stores each in a public final field beside the root. The first view
 * that cannot be found stops the sequence and raises a NullPointerException carrying that view's
 * resource name, so bind never returns a partly filled binding. getRoot returns the view passed to
 * bind.
 */
package com.tellenex.core.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.tellenex.core.view.custom.KeyValueView;

import androidx.viewbinding.ViewBindings;

import com.tellenex.core.R;

public final class ViewExpertMainInfoBinding implements ViewBinding {
  public final View rootView;

  public final SimpleDraweeView avatar;

  public final LinearLayout awards;

  public final KeyValueView experience;

  public final KeyValueView location;

  public final TextView name;

  public final TextView onlineMarker;

  public final KeyValueView rating;

  public final View separator1;

  public final View separator2;

  /**
   * The constructor does no null checks of its own; bind passes it only views it has already
   * confirmed are non-null.
   */
  public ViewExpertMainInfoBinding(View rootView, SimpleDraweeView avatar,
      LinearLayout awards, KeyValueView experience,
      KeyValueView location, TextView name, TextView onlineMarker,
      KeyValueView rating, View separator1, View separator2) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.awards = awards;
    this.experience = experience;
    this.location = location;
    this.name = name;
    this.onlineMarker = onlineMarker;
    this.rating = rating;
    this.separator1 = separator1;
    this.separator2 = separator2;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static ViewExpertMainInfoBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.avatar;
      // A view under this id that is not a SimpleDraweeView throws ClassCastException here, before
      // the null test runs.
      SimpleDraweeView avatar = (SimpleDraweeView) ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.awards;
      LinearLayout awards = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (awards == null) {
        break missingId;
      }

      id = R.id.experience;
      KeyValueView experience = (KeyValueView) ViewBindings.findChildViewById(rootView, id);
      if (experience == null) {
        break missingId;
      }

      id = R.id.location;
      KeyValueView location = (KeyValueView) ViewBindings.findChildViewById(rootView, id);
      if (location == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.online_marker;
      TextView onlineMarker = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (onlineMarker == null) {
        break missingId;
      }

      id = R.id.rating;
      KeyValueView rating = (KeyValueView) ViewBindings.findChildViewById(rootView, id);
      if (rating == null) {
        break missingId;
      }

      // Both separators are fetched as plain View with no cast, so any view type under these ids
      // is accepted; they must still exist.
      id = R.id.separator1;
      View separator1 = ViewBindings.findChildViewById(rootView, id);
      if (separator1 == null) {
        break missingId;
      }

      id = R.id.separator2;
      View separator2 = ViewBindings.findChildViewById(rootView, id);
      if (separator2 == null) {
        break missingId;
      }

      return new ViewExpertMainInfoBinding(rootView, avatar, awards, experience, location, name, onlineMarker, rating, separator1, separator2);
    }
    // id holds the lookup that broke out. For example, if everything up to the online marker is
    // found but rating is absent, the message names R.id.rating.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
