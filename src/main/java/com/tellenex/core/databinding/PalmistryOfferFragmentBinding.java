/*
 * Binds the palmistry offer layout and checks, when binding, that eight child views exist under
 * its root. Both inflate overloads end in bind. bind looks up each id in turn and either builds
 * the binding or throws with the first id it could not find. Only the root ConstraintLayout is
 * kept, so callers reach the children through it.
 */
package com.tellenex.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tellenex.core.view.custom.SpaceBackgroundView;

import com.tellenex.core.R;

/**
 * RU:
 * Класс, представляющий привязку представления фрагмента "Палистика предложения".
 * EN:
 * Class representing the binding of the "Palmistry Offer" fragment view.
 */
public final class PalmistryOfferFragmentBinding implements ViewBinding {
  /**
   * Top-level view of the inflated layout; getRoot returns this same instance.
   */
  @NonNull
  public final ConstraintLayout root;

  public PalmistryOfferFragmentBinding(
      @NonNull ConstraintLayout view) {
    this.root = view;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  /**
   * Inflates with no parent, so the caller must add the returned root to a view hierarchy itself.
   */
  @NonNull
  public static PalmistryOfferFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PalmistryOfferFragmentBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, so root is the inflated layout and not the parent; it is
    // added by hand below. With attachToParent true, parent must not be null or addView throws.
    View root = inflater.inflate(R.layout.palmistry_offer_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PalmistryOfferFragmentBinding bind(@NonNull View rootView) {
    // Every required child view must be present; otherwise the missing id is reported.
    int id;
    // Each failed lookup breaks out of this block while id still holds the id that failed, so the
    // code after the block can name it.
    missingId: {
      id = R.id.palm_after_sub_closeCross;
      ImageView palmAfterSubCloseCross = ViewBindings.findChildViewById(rootView, id);
      if (palmAfterSubCloseCross == null) {
        break missingId;
      }

      id = R.id.palm_after_sub_cta;
      TextView palmAfterSubCta = ViewBindings.findChildViewById(rootView, id);
      if (palmAfterSubCta == null) {
        break missingId;
      }

      id = R.id.palm_after_sub_hand_logo;
      ImageView palmAfterSubHandLogo = ViewBindings.findChildViewById(rootView, id);
      if (palmAfterSubHandLogo == null) {
        break missingId;
      }

      id = R.id.palm_after_sub_stars;
      ImageView palmAfterSubStars = ViewBindings.findChildViewById(rootView, id);
      if (palmAfterSubStars == null) {
        break missingId;
      }

      id = R.id.palm_after_sub_subtitle;
      TextView palmAfterSubSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (palmAfterSubSubtitle == null) {
        break missingId;
      }

      id = R.id.palm_after_sub_ticket;
      TextView palmAfterSubTicket = ViewBindings.findChildViewById(rootView, id);
      if (palmAfterSubTicket == null) {
        break missingId;
      }

      id = R.id.palm_after_sub_title;
      TextView palmAfterSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (palmAfterSubTitle == null) {
        break missingId;
      }

      id = R.id.spaceBG;
      SpaceBackgroundView spaceBG = ViewBindings.findChildViewById(rootView, id);
      if (spaceBG == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeed; the cast throws ClassCastException if the
      // inflated root is not a ConstraintLayout.
      return new PalmistryOfferFragmentBinding((ConstraintLayout) rootView);
    }
    // Turns the numeric id into its resource name so the exception message shows which view is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
