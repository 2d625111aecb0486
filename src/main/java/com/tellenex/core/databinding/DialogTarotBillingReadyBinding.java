/*
 * Inflates or binds a tarot billing dialog layout with a ConstraintLayout root. bind checks five
 * children in order: a close cross image, a subtitle, the next button, a TarotCardView logo and a
 * SpaceBackgroundView. It throws a NullPointerException naming the first one absent. Only the next
 * button and the logo are kept, and the root is cast to ConstraintLayout after all lookups pass.
 */
package com.tellenex.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.tellenex.core.view.custom.SpaceBackgroundView;
import com.tellenex.core.view.custom.tarot.TarotCardView;

import androidx.viewbinding.ViewBindings;

import com.tellenex.core.R;

import androidx.viewbinding.ViewBinding;

public final class DialogTarotBillingReadyBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Bound from R.id.btn_next, so the field name differs from its ID.
   */
  @NonNull
  public final TextView nextButton;

  @NonNull
  public final TarotCardView logo;

  public DialogTarotBillingReadyBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView nextButton, @NonNull TarotCardView logo) {
    this.rootView = rootView;
    this.nextButton = nextButton;
    this.logo = logo;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTarotBillingReadyBinding inflate(LayoutInflater inflater) {
    // Inflates without a parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTarotBillingReadyBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The parent supplies layout params only; adding the view happens below, which needs a
    // non-null parent when attachToParent is true.
    View v = inflater.inflate(R.layout.dialog_tarot_billing_ready, parent, false);
    if (attachToParent) {
      parent.addView(v);
    }

    return bind(v);
  }

  @NonNull
  public static DialogTarotBillingReadyBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The close cross, subtitle and spaceBG are presence checks only. Each must exist and match
      // its declared class, or bind fails, though no field keeps them.
      id = R.id.billing_ready_closeCross;
      ImageView billingReadyCloseCross = ViewBindings.findChildViewById(rootView, id);
      if (billingReadyCloseCross == null) {
        break missingId;
      }

      id = R.id.billing_ready_subtitle;
      TextView billingReadySubtitle = ViewBindings.findChildViewById(rootView, id);
      if (billingReadySubtitle == null) {
        break missingId;
      }

      id = R.id.btn_next;
      TextView nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.logo;
      // A logo view that is not a TarotCardView raises ClassCastException here rather than the
      // missing-ID error.
      TarotCardView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.spaceBG;
      SpaceBackgroundView spaceBG = ViewBindings.findChildViewById(rootView, id);
      if (spaceBG == null) {
        break missingId;
      }

      // Only nextButton and logo from the five found views reach the constructor.
      return new DialogTarotBillingReadyBinding((ConstraintLayout) rootView, nextButton, logo);
    }
    // For example, if every view except spaceBG is present, id was last set to R.id.spaceBG and
    // that name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
