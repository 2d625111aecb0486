package com.tellenex.core.databinding;

import D.s_2;

import res.ViewIds;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.tellenex.core.view.custom.retroplanets.moon.MoonPhaseIndicatorView;

/**
 * Only the root is exposed. bind still demands twelve ids: the current moon, four phase
 * indicators, four phase labels, and the description, subtitle and title.
 */
public final class ItemHoroscopesPageLunarDayBinding implements ViewBinding {
  @NonNull
  public final View rootView;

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
    missingId: {
      id = ViewIds.currentMoon;
      MoonPhaseIndicatorView currentMoon = (MoonPhaseIndicatorView) s_2.y(rootView, id);
      if (currentMoon == null) {
        break missingId;
      }

      id = ViewIds.moonDescription;
      TextView moonDescription = (TextView) s_2.y(rootView, id);
      if (moonDescription == null) {
        break missingId;
      }

      // Phase indicators and labels pair up only by their 1–4 suffix. Each of the eight must be
      // present, or bind throws.
      id = ViewIds.moonPhase1;
      MoonPhaseIndicatorView moonPhase1 = (MoonPhaseIndicatorView) s_2.y(rootView, id);
      if (moonPhase1 == null) {
        break missingId;
      }

      id = ViewIds.moonPhase2;
      MoonPhaseIndicatorView moonPhase2 = (MoonPhaseIndicatorView) s_2.y(rootView, id);
      if (moonPhase2 == null) {
        break missingId;
      }

      id = ViewIds.moonPhase3;
      MoonPhaseIndicatorView moonPhase3 = (MoonPhaseIndicatorView) s_2.y(rootView, id);
      if (moonPhase3 == null) {
        break missingId;
      }

      id = ViewIds.moonPhase4;
      MoonPhaseIndicatorView moonPhase4 = (MoonPhaseIndicatorView) s_2.y(rootView, id);
      if (moonPhase4 == null) {
        break missingId;
      }

      id = ViewIds.moonPhaseTV1;
      TextView moonPhaseTV1 = (TextView) s_2.y(rootView, id);
      if (moonPhaseTV1 == null) {
        break missingId;
      }

      id = ViewIds.moonPhaseTV2;
      TextView moonPhaseTV2 = (TextView) s_2.y(rootView, id);
      if (moonPhaseTV2 == null) {
        break missingId;
      }

      id = ViewIds.moonPhaseTV3;
      TextView moonPhaseTV3 = (TextView) s_2.y(rootView, id);
      if (moonPhaseTV3 == null) {
        break missingId;
      }

      id = ViewIds.moonPhaseTV4;
      TextView moonPhaseTV4 = (TextView) s_2.y(rootView, id);
      if (moonPhaseTV4 == null) {
        break missingId;
      }

      id = ViewIds.moonSubTitle;
      TextView moonSubTitle = (TextView) s_2.y(rootView, id);
      if (moonSubTitle == null) {
        break missingId;
      }

      id = ViewIds.moonTitle;
      AppCompatTextView moonTitle = (AppCompatTextView) s_2.y(rootView, id);
      if (moonTitle == null) {
        break missingId;
      }

      // The looked-up views are discarded. Callers that need them must look them up again from the
      // root.
      return new ItemHoroscopesPageLunarDayBinding(rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
