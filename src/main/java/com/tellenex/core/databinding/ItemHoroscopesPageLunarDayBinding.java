/*
 * Checks that an already inflated item view holds the twelve children this layout needs, and
 * returns a binding that keeps only the root. The twelve are a current moon indicator, four phase
 * indicators, four phase text views, and title, subtitle and description texts. The first missing
 * child makes bind throw a NullPointerException that names its ID.
 */
package com.tellenex.core.databinding;

import androidx.viewbinding.ViewBindings;

import com.tellenex.core.R;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.tellenex.core.view.custom.retroplanets.moon.MoonPhaseIndicatorView;

public final class ItemHoroscopesPageLunarDayBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  /**
   * Takes only the root, so the child views have to be found from it again by whoever uses them.
   */
  public ItemHoroscopesPageLunarDayBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHoroscopesPageLunarDayBinding bind(@NonNull View rootView) {
    int id;
    // Each null lookup jumps out of this block with id holding the missing ID, skipping the
    // return.
    missingId: {
      id = R.id.currentMoon;
      // currentMoon is checked first, so it is the one named when it and others are absent.
      MoonPhaseIndicatorView currentMoon = (MoonPhaseIndicatorView) ViewBindings.findChildViewById(rootView, id);
      if (currentMoon == null) {
        break missingId;
      }

      id = R.id.moonDescription;
      TextView moonDescription = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (moonDescription == null) {
        break missingId;
      }

      // The four phase indicators, and then the four phase text views, are checked in numeric
      // order, so the lowest-numbered missing one is reported.
      id = R.id.moonPhase1;
      MoonPhaseIndicatorView moonPhase1 = (MoonPhaseIndicatorView) ViewBindings.findChildViewById(rootView, id);
      if (moonPhase1 == null) {
        break missingId;
      }

      id = R.id.moonPhase2;
      MoonPhaseIndicatorView moonPhase2 = (MoonPhaseIndicatorView) ViewBindings.findChildViewById(rootView, id);
      if (moonPhase2 == null) {
        break missingId;
      }

      id = R.id.moonPhase3;
      MoonPhaseIndicatorView moonPhase3 = (MoonPhaseIndicatorView) ViewBindings.findChildViewById(rootView, id);
      if (moonPhase3 == null) {
        break missingId;
      }

      id = R.id.moonPhase4;
      MoonPhaseIndicatorView moonPhase4 = (MoonPhaseIndicatorView) ViewBindings.findChildViewById(rootView, id);
      if (moonPhase4 == null) {
        break missingId;
      }

      id = R.id.moonPhaseTV1;
      TextView moonPhaseTV1 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (moonPhaseTV1 == null) {
        break missingId;
      }

      id = R.id.moonPhaseTV2;
      TextView moonPhaseTV2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (moonPhaseTV2 == null) {
        break missingId;
      }

      id = R.id.moonPhaseTV3;
      TextView moonPhaseTV3 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (moonPhaseTV3 == null) {
        break missingId;
      }

      id = R.id.moonPhaseTV4;
      TextView moonPhaseTV4 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (moonPhaseTV4 == null) {
        break missingId;
      }

      id = R.id.moonSubTitle;
      TextView moonSubTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (moonSubTitle == null) {
        break missingId;
      }

      id = R.id.moonTitle;
      // moonTitle must be an AppCompatTextView, whereas the other text children only need to be
      // TextView instances.
      AppCompatTextView moonTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (moonTitle == null) {
        break missingId;
      }

      // The root is passed on uncast, so any View type is accepted as the root.
      return new ItemHoroscopesPageLunarDayBinding(rootView);
    }
    // Converts the ID left by the break into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
