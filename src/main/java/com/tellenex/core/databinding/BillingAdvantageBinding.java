/*
 * Binds the billing_advantage layout, whose only bound view is its LinearLayout root. The inflate
 * overloads build the tree and pass the root to bind, which null-checks it and casts it.
 */
package com.tellenex.core.databinding;

import com.tellenex.core.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class BillingAdvantageBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public BillingAdvantageBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static BillingAdvantageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BillingAdvantageBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params here; attaching happens through addView when
    // asked.
    View root = inflater.inflate(R.layout.billing_advantage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BillingAdvantageBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      // A null root throws NullPointerException naming "rootView" before the cast.
      throw new NullPointerException("rootView");
    }

    return new BillingAdvantageBinding((LinearLayout) rootView);
  }
}
