/*
 * Wraps an already inflated root view with no child lookups. `bind` only rejects null, throwing a
 * `NullPointerException` whose message is `rootView`, and otherwise returns a binding around that
 * exact view.
 */
package com.tellenex.core.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class VhContentItemReportedBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  public VhContentItemReportedBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static VhContentItemReportedBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new VhContentItemReportedBinding(rootView);
  }
}
