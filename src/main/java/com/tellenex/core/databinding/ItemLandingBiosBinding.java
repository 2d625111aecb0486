/*
 * Binds an already-inflated landing-page biorhythm card to typed references for its chart, title,
 * subtitle and call-to-action text. bind checks five ids in turn and throws a NullPointerException
 * naming the first one it cannot find. Otherwise it returns a binding holding the root plus four
 * of those views.
 */
package com.tellenex.core.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;

import com.tellenex.core.helper.biorhythm.LimitedLineChart;

import androidx.viewbinding.ViewBindings;

import com.tellenex.core.R;

import androidx.viewbinding.ViewBinding;

public final class ItemLandingBiosBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final LimitedLineChart bioChart;

  @NonNull
  public final TextView landingBioCta;

  @NonNull
  public final AppCompatTextView landingBioSubtitle;

  @NonNull
  public final AppCompatTextView landingBioTitle;

  /**
   * Stores references only; nothing here checks for null, so callers other than bind must pass
   * real views.
   */
  public ItemLandingBiosBinding(@NonNull View rootView, @NonNull LimitedLineChart bioChart,
      @NonNull TextView landingBioCta, @NonNull AppCompatTextView landingBioSubtitle,
      @NonNull AppCompatTextView landingBioTitle) {
    this.rootView = rootView;
    this.bioChart = bioChart;
    this.landingBioCta = landingBioCta;
    this.landingBioSubtitle = landingBioSubtitle;
    this.landingBioTitle = landingBioTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLandingBiosBinding bind(@NonNull View rootView) {
    int id;
    // The label lets any failed lookup jump straight to the error path, with id still set to the
    // id that failed.
    missingId: {
      id = R.id.bioChart;
      LimitedLineChart bioChart = ViewBindings.findChildViewById(rootView, id);
      if (bioChart == null) {
        break missingId;
      }

      // The centre guideline is checked for presence only and dropped afterwards, so the binding
      // exposes no field for it.
      id = R.id.landing_bio_centerGuideline;
      Guideline landingBioCenterGuideline = ViewBindings.findChildViewById(rootView, id);
      if (landingBioCenterGuideline == null) {
        break missingId;
      }

      id = R.id.landing_bio_cta;
      TextView landingBioCta = ViewBindings.findChildViewById(rootView, id);
      if (landingBioCta == null) {
        break missingId;
      }

      id = R.id.landing_bio_subtitle;
      AppCompatTextView landingBioSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (landingBioSubtitle == null) {
        break missingId;
      }

      id = R.id.landing_bio_title;
      AppCompatTextView landingBioTitle = ViewBindings.findChildViewById(rootView, id);
      if (landingBioTitle == null) {
        break missingId;
      }

      return new ItemLandingBiosBinding(rootView, bioChart, landingBioCta, landingBioSubtitle,
          landingBioTitle);
    }
    // getResourceName turns the numeric id into its package:type/name form for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
