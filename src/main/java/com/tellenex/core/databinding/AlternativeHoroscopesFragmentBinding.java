/*
 * Binds the alternative horoscopes list layout: a ViewPager2 held in the field horoscopesERV, name
 * and date texts, and a zodiac image, with the root reused as fragmentContainer. inflate runs the
 * required-view checks in order. It reports the first missing ID through ErrorReporter and returns
 * null; otherwise it builds the binding once.
 */
package com.tellenex.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.tellenex.core.view.custom.containers.NumerologyFragmentContainer;
import com.tellenex.numerology2.R;

import unnamed.ErrorReporter;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class AlternativeHoroscopesFragmentBinding implements ViewBinding {
  @NonNull
  public final NumerologyFragmentContainer rootView;

  /**
   * Typed as ViewPager2, so code using it goes through ViewPager2's adapter and paging API.
   */
  @NonNull
  public final ViewPager2 horoscopesERV;

  @NonNull
  public final NumerologyFragmentContainer fragmentContainer;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final ImageView userZodiacImage;

  public AlternativeHoroscopesFragmentBinding(@NonNull NumerologyFragmentContainer rootView,
      @NonNull ViewPager2 horoscopesERV, @NonNull NumerologyFragmentContainer fragmentContainer,
      @NonNull TextView tvDate, @NonNull TextView tvName,
      @NonNull ImageView userZodiacImage) {
    this.rootView = rootView;
    this.horoscopesERV = horoscopesERV;
    this.fragmentContainer = fragmentContainer;
    this.tvDate = tvDate;
    this.tvName = tvName;
    this.userZodiacImage = userZodiacImage;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  public static AlternativeHoroscopesFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against the parent without attaching, so the root gets the parent's layout
    // parameters; attaching happens next only when asked, and then the parent must be non-null.
    View rootView = inflater.inflate(R.layout.alternative_horoscopes_fragment, parent, false);
    if (attachToParent) {
      parent.addView(rootView);
    }
    int id;
    missingId: {
      id = R.id.horoscopesERV;
      ViewPager2 horoscopesERV = (ViewPager2) ViewBindings.findChildViewById(rootView, id);
      if (horoscopesERV == null) {
        break missingId;
      }

      // The root is cast rather than looked up; a root of another type throws ClassCastException
      // here.
      NumerologyFragmentContainer fragmentContainer = (NumerologyFragmentContainer) rootView;

      id = R.id.tvDate;
      TextView tvDate = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // userInfoContainer is required, so a layout without it makes inflate return null, but the
      // binding stores no reference to it.
      id = R.id.userInfoContainer;
      ConstraintLayout userInfoContainer =
          (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (userInfoContainer == null) {
        break missingId;
      }

      id = R.id.userZodiacImage;
      ImageView userZodiacImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (userZodiacImage == null) {
        break missingId;
      }

      // Arguments follow the constructor's order; fragmentContainer appears first as rootView and
      // again as fragmentContainer.
      return new AlternativeHoroscopesFragmentBinding(fragmentContainer, horoscopesERV,
          fragmentContainer, tvDate, tvName, userZodiacImage);
    }
    // The id left from the failed lookup names the missing view in the report.
    String missingId = rootView.getResources().getResourceName(id);
    ErrorReporter.report("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
