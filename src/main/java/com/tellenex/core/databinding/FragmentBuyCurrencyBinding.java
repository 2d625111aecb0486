/*
 * Binds the fragment_buy_currency layout. inflate creates the view tree, and bind checks it for
 * required children and returns a binding that exposes the root, the offers list, the fixed CTA
 * view and the coins view. The root must be a NumerologyFragmentContainer. A missing child makes
 * bind throw a NullPointerException that names that child's ID.
 */
package com.tellenex.core.databinding;

import androidx.viewbinding.ViewBindings;

import com.tellenex.core.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.tellenex.core.view.custom.NumerologyFragmentContainer;
import com.tellenex.core.view.custom.billing.CoinsPriceView;
import com.tellenex.core.view.custom.cta.CTAButtonView;
import com.tellenex.core.view.custom.toolbars.NumerologyToolbar;

public final class FragmentBuyCurrencyBinding implements ViewBinding {
  @NonNull
  public final NumerologyFragmentContainer rootView;

  @NonNull
  public final EpoxyRecyclerView buyCurrencyOffersList;

  @NonNull
  public final CTAButtonView nfcFixedContent;

  @NonNull
  public final CoinsPriceView toolbarCoinsCount;

  public FragmentBuyCurrencyBinding(@NonNull NumerologyFragmentContainer rootView,
      @NonNull EpoxyRecyclerView buyCurrencyOffersList, @NonNull CTAButtonView nfcFixedContent,
      @NonNull CoinsPriceView toolbarCoinsCount) {
    this.rootView = rootView;
    this.buyCurrencyOffersList = buyCurrencyOffersList;
    this.nfcFixedContent = nfcFixedContent;
    this.toolbarCoinsCount = toolbarCoinsCount;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBuyCurrencyBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent; the root is neither attached nor given parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBuyCurrencyBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the new root rather than the parent;
    // attaching is done by hand afterwards, which means bind always receives the inflated root.
    View root = inflater.inflate(R.layout.fragment_buy_currency, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBuyCurrencyBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in this fixed order, and the first missing ID ends the block, leaving that ID in
    // id for the error message.
    missingId: {
      id = R.id.buy_currency_offers_list;
      EpoxyRecyclerView buyCurrencyOffersList = (EpoxyRecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (buyCurrencyOffersList == null) {
        break missingId;
      }

      id = R.id.nfc_fixed_content;
      CTAButtonView nfcFixedContent = (CTAButtonView) ViewBindings.findChildViewById(rootView, id);
      if (nfcFixedContent == null) {
        break missingId;
      }

      // The root is cast here rather than looked up. This runs after the first two checks, so a
      // missing list or CTA view is reported before a wrong root type.
      NumerologyFragmentContainer container = (NumerologyFragmentContainer) rootView;

      id = R.id.nfc_toolbar;
      // bind also requires nfc_toolbar; a tree without it throws the missing-view error, even
      // though the binding has no field for it.
      NumerologyToolbar nfcToolbar = (NumerologyToolbar) ViewBindings.findChildViewById(rootView, id);
      if (nfcToolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_coins_count;
      CoinsPriceView toolbarCoinsCount = (CoinsPriceView) ViewBindings.findChildViewById(rootView, id);
      if (toolbarCoinsCount == null) {
        break missingId;
      }

      return new FragmentBuyCurrencyBinding(container,
          buyCurrencyOffersList, nfcFixedContent, toolbarCoinsCount);
    }
    // Builds the message from the resource name of whichever ID ended the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
