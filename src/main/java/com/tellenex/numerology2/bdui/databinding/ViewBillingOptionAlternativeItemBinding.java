/*
 * Wraps an inflated layout root and its text views so callers reach them through typed fields
 * instead of repeated lookups. The static bind method searches the root for five children in a
 * fixed order and either builds the binding or throws an exception naming the first missing view.
 */
package com.tellenex.numerology2.bdui.databinding;

import androidx.viewbinding.ViewBindings;

import com.tellenex.numerology2.R;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;

import androidx.viewbinding.ViewBinding;

public final class ViewBillingOptionAlternativeItemBinding implements ViewBinding {
  public final View rootView;

  public final TextView fullPriceConditions;

  public final AppCompatTextView trialDuration;

  public final AppCompatTextView trialPrice;

  /**
   * Stores the given views without checking them; bind is the path that verifies each one exists
   * first.
   */
  public ViewBillingOptionAlternativeItemBinding(View rootView, TextView fullPriceConditions,
      AppCompatTextView trialDuration, AppCompatTextView trialPrice) {
    this.rootView = rootView;
    this.fullPriceConditions = fullPriceConditions;
    this.trialDuration = trialDuration;
    this.trialPrice = trialPrice;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBillingOptionAlternativeItemBinding bind(@NonNull View rootView) {

    // id always holds the last id tried, so after a failed lookup it names the missing view: if
    // trialDuration is absent, the message reports billingSpecialOffer_TrialDuration.
    int id = R.id.billingSpecialOffer_FullPriceConditions;
    TextView fullPriceConditions = (TextView) ViewBindings.findChildViewById(rootView, id);
    if (fullPriceConditions != null) {
      id = R.id.billingSpecialOffer_TrialDuration;
      AppCompatTextView trialDuration = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (trialDuration != null) {
        id = R.id.billingSpecialOffer_TrialPrice;
        AppCompatTextView trialPrice = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
        if (trialPrice != null) {
          id = R.id.delimiter;
          // delimiter and payImage must also be present for bind to succeed, though only the three
          // text views reach the constructor.
          ImageView delimiter = (ImageView) ViewBindings.findChildViewById(rootView, id);
          if (delimiter != null) {
            id = R.id.payImage;
            AppCompatTextView payImage = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (payImage != null) {
              return new ViewBillingOptionAlternativeItemBinding(
                  rootView, fullPriceConditions, trialDuration, trialPrice
              );
            }
          }
        }
      }
    }
    // Reached only when a lookup returned null; each cast above instead throws ClassCastException
    // if a view exists with another type.
    String resourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }

}
