/*
 * Binds the content_billing_booking_view_custom layout, whose root is a BillingBookingView and
 * which has no bound children. The inflate overloads create that root and pass it to bind, which
 * null-checks and casts it.
 */
package com.tellenex.core.databinding;

import com.tellenex.core.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.tellenex.core.view.custom.billing.carouselitems.BillingBookingView;

public final class ContentBillingBookingViewCustomBinding implements ViewBinding {
  @NonNull
  public final BillingBookingView rootView;

  public ContentBillingBookingViewCustomBinding(@NonNull BillingBookingView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentBillingBookingViewCustomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentBillingBookingViewCustomBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Same root type as the default variant, but this inflates the custom layout resource, so the
    // two bindings are not interchangeable.
    View root = inflater.inflate(R.layout.content_billing_booking_view_custom, parent, false);
    // When attachToParent is true, parent must be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentBillingBookingViewCustomBinding bind(@NonNull View rootView) {
    // A null root throws NullPointerException naming "rootView"; a root of another type fails the
    // cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ContentBillingBookingViewCustomBinding((BillingBookingView) rootView);
  }
}
