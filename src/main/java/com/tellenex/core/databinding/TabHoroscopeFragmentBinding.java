/*
 * Inflates the daily horoscope tab layout and binds its text content view, progress bar and
 * suggestion banner. inflate checks four ids in order inside a labeled block; the content
 * container id must also exist, though it is not kept in a field. The first missing id is reported
 * by name and null is returned; otherwise the ConstraintLayout root and the three views go to the
 * constructor.
 */
package com.tellenex.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.tellenex.core.view.custom.NumerologyTextContentView;
import com.tellenex.core.view.custom.SuggestionBannerView;
import com.tellenex.numerology2.R;

import unnamed.ErrorReporter;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class TabHoroscopeFragmentBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final NumerologyTextContentView dailyHorosContent;

  public final ProgressBar dailyHorosProgressBar;

  public final SuggestionBannerView unlockSuggestionBanner;

  public TabHoroscopeFragmentBinding(ConstraintLayout rootView, NumerologyTextContentView dailyHorosContent,
      ProgressBar dailyHorosProgressBar, SuggestionBannerView unlockSuggestionBanner) {
    this.rootView = rootView;
    this.dailyHorosContent = dailyHorosContent;
    this.dailyHorosProgressBar = dailyHorosProgressBar;
    this.unlockSuggestionBanner = unlockSuggestionBanner;
  }

  /**
   * Each field of a returned binding is non-null; a null return means one id lookup failed and was
   * reported.
   */
  public static TabHoroscopeFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    final View rootView = inflater.inflate(R.layout.tab_horoscope_fragment, parent, false);
    if (attachToParent) {
      parent.addView(rootView);
    }
    // i starts with the first id searched and is reassigned before each later lookup, so on
    // failure it names the view not found.
    int i = R.id.daily_horos_content;
    missingId: {
      NumerologyTextContentView dailyHorosContent = (NumerologyTextContentView) ViewBindings.findChildViewById(rootView, R.id.daily_horos_content);
      if (dailyHorosContent == null) {
        break missingId;
      }
      // Checked only for presence: a layout without this container makes inflate report
      // daily_horos_content_container and return null.
      i = R.id.daily_horos_content_container;
      LinearLayout dailyHorosContentContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.daily_horos_content_container);
      if (dailyHorosContentContainer == null) {
        break missingId;
      }
      i = R.id.daily_horos_progressBar;
      ProgressBar dailyHorosProgressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, R.id.daily_horos_progressBar);
      if (dailyHorosProgressBar == null) {
        break missingId;
      }
      // The root cast happens after three lookups have passed; a root of another type throws
      // ClassCastException rather than being reported.
      final ConstraintLayout layout = (ConstraintLayout) rootView;
      i = R.id.unlockSuggestionBanner;
      SuggestionBannerView unlockSuggestionBanner = (SuggestionBannerView) ViewBindings.findChildViewById(rootView, R.id.unlockSuggestionBanner);
      if (unlockSuggestionBanner == null) {
        break missingId;
      }
      return new TabHoroscopeFragmentBinding(layout, dailyHorosContent, dailyHorosProgressBar, unlockSuggestionBanner);
    }
    // Runs only when a break left the block; for example, a missing banner leaves i at
    // R.id.unlockSuggestionBanner, and that resource name ends the message.
    ErrorReporter.report("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    return null;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }
}
