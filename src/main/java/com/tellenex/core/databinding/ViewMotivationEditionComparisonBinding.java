/*
 * Binds an already inflated view that compares basic and premium editions. bind checks that a
 * guideline, two text labels and an EpoxyRecyclerView are all present under the root, then builds
 * the binding, which exposes the recycler as comparisonList.
 */
package com.tellenex.core.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;
import androidx.constraintlayout.widget.Guideline;

import com.airbnb.epoxy.EpoxyRecyclerView;

import com.tellenex.core.R;

import androidx.viewbinding.ViewBinding;

public final class ViewMotivationEditionComparisonBinding implements ViewBinding {
  public final View rootView;

  public final EpoxyRecyclerView comparisonList;

  public ViewMotivationEditionComparisonBinding(View rootView, Guideline guideRight,
      TextView motivationBasic, EpoxyRecyclerView comparisonList, TextView motivationPremium) {
    this.rootView = rootView;
    this.comparisonList = comparisonList;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  /**
   * Lookups run in a fixed order (guideRight, motivation_basic, motivation_galochkiERV,
   * motivation_premium) and stop at the first miss, so if both labels are absent the message names
   * motivation_basic.
   */
  public static ViewMotivationEditionComparisonBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.guideRight;
      Guideline guideRight = ViewBindings.findChildViewById(rootView, id);
      if (guideRight == null) {
        break missingId;
      }

      id = R.id.motivation_basic;
      TextView motivationBasic = ViewBindings.findChildViewById(rootView, id);
      if (motivationBasic == null) {
        break missingId;
      }

      id = R.id.motivation_galochkiERV;
      // The field name comparisonList differs from the layout ID, so searching the XML for
      // comparisonList will not find this view.
      EpoxyRecyclerView comparisonList = ViewBindings.findChildViewById(rootView, id);
      if (comparisonList == null) {
        break missingId;
      }

      id = R.id.motivation_premium;
      TextView motivationPremium = ViewBindings.findChildViewById(rootView, id);
      if (motivationPremium == null) {
        break missingId;
      }

      return new ViewMotivationEditionComparisonBinding(rootView, guideRight, motivationBasic,
          comparisonList, motivationPremium);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
