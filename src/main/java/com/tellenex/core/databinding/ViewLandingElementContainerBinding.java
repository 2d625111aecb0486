/*
 * Binds a landing element container with an about icon, a call-to-action text and a title. bind
 * looks them up in that order and either stores all three with the root or throws a
 * NullPointerException naming the first one missing.
 */
package com.tellenex.core.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import com.tellenex.core.R;

public final class ViewLandingElementContainerBinding implements ViewBinding {
  public final View rootView;

  public final ImageView aboutIcon;

  public final TextView cta;

  public final AppCompatTextView title;

  public ViewLandingElementContainerBinding(View rootView,
      ImageView aboutIcon, TextView cta, AppCompatTextView title) {
    this.rootView = rootView;
    this.aboutIcon = aboutIcon;
    this.cta = cta;
    this.title = title;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static ViewLandingElementContainerBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.landing_element_about_icon;
      ImageView aboutIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (aboutIcon == null) {
        break missingId;
      }

      id = R.id.landing_element_cta;
      // cta is cast only to TextView, while title requires AppCompatTextView, so a plain TextView
      // under R.id.landing_element_title fails its cast.
      TextView cta = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (cta == null) {
        break missingId;
      }

      id = R.id.landing_element_title;
      AppCompatTextView title = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ViewLandingElementContainerBinding(rootView, aboutIcon, cta, title);
    }
    // getResourceName returns the name in package:type/entry form, and that name is appended to
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
