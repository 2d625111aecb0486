/*
 * Checks the layout R.layout.vh_motivation_screen_galochki: bind looks up advantage, basic,
 * bottomLine, guideRight, premium and premiumBackground in that order, casting each to its widget
 * type. It builds a binding that stores only the ConstraintLayout root. The first absent id ends
 * bind with a NullPointerException naming it, and inflate always routes through bind, so inflated
 * views are checked the same way.
 */
package com.tellenex.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.tellenex.core.R;

import androidx.viewbinding.ViewBinding;

public final class VhMotivationScreenGalochkiBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * All six children are received but the binding holds no field for any of them; bind only
   * requires that they exist.
   */
  public VhMotivationScreenGalochkiBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView advantage, @NonNull ImageView basic, @NonNull View bottomLine,
      @NonNull Guideline guideRight, @NonNull ImageView premium,
      @NonNull View premiumBackground) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static VhMotivationScreenGalochkiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VhMotivationScreenGalochkiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.vh_motivation_screen_galochki, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VhMotivationScreenGalochkiBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block with its id set.
    int id;
    missingId: {
      id = R.id.advantage;
      TextView advantage = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (advantage == null) {
        break missingId;
      }

      id = R.id.basic;
      ImageView basic = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (basic == null) {
        break missingId;
      }

      id = R.id.bottomLine;
      // bottomLine and premiumBackground get only a null check, so any View type satisfies them.
      View bottomLine = ViewBindings.findChildViewById(rootView, id);
      if (bottomLine == null) {
        break missingId;
      }

      id = R.id.guideRight;
      // A view with this id that is not a ConstraintLayout Guideline throws ClassCastException,
      // not the missing-id exception.
      Guideline guideRight = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (guideRight == null) {
        break missingId;
      }

      id = R.id.premium;
      ImageView premium = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (premium == null) {
        break missingId;
      }

      id = R.id.premiumBackground;
      View premiumBackground = ViewBindings.findChildViewById(rootView, id);
      if (premiumBackground == null) {
        break missingId;
      }

      return new VhMotivationScreenGalochkiBinding((ConstraintLayout) rootView, advantage, basic,
          bottomLine, guideRight, premium, premiumBackground);
    }
    // Example: a layout lacking premium and premiumBackground reports premium, because premium's
    // lookup runs first and breaks with id still set to R.id.premium.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
