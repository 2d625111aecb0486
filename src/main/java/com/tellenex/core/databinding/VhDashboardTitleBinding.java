/*
 * Binds an existing section-header view. `bind` finds the `dashboard_item_section_title`
 * `TextView` beneath the given root and stores it with the root, throwing a `NullPointerException`
 * with the resource name when it is absent. There is no inflate method and no cast, so the root
 * may be any `View` type that contains that child.
 */
package com.tellenex.core.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import com.tellenex.core.R;

public final class VhDashboardTitleBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final TextView sectionTitle;

  public VhDashboardTitleBinding(@NonNull View rootView, @NonNull TextView sectionTitle) {
    this.rootView = rootView;
    this.sectionTitle = sectionTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static VhDashboardTitleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.dashboard_item_section_title;
      TextView sectionTitle = ViewBindings.findChildViewById(rootView, id);
      if (sectionTitle == null) {
        break missingId;
      }

      // Reached only after the single lookup succeeded, so `sectionTitle` is never null in a
      // constructed binding.
      return new VhDashboardTitleBinding(rootView, sectionTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
