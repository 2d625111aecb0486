/*
 * Gives typed access to an inflated layout's image view (a Fresco SimpleDraweeView) and its two
 * text views. bind looks up the three children in order and returns the binding only when all
 * exist; otherwise it throws an exception naming the first absent one.
 */
package com.tellenex.numerology2.bdui.databinding;

import androidx.viewbinding.ViewBindings;

import com.tellenex.numerology2.R;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;

import com.facebook.drawee.view.SimpleDraweeView;

import androidx.viewbinding.ViewBinding;

public final class ViewBillingOptionItemBinding implements ViewBinding {
  public final View rootView;

  public final SimpleDraweeView payImage;

  public final AppCompatTextView payName;

  public final TextView payPrice;

  public ViewBillingOptionItemBinding(View rootView, SimpleDraweeView payImage,
      AppCompatTextView payName, TextView payPrice) {
    this.rootView = rootView;
    this.payImage = payImage;
    this.payName = payName;
    this.payPrice = payPrice;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBillingOptionItemBinding bind(@NonNull View rootView) {

    // id is reassigned before each lookup, so a missing payName leaves id at R.id.payName for the
    // message below.
    int id = R.id.payImage;
    SimpleDraweeView payImage = (SimpleDraweeView) ViewBindings.findChildViewById(rootView, id);
    if (payImage != null) {
      id = R.id.payName;
      AppCompatTextView payName = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (payName != null) {
        id = R.id.payPrice;
        TextView payPrice = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (payPrice != null) {
          return new ViewBillingOptionItemBinding(
              rootView, payImage, payName, payPrice
          );
        }
      }
    }
    // getResourceName turns the numeric id into its full resource name for the message; a type
    // mismatch in the casts above fails earlier with ClassCastException.
    String resourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }

}
