/*
 * Binds the research purchase layout: a background view, a call-to-action text, description, logo,
 * researchOrderNumiaclubprice and title views, under a NumerologyFragmentContainer root. inflate
 * inflates and optionally attaches the layout, then requires ten children in order. Among them are
 * two Barrier helpers, a ConstraintLayout under nfc_fixed_content and a user name text, though
 * only six of the ten are stored. The first missing child is reported by resource name through
 * ErrorReporter and inflate returns null.
 */
package com.tellenex.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.facebook.drawee.view.SimpleDraweeView;
import com.tellenex.core.view.custom.containers.NumerologyFragmentContainer;
import com.tellenex.numerology2.R;

import unnamed.ErrorReporter;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class BuyResearchFragmentBinding implements ViewBinding {
  @NonNull
  public final NumerologyFragmentContainer rootView;

  @NonNull
  public final View bgView;

  @NonNull
  public final AppCompatTextView researchOrderCta;

  @NonNull
  public final TextView researchOrderDescription;

  @NonNull
  public final SimpleDraweeView researchOrderLogo;

  /**
   * Bound from the ID research_order_numiaClubPrice; the field's spelling differs in case, so
   * search the layout by that ID rather than the field name.
   */
  @NonNull
  public final TextView researchOrderNumiaclubprice;

  @NonNull
  public final TextView researchOrderTitle;

  /**
   * No separate fragmentContainer field here; the root is reachable through rootView and getRoot.
   */
  public BuyResearchFragmentBinding(NumerologyFragmentContainer rootView, @NonNull View bgView,
      @NonNull AppCompatTextView researchOrderCta,
      @NonNull TextView researchOrderDescription, @NonNull SimpleDraweeView researchOrderLogo,
      @NonNull TextView researchOrderNumiaclubprice,
      @NonNull TextView researchOrderTitle) {
    this.rootView = rootView;
    this.bgView = bgView;
    this.researchOrderCta = researchOrderCta;
    this.researchOrderDescription = researchOrderDescription;
    this.researchOrderLogo = researchOrderLogo;
    this.researchOrderNumiaclubprice = researchOrderNumiaclubprice;
    this.researchOrderTitle = researchOrderTitle;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  public static BuyResearchFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View rootView = inflater.inflate(R.layout.buy_research_fragment, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(rootView);
    }
    int id;
    missingId: {
      id = R.id.bgView;
      View bgView = ViewBindings.findChildViewById(rootView, id);
      if (bgView == null) {
        break missingId;
      }

      // Both barriers are checked for presence only; a layout without either stops inflate at that
      // lookup.
      id = R.id.buttonsBarrierLeft;
      Barrier buttonsBarrierLeft = (Barrier) ViewBindings.findChildViewById(rootView, id);
      if (buttonsBarrierLeft == null) {
        break missingId;
      }

      id = R.id.buttonsBarrierRight;
      Barrier buttonsBarrierRight = (Barrier) ViewBindings.findChildViewById(rootView, id);
      if (buttonsBarrierRight == null) {
        break missingId;
      }

      // Here nfc_fixed_content is cast to ConstraintLayout, while the article binding casts the
      // same ID name to CommentInputFieldView; each binding casts to the type in its own layout.
      id = R.id.nfc_fixed_content;
      ConstraintLayout nfcFixedContent =
          (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (nfcFixedContent == null) {
        break missingId;
      }

      id = R.id.research_order_cta;
      AppCompatTextView researchOrderCta =
          (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (researchOrderCta == null) {
        break missingId;
      }

      id = R.id.research_order_description;
      TextView researchOrderDescription = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (researchOrderDescription == null) {
        break missingId;
      }

      id = R.id.research_order_logo;
      SimpleDraweeView researchOrderLogo =
          (SimpleDraweeView) ViewBindings.findChildViewById(rootView, id);
      if (researchOrderLogo == null) {
        break missingId;
      }

      id = R.id.research_order_numiaClubPrice;
      TextView researchOrderNumiaclubprice = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (researchOrderNumiaclubprice == null) {
        break missingId;
      }

      id = R.id.research_order_title;
      TextView researchOrderTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (researchOrderTitle == null) {
        break missingId;
      }

      // research_order_userName is the last required lookup and is not kept, so a missing user
      // name text still makes inflate return null.
      id = R.id.research_order_userName;
      TextView researchOrderUsername = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (researchOrderUsername == null) {
        break missingId;
      }

      // The root is cast only after every child is found; a root of another type throws
      // ClassCastException here instead of being reported.
      return new BuyResearchFragmentBinding((NumerologyFragmentContainer) rootView, bgView,
          researchOrderCta, researchOrderDescription, researchOrderLogo,
          researchOrderNumiaclubprice, researchOrderTitle);
    }
    // id holds the failed lookup; for example, with research_order_title absent and the eight
    // lookups before it found, the message names research_order_title.
    String missingId = rootView.getResources().getResourceName(id);
    ErrorReporter.report("Missing required view with ID: ".concat(missingId));
    // null means a required view was missing; callers must check for it.
    return null;
  }
}
