/*
 * Binds a merge layout holding an EpoxyRecyclerView of options and a title text. Merge children
 * have no root of their own, so inflate adds them directly into the given parent and bind then
 * searches that parent. The binding's root is therefore the parent, not a view from the layout.
 * bind throws with the resource name of the first missing child, checking options before title.
 */
package com.tellenex.core.databinding;

import androidx.viewbinding.ViewBindings;
import com.tellenex.core.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.airbnb.epoxy.EpoxyRecyclerView;

import androidx.viewbinding.ViewBinding;

public final class ViewSubscriptionBenefitsListingBinding implements ViewBinding {
  public final View rootView;

  public final EpoxyRecyclerView options;

  public final TextView title;

  public ViewSubscriptionBenefitsListingBinding(View rootView, EpoxyRecyclerView options,
      TextView title) {
    this.rootView = rootView;
    this.options = options;
    this.title = title;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  /** Inflates the merge layout into parent, as the custom view does with itself. */
  @NonNull
  public static ViewSubscriptionBenefitsListingBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // The two-argument inflate attaches to a non-null parent, which a merge layout requires. The
    // returned view is ignored because bind is given parent directly.
    inflater.inflate(R.layout.view_subscription_benefits_listing, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewSubscriptionBenefitsListingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.dialog_enter_email_options;
      // The search covers the descendants of rootView, so when bind is called from inflate it sees
      // the children just merged into parent.
      EpoxyRecyclerView options = (EpoxyRecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (options == null) {
        break missingId;
      }

      id = R.id.dialog_enter_email_title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ViewSubscriptionBenefitsListingBinding(rootView, options, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
