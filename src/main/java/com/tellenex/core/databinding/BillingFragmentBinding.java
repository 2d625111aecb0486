/*
 * Maps the billing_fragment layout, under a ConstraintLayout root, to nine typed fields covering
 * titles, button and price containers, a header, terms links, a close image and a no-internet
 * placeholder. Each inflate path ends in bind, which finds fourteen children in a fixed order.
 * Five of them, the subscription terms text, the scroll view, the background view and two
 * barriers, are required to exist but are not kept as fields. Any missing child stops binding with
 * a NullPointerException naming that resource.
 */
package com.tellenex.core.databinding;

import androidx.viewbinding.ViewBindings;

import com.tellenex.core.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.tellenex.core.view.custom.NoContentPlaceholderView;
import com.tellenex.core.view.custom.SpaceBackgroundView;
import com.tellenex.core.view.custom.billing.TermsLinksContainerView;
import com.tellenex.core.view.custom.scrolls.OverscrollNestedScrollView;

import androidx.viewbinding.ViewBinding;

public final class BillingFragmentBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView advantagesTitle;

  @NonNull
  public final AppCompatTextView bigTitle;

  @NonNull
  public final LinearLayout billingButtonsContainer;

  @NonNull
  public final ConstraintLayout billingHeaderContainer;

  @NonNull
  public final TermsLinksContainerView termsLinksContainer;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final NoContentPlaceholderView noInternetPlaceholder;

  @NonNull
  public final LinearLayout pricesContainer;

  @NonNull
  public final TextView smallTitle;

  public BillingFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView advantagesTitle, @NonNull AppCompatTextView bigTitle,
      @NonNull LinearLayout billingButtonsContainer,
      @NonNull ConstraintLayout billingHeaderContainer,
      @NonNull TermsLinksContainerView termsLinksContainer, @NonNull ImageView closeButton,
      @NonNull NoContentPlaceholderView noInternetPlaceholder,
      @NonNull LinearLayout pricesContainer, @NonNull TextView smallTitle) {
    this.rootView = rootView;
    this.advantagesTitle = advantagesTitle;
    this.bigTitle = bigTitle;
    this.billingButtonsContainer = billingButtonsContainer;
    this.billingHeaderContainer = billingHeaderContainer;
    this.termsLinksContainer = termsLinksContainer;
    this.closeButton = closeButton;
    this.noInternetPlaceholder = noInternetPlaceholder;
    this.pricesContainer = pricesContainer;
    this.smallTitle = smallTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static BillingFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no parent-based layout params, and attaching is skipped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BillingFragmentBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching lets the root's layout params fit the parent
    // type; the addView below attaches it only on request.
    View root = inflater.inflate(R.layout.billing_fragment, parent, false);
    // A true attachToParent needs a non-null parent, as addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BillingFragmentBinding bind(@NonNull View rootView) {
    // Each required child is looked up in order; the first missing ID ends the block and is reported.
    int id;
    missingId: {
      // The advantagesTitle field is read from the ID advantages, so field and ID names differ
      // here and in several lookups below.
      id = R.id.advantages;
      TextView advantagesTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (advantagesTitle == null) {
        break missingId;
      }

      id = R.id.bigTitle;
      AppCompatTextView bigTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (bigTitle == null) {
        break missingId;
      }

      id = R.id.billing_buttons_container;
      LinearLayout billingButtonsContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (billingButtonsContainer == null) {
        break missingId;
      }

      id = R.id.billing_header_container;
      ConstraintLayout billingHeaderContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (billingHeaderContainer == null) {
        break missingId;
      }

      // The terms links view comes from general_terms and must be a TermsLinksContainerView, or
      // the cast throws ClassCastException.
      id = R.id.general_terms;
      TermsLinksContainerView termsLinksContainer = (TermsLinksContainerView) ViewBindings.findChildViewById(rootView, id);
      if (termsLinksContainer == null) {
        break missingId;
      }

      // Must be present for bind to succeed, though the binding keeps no field for it.
      id = R.id.google_subs_terms;
      TextView googleSubsTerms = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (googleSubsTerms == null) {
        break missingId;
      }

      // The closeButton field is filled from the ID krest.
      id = R.id.krest;
      ImageView closeButton = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.no_internet_connection;
      NoContentPlaceholderView noInternetPlaceholder = (NoContentPlaceholderView) ViewBindings.findChildViewById(rootView, id);
      if (noInternetPlaceholder == null) {
        break missingId;
      }

      id = R.id.prices;
      LinearLayout pricesContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (pricesContainer == null) {
        break missingId;
      }

      // The scroll view, spaceBG and both barriers below are checked for presence only; removing
      // any of them from the layout makes bind throw even though no field uses them.
      id = R.id.scroll;
      OverscrollNestedScrollView scroll = (OverscrollNestedScrollView) ViewBindings.findChildViewById(rootView, id);
      if (scroll == null) {
        break missingId;
      }

      id = R.id.smallTitle;
      TextView smallTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (smallTitle == null) {
        break missingId;
      }

      id = R.id.spaceBG;
      SpaceBackgroundView spaceBG = (SpaceBackgroundView) ViewBindings.findChildViewById(rootView, id);
      if (spaceBG == null) {
        break missingId;
      }

      id = R.id.subTitleContentBarrier;
      Barrier subTitleContentBarrier = (Barrier) ViewBindings.findChildViewById(rootView, id);
      if (subTitleContentBarrier == null) {
        break missingId;
      }

      id = R.id.termsBarrier;
      Barrier termsBarrier = (Barrier) ViewBindings.findChildViewById(rootView, id);
      if (termsBarrier == null) {
        break missingId;
      }

      // Reached only after all fourteen lookups succeed; the root is then cast to
      // ConstraintLayout.
      return new BillingFragmentBinding((ConstraintLayout) rootView, advantagesTitle, bigTitle,
          billingButtonsContainer, billingHeaderContainer, termsLinksContainer, closeButton,
          noInternetPlaceholder, pricesContainer, smallTitle);
    }
    // Because id is reassigned before each lookup, it holds the first missing one; for example, if
    // termsBarrier alone is absent the message ends in id/termsBarrier.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
