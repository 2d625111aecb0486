/*
 * Inflates the city_picker_fragment layout and binds its cancel button, candidate list,
 * empty-state text, progress bar and search field. The static inflate method looks up each child
 * in a fixed order. It builds the binding only once all five are found. The first missing view's
 * resource name is sent to ErrorReporter.report, and null is returned in place of a binding.
 */
package com.tellenex.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.tellenex.core.view.custom.SearchView;
import com.tellenex.numerology2.R;

import unnamed.ErrorReporter;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CityPickerFragmentBinding implements ViewBinding {
  /**
   * Root view; unlike the other fragment bindings, this layout's root is cast to a
   * ConstraintLayout.
   */
  public final ConstraintLayout rootView;

  public final TextView cancelButton;

  public final EpoxyRecyclerView citiesCandidates;

  public final TextView citiesNoContent;

  public final ProgressBar citiesProgressBar;

  /**
   * Bound to id etCityContainer, whose name differs from this field's.
   */
  public final SearchView citySearch;

  /**
   * Stores the views without validation; inflate passes only views it has already checked for
   * null.
   */
  public CityPickerFragmentBinding(ConstraintLayout rootView,
      TextView cancelButton, EpoxyRecyclerView citiesCandidates,
      TextView citiesNoContent, ProgressBar citiesProgressBar,
      SearchView citySearch) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.citiesCandidates = citiesCandidates;
    this.citiesNoContent = citiesNoContent;
    this.citiesProgressBar = citiesProgressBar;
    this.citySearch = citySearch;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static CityPickerFragmentBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // parent gives layout params to the inflated root; attaching is left to the addView below,
    // which needs a non-null parent.
    View rootView = inflater.inflate(R.layout.city_picker_fragment, parent, false);
    if (attachToParent) {
      parent.addView(rootView);
    }
    int id;
    // Lookups run in order, and the first null breaks out with id pointing at that view.
    missingId: {
      id = R.id.cancel_button;
      TextView cancelButton = (TextView) ViewBindings.findChildViewById(rootView, R.id.cancel_button);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.cities_candidates;
      EpoxyRecyclerView citiesCandidates = (EpoxyRecyclerView) ViewBindings.findChildViewById(rootView, R.id.cities_candidates);
      if (citiesCandidates == null) {
        break missingId;
      }

      id = R.id.cities_noContent;
      TextView citiesNoContent = (TextView) ViewBindings.findChildViewById(rootView, R.id.cities_noContent);
      if (citiesNoContent == null) {
        break missingId;
      }

      id = R.id.cities_progressBar;
      ProgressBar citiesProgressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, R.id.cities_progressBar);
      if (citiesProgressBar == null) {
        break missingId;
      }

      id = R.id.etCityContainer;
      SearchView citySearch = (SearchView) ViewBindings.findChildViewById(rootView, R.id.etCityContainer);
      if (citySearch == null) {
        break missingId;
      }

      // The root cast must match the layout's root type, or a ClassCastException is thrown here.
      return new CityPickerFragmentBinding((ConstraintLayout) rootView, cancelButton,
          citiesCandidates, citiesNoContent, citiesProgressBar, citySearch);
    }
    // For instance, a missing cities_noContent leaves id at R.id.cities_noContent, and the
    // reported name ends in id/cities_noContent.
    String missingId = rootView.getResources().getResourceName(id);
    ErrorReporter.report("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
