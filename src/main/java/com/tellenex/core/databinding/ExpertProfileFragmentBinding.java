/*
 * Binds the expert profile screen. inflate checks seven child ids in order: background, main info,
 * research recycler, fixed content, toolbar, pager and tabs. It stops at the first one missing,
 * reports its resource name and returns null. Four of the found views and the root container go
 * into the binding. The research recycler, fixed content and toolbar must exist but are not
 * stored.
 */
package com.tellenex.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.tellenex.core.view.custom.containers.NumerologyFragmentContainer;
import com.tellenex.core.view.custom.experts.ExpertMainInfoView;
import com.tellenex.core.view.custom.tabs.TabsView;
import com.tellenex.core.view.custom.toolbars.NumerologyToolbar;
import com.tellenex.numerology2.R;

import unnamed.ErrorReporter;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ExpertProfileFragmentBinding implements ViewBinding {
  public final NumerologyFragmentContainer rootView;

  /**
   * Typed as plain View, so any view class under the bgView id is accepted.
   */
  public final View bgView;

  public final ExpertMainInfoView expertProfileMainInfo;

  public final ViewPager2 pager;

  public final TabsView tabLayout;

  public ExpertProfileFragmentBinding(NumerologyFragmentContainer rootView,
      View bgView, ExpertMainInfoView expertProfileMainInfo,
      ViewPager2 pager, TabsView tabLayout) {
    this.rootView = rootView;
    this.bgView = bgView;
    this.expertProfileMainInfo = expertProfileMainInfo;
    this.pager = pager;
    this.tabLayout = tabLayout;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static ExpertProfileFragmentBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View rootView = inflater.inflate(R.layout.expert_profile_fragment, parent, false);
    if (attachToParent) {
      parent.addView(rootView);
    }
    // id holds the last looked-up view, so the error names the one that is missing
    int id;
    missingId: {
      id = R.id.bgView;
      // No cast is applied, matching the View field type. Only a missing view stops the build
      // here.
      View bgView = ViewBindings.findChildViewById(rootView, id);
      if (bgView == null) {
        break missingId;
      }

      id = R.id.expert_profile_main_info;
      ExpertMainInfoView expertProfileMainInfo =
          (ExpertMainInfoView) ViewBindings.findChildViewById(rootView, id);
      if (expertProfileMainInfo == null) {
        break missingId;
      }

      // This and the next two lookups act as presence checks. Their results are not passed to the
      // constructor, but a null from any of them still ends inflate.
      id = R.id.expert_profile_researchERV;
      EpoxyRecyclerView expertProfileResearchERV =
          (EpoxyRecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (expertProfileResearchERV == null) {
        break missingId;
      }

      id = R.id.nfc_fixed_content;
      ConstraintLayout nfcFixedContent = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (nfcFixedContent == null) {
        break missingId;
      }

      id = R.id.nfc_toolbar;
      NumerologyToolbar nfcToolbar = (NumerologyToolbar) ViewBindings.findChildViewById(rootView, id);
      if (nfcToolbar == null) {
        break missingId;
      }

      id = R.id.pager;
      ViewPager2 pager = (ViewPager2) ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabsView tabLayout = (TabsView) ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      // The constructor receives the root cast to NumerologyFragmentContainer and the four stored
      // views in declaration order.
      return new ExpertProfileFragmentBinding((NumerologyFragmentContainer) rootView, bgView,
          expertProfileMainInfo, pager, tabLayout);
    }
    // id names the first missing view among the seven, for example R.id.nfc_toolbar when only the
    // toolbar is absent.
    String missingId = rootView.getResources().getResourceName(id);
    ErrorReporter.report("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
