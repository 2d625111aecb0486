/*
 * Wraps the pulsing billing button layout: the text view used as the next button and the
 * PulsatorLayout around it. bind finds btn_next, then btn_next_container, and builds the binding,
 * or throws NullPointerException naming the first id missing.
 */
package com.tellenex.core.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.tellenex.core.view.custom.PulsatorLayout;

import androidx.viewbinding.ViewBindings;

import com.tellenex.core.R;

public final class ViewPulsingBillingButtonBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final TextView nextButton;

  @NonNull
  public final PulsatorLayout nextButtonContainer;

  public ViewPulsingBillingButtonBinding(@NonNull View rootView, @NonNull TextView nextButton,
      @NonNull PulsatorLayout nextButtonContainer) {
    this.rootView = rootView;
    this.nextButton = nextButton;
    this.nextButtonContainer = nextButtonContainer;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPulsingBillingButtonBinding bind(@NonNull View rootView) {
    int id;
    // Each null lookup breaks out here with id left at the failing view, so the message names the
    // first gap in lookup order.
    missingId: {
      id = R.id.btn_next;
      TextView btnNext = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.btn_next_container;
      PulsatorLayout btnNextContainer = (PulsatorLayout) ViewBindings.findChildViewById(rootView, id);
      if (btnNextContainer == null) {
        break missingId;
      }

      // The locals named after the btn_ ids become the nextButton and nextButtonContainer fields.
      return new ViewPulsingBillingButtonBinding(rootView, btnNext, btnNextContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
