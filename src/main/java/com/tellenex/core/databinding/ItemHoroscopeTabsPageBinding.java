/*
 * Binds the item_horoscope_tabs_page layout to typed view references. inflate builds the view tree
 * and passes its root to bind, which looks up each required child by id. bind either returns a
 * binding holding the root and three children or throws, naming the first id it could not find.
 * Instances only hold these references and keep no other state.
 */
package com.tellenex.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.tellenex.core.view.custom.NumerologyTextContentView;
import com.tellenex.core.view.custom.SuggestionBannerView;

import androidx.viewbinding.ViewBindings;

import com.tellenex.core.R;

import androidx.viewbinding.ViewBinding;

public final class ItemHoroscopeTabsPageBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout because bind casts the layout root to that class before storing it.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final NumerologyTextContentView dailyHorosContent;

  @NonNull
  public final ProgressBar dailyHorosProgressBar;

  @NonNull
  public final SuggestionBannerView unlockSuggestionBanner;

  public ItemHoroscopeTabsPageBinding(@NonNull ConstraintLayout rootView,
      @NonNull NumerologyTextContentView dailyHorosContent,
      @NonNull ProgressBar dailyHorosProgressBar,
      @NonNull SuggestionBannerView unlockSuggestionBanner) {
    this.rootView = rootView;
    this.dailyHorosContent = dailyHorosContent;
    this.dailyHorosProgressBar = dailyHorosProgressBar;
    this.unlockSuggestionBanner = unlockSuggestionBanner;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHoroscopeTabsPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHoroscopeTabsPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so that parent only supplies layout params; attaching is
    // done separately below, so bind receives the layout's own root rather than parent.
    View root = inflater.inflate(R.layout.item_horoscope_tabs_page, parent, false);
    // A null parent with attachToParent true fails at addView with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHoroscopeTabsPageBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id in id before searching, so a break out of this block leaves id
    // naming the first missing view in lookup order.
    missingId: {
      id = R.id.daily_horos_content;
      NumerologyTextContentView dailyHorosContent = ViewBindings.findChildViewById(rootView, id);
      if (dailyHorosContent == null) {
        break missingId;
      }

      // The container must exist but is not kept as a field; its absence still makes binding fail.
      id = R.id.daily_horos_content_container;
      LinearLayout dailyHorosContentContainer = ViewBindings.findChildViewById(rootView, id);
      if (dailyHorosContentContainer == null) {
        break missingId;
      }

      id = R.id.daily_horos_progressBar;
      ProgressBar dailyHorosProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (dailyHorosProgressBar == null) {
        break missingId;
      }

      id = R.id.unlockSuggestionBanner;
      SuggestionBannerView unlockSuggestionBanner = ViewBindings.findChildViewById(rootView, id);
      if (unlockSuggestionBanner == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a ConstraintLayout.
      return new ItemHoroscopeTabsPageBinding((ConstraintLayout) rootView, dailyHorosContent,
          dailyHorosProgressBar, unlockSuggestionBanner);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
