/*
 * Wraps the retro-planets menu pager layout's carousel view. bind looks up the carousel id and
 * returns the binding, or throws NullPointerException naming that id if it is not found.
 */
package com.tellenex.core.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.tellenex.core.view.custom.carousel.CarouselView;

import androidx.viewbinding.ViewBindings;

import com.tellenex.core.R;

public final class ViewRetroPlanetsMenuPagerBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final CarouselView carousel;

  public ViewRetroPlanetsMenuPagerBinding(@NonNull View rootView,
      @NonNull CarouselView carousel) {
    this.rootView = rootView;
    this.carousel = carousel;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRetroPlanetsMenuPagerBinding bind(@NonNull View rootView) {
    int id;
    // There is a single lookup, so reaching the code after this block always means the carousel
    // was missing, and id names R.id.carousel in the message.
    missingId: {
      id = R.id.carousel;
      CarouselView carousel = (CarouselView) ViewBindings.findChildViewById(rootView, id);
      if (carousel == null) {
        break missingId;
      }

      return new ViewRetroPlanetsMenuPagerBinding(rootView, carousel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
