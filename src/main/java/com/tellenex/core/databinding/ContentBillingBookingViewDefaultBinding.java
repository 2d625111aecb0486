/*
 * Binds the content_billing_booking_view_default layout, whose root is a BillingBookingView and
 * which has no bound children. Both inflate overloads create that root and pass it to bind, which
 * rejects null and casts it.
 */
package com.tellenex.core.databinding;

import com.tellenex.core.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.tellenex.core.view.custom.billing.carouselitems.BillingBookingView;

public final class ContentBillingBookingViewDefaultBinding implements ViewBinding {
  @NonNull
  public final BillingBookingView rootView;

  public ContentBillingBookingViewDefaultBinding(@NonNull BillingBookingView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentBillingBookingViewDefaultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentBillingBookingViewDefaultBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates the default layout resource; the root type matches the custom variant, but the
    // resource differs.
    View root = inflater.inflate(R.layout.content_billing_booking_view_default, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentBillingBookingViewDefaultBinding bind(@NonNull View rootView) {
    // A null root throws NullPointerException naming "rootView"; a root that is not a
    // BillingBookingView makes the cast throw ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ContentBillingBookingViewDefaultBinding((BillingBookingView) rootView);
  }
}
