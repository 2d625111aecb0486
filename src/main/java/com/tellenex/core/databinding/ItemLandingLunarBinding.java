/*
 * Holds typed references to the views of the landing-page lunar card, found in an already-inflated
 * tree. bind looks up eight ids in a fixed order, stops at the first with no matching view and
 * throws naming it. When all are present it builds a binding from the root and six of them. The
 * centre guideline and the card itself must exist but are not exposed.
 */
package com.tellenex.core.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;

import com.tellenex.core.view.custom.landingPageViews.LandingElementContainerView;
import com.tellenex.core.view.custom.retroplanets.moon.RetroPlanetMoonViewCompat;

import androidx.viewbinding.ViewBindings;

import com.tellenex.core.R;

import androidx.viewbinding.ViewBinding;

public final class ItemLandingLunarBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  /**
   * Plain View type, so only generic View operations are available on the background without a
   * cast.
   */
  @NonNull
  public final View lunarContainerBg;

  @NonNull
  public final RetroPlanetMoonViewCompat lunarImage;

  @NonNull
  public final LandingElementContainerView lunarPhases;

  @NonNull
  public final TextView lunarTeaserCta;

  @NonNull
  public final AppCompatTextView lunarTeaserSubtitle;

  @NonNull
  public final AppCompatTextView lunarTeaserTitle;

  public ItemLandingLunarBinding(@NonNull View rootView, @NonNull View lunarContainerBg,
      @NonNull RetroPlanetMoonViewCompat lunarImage,
      @NonNull LandingElementContainerView lunarPhases, @NonNull TextView lunarTeaserCta,
      @NonNull AppCompatTextView lunarTeaserSubtitle,
      @NonNull AppCompatTextView lunarTeaserTitle) {
    this.rootView = rootView;
    this.lunarContainerBg = lunarContainerBg;
    this.lunarImage = lunarImage;
    this.lunarPhases = lunarPhases;
    this.lunarTeaserCta = lunarTeaserCta;
    this.lunarTeaserSubtitle = lunarTeaserSubtitle;
    this.lunarTeaserTitle = lunarTeaserTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLandingLunarBinding bind(@NonNull View rootView) {
    int id;
    // Example: if lunar_card and lunar_image are both missing, id holds lunar_card's id when the
    // block breaks, because lunar_card is checked first, and the message names only that one.
    missingId: {
      id = R.id.centerGuideline;
      Guideline centerGuideline = ViewBindings.findChildViewById(rootView, id);
      if (centerGuideline == null) {
        break missingId;
      }

      // Found only to prove the card exists; the result is not passed to the constructor.
      id = R.id.lunar_card;
      CardView lunarCard = ViewBindings.findChildViewById(rootView, id);
      if (lunarCard == null) {
        break missingId;
      }

      id = R.id.lunar_container_bg;
      View lunarContainerBg = ViewBindings.findChildViewById(rootView, id);
      if (lunarContainerBg == null) {
        break missingId;
      }

      id = R.id.lunar_image;
      RetroPlanetMoonViewCompat lunarImage = ViewBindings.findChildViewById(rootView, id);
      if (lunarImage == null) {
        break missingId;
      }

      id = R.id.lunar_phases;
      LandingElementContainerView lunarPhases = ViewBindings.findChildViewById(rootView, id);
      if (lunarPhases == null) {
        break missingId;
      }

      id = R.id.lunar_teaser_cta;
      TextView lunarTeaserCta = ViewBindings.findChildViewById(rootView, id);
      if (lunarTeaserCta == null) {
        break missingId;
      }

      id = R.id.lunar_teaser_subtitle;
      AppCompatTextView lunarTeaserSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (lunarTeaserSubtitle == null) {
        break missingId;
      }

      id = R.id.lunar_teaser_title;
      AppCompatTextView lunarTeaserTitle = ViewBindings.findChildViewById(rootView, id);
      if (lunarTeaserTitle == null) {
        break missingId;
      }

      // rootView is kept as the plain View it was given, with no cast, so any root layout class is
      // accepted.
      return new ItemLandingLunarBinding(rootView, lunarContainerBg, lunarImage, lunarPhases,
          lunarTeaserCta, lunarTeaserSubtitle, lunarTeaserTitle);
    }
    // Reached only through a break, so id always holds a value set inside the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
