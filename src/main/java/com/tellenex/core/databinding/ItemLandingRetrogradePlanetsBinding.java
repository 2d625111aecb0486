/*
 * Binds an already-inflated retrograde-planets landing card, exposing its planets image view,
 * retro-status text and period text. bind verifies four ids in order and throws a
 * NullPointerException naming the first missing one. The card view is checked but not kept.
 */
package com.tellenex.core.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;

import com.tellenex.core.view.custom.retroplanets.menu.RetroPlanetsMenuViewCompat;

import androidx.viewbinding.ViewBindings;

import com.tellenex.core.R;

import androidx.viewbinding.ViewBinding;

public final class ItemLandingRetrogradePlanetsBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  /**
   * findChildViewById's generic result is assigned to this type in bind, so a view with this id of
   * another class throws ClassCastException there.
   */
  @NonNull
  public final RetroPlanetsMenuViewCompat retrogradePlanetsImage;

  @NonNull
  public final TextView retrogradePlanetsIsRetro;

  @NonNull
  public final AppCompatTextView retrogradePlanetsPeriod;

  public ItemLandingRetrogradePlanetsBinding(@NonNull View rootView,
      @NonNull RetroPlanetsMenuViewCompat retrogradePlanetsImage,
      @NonNull TextView retrogradePlanetsIsRetro,
      @NonNull AppCompatTextView retrogradePlanetsPeriod) {
    this.rootView = rootView;
    this.retrogradePlanetsImage = retrogradePlanetsImage;
    this.retrogradePlanetsIsRetro = retrogradePlanetsIsRetro;
    this.retrogradePlanetsPeriod = retrogradePlanetsPeriod;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLandingRetrogradePlanetsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The card lookup comes first, so a layout missing both the card and the image reports the
      // card's id.
      id = R.id.retrograde_planets_card;
      CardView retrogradePlanetsCard = ViewBindings.findChildViewById(rootView, id);
      if (retrogradePlanetsCard == null) {
        break missingId;
      }

      id = R.id.retrograde_planets_image;
      RetroPlanetsMenuViewCompat retrogradePlanetsImage = ViewBindings.findChildViewById(rootView, id);
      if (retrogradePlanetsImage == null) {
        break missingId;
      }

      id = R.id.retrograde_planets_is_retro;
      TextView retrogradePlanetsIsRetro = ViewBindings.findChildViewById(rootView, id);
      if (retrogradePlanetsIsRetro == null) {
        break missingId;
      }

      id = R.id.retrograde_planets_period;
      AppCompatTextView retrogradePlanetsPeriod = ViewBindings.findChildViewById(rootView, id);
      if (retrogradePlanetsPeriod == null) {
        break missingId;
      }

      // Only three of the four looked-up views reach the constructor; the card reference is
      // discarded.
      return new ItemLandingRetrogradePlanetsBinding(rootView, retrogradePlanetsImage,
          retrogradePlanetsIsRetro, retrogradePlanetsPeriod);
    }
    // The message uses the resource entry name rather than the raw integer, so the failing id is
    // readable in crash logs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
