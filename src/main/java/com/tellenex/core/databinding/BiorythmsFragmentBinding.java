/*
 * Binds the biorhythms screen: a LimitedLineChart, three BioProgressBar views, three
 * BioDescriptionsView panels, two BioStatView blocks, three plain views, a toolbar and name and
 * date texts, with the root reused as nfcContainer. inflate inflates the layout, optionally
 * attaches it, then looks up every required child in a fixed order. That includes four views under
 * bio_ IDs (a TextView, a FrameLayout, a NumerologyTextContentView and a constraint Group) that it
 * checks but does not store. The first missing child is reported by resource name through
 * ErrorReporter and inflate returns null; otherwise all eighteen constructor arguments are filled
 * at once.
 */
package com.tellenex.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;

import com.tellenex.core.helper.biorhythm.LimitedLineChart;
import com.tellenex.core.view.custom.NumerologyTextContentView;
import com.tellenex.core.view.custom.bioritmViews.BioDescriptionsView;
import com.tellenex.core.view.custom.bioritmViews.BioProgressBar;
import com.tellenex.core.view.custom.bioritmViews.BioStatView;
import com.tellenex.core.view.custom.containers.NumerologyFragmentContainer;
import com.tellenex.core.view.custom.toolbars.NumerologyToolbarExtended;
import com.tellenex.numerology2.R;

import unnamed.ErrorReporter;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class BiorythmsFragmentBinding implements ViewBinding {
  @NonNull
  public final NumerologyFragmentContainer rootView;

  /**
   * Held as plain View, so only View methods are available without a cast; the same holds for
   * addititionalLeft and highlight.
   */
  @NonNull
  public final View addititionalBack;

  @NonNull
  public final View addititionalLeft;

  @NonNull
  public final BioDescriptionsView descrViewEmot;

  @NonNull
  public final BioDescriptionsView descrViewIntel;

  @NonNull
  public final BioDescriptionsView descrViewPhys;

  @NonNull
  public final BioProgressBar emotPB;

  @NonNull
  public final BioStatView forecasts;

  @NonNull
  public final View highlight;

  @NonNull
  public final BioProgressBar intelPB;

  @NonNull
  public final LimitedLineChart lineChart;

  /**
   * Same object as rootView: the layout root, not a child.
   */
  @NonNull
  public final NumerologyFragmentContainer nfcContainer;

  @NonNull
  public final NumerologyToolbarExtended nfcToolbar;

  @NonNull
  public final BioProgressBar physicalPB;

  @NonNull
  public final BioStatView stats;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTodayDate;

  @NonNull
  public final TextView tvUserDate;

  /**
   * Argument order matters: several parameters share a type (two NumerologyFragmentContainer,
   * three BioProgressBar, three BioDescriptionsView, two BioStatView, three View, three TextView),
   * so swapping two of them still compiles but binds the wrong view.
   */
  public BiorythmsFragmentBinding(@NonNull NumerologyFragmentContainer rootView,
      @NonNull View addititionalBack, @NonNull View addititionalLeft,
      @NonNull BioDescriptionsView descrViewEmot,
      @NonNull BioDescriptionsView descrViewIntel,
      @NonNull BioDescriptionsView descrViewPhys, @NonNull BioProgressBar emotPB,
      @NonNull BioStatView forecasts, @NonNull View highlight, @NonNull BioProgressBar intelPB,
      @NonNull LimitedLineChart lineChart, @NonNull NumerologyFragmentContainer nfcContainer,
      @NonNull NumerologyToolbarExtended nfcToolbar, @NonNull BioProgressBar physicalPB,
      @NonNull BioStatView stats, @NonNull TextView tvName, @NonNull TextView tvTodayDate,
      @NonNull TextView tvUserDate) {
    this.rootView = rootView;
    this.addititionalBack = addititionalBack;
    this.addititionalLeft = addititionalLeft;
    this.descrViewEmot = descrViewEmot;
    this.descrViewIntel = descrViewIntel;
    this.descrViewPhys = descrViewPhys;
    this.emotPB = emotPB;
    this.forecasts = forecasts;
    this.highlight = highlight;
    this.intelPB = intelPB;
    this.lineChart = lineChart;
    this.nfcContainer = nfcContainer;
    this.nfcToolbar = nfcToolbar;
    this.physicalPB = physicalPB;
    this.stats = stats;
    this.tvName = tvName;
    this.tvTodayDate = tvTodayDate;
    this.tvUserDate = tvUserDate;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  public static BiorythmsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View rootView = inflater.inflate(R.layout.biorythms_fragment, parent, false);
    // With attachToParent true the parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(rootView);
    }
    int id;
    // Every break leaves this labelled block and lands on the error report after it.
    missingId: {
      id = R.id.addititionalBack;
      // Plain View lookups need no cast, so a view of any type carrying this ID is accepted.
      View addititionalBack = ViewBindings.findChildViewById(rootView, id);
      if (addititionalBack == null) {
        break missingId;
      }

      id = R.id.addititionalLeft;
      View addititionalLeft = ViewBindings.findChildViewById(rootView, id);
      if (addititionalLeft == null) {
        break missingId;
      }

      // The four bio_ lookups from here make those views required; none is kept in a field, so
      // code needing them must find them itself.
      id = R.id.bio_btn_unlock_content;
      TextView bioBtnUnlockContent = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (bioBtnUnlockContent == null) {
        break missingId;
      }

      id = R.id.bio_lock_container;
      FrameLayout bioLockContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (bioLockContainer == null) {
        break missingId;
      }

      id = R.id.bio_lock_placeholder;
      NumerologyTextContentView bioLockPlaceholder =
          (NumerologyTextContentView) ViewBindings.findChildViewById(rootView, id);
      if (bioLockPlaceholder == null) {
        break missingId;
      }

      // A constraint Group is itself a View in the hierarchy, so findChildViewById finds it by ID
      // and the layout must declare it.
      id = R.id.bio_paid_content_group;
      Group bioPaidContentGroup = (Group) ViewBindings.findChildViewById(rootView, id);
      if (bioPaidContentGroup == null) {
        break missingId;
      }

      id = R.id.descrViewEmot;
      BioDescriptionsView descrViewEmot =
          (BioDescriptionsView) ViewBindings.findChildViewById(rootView, id);
      if (descrViewEmot == null) {
        break missingId;
      }

      id = R.id.descrViewIntel;
      BioDescriptionsView descrViewIntel =
          (BioDescriptionsView) ViewBindings.findChildViewById(rootView, id);
      if (descrViewIntel == null) {
        break missingId;
      }

      id = R.id.descrViewPhys;
      BioDescriptionsView descrViewPhys =
          (BioDescriptionsView) ViewBindings.findChildViewById(rootView, id);
      if (descrViewPhys == null) {
        break missingId;
      }

      id = R.id.emotPB;
      BioProgressBar emotPB = (BioProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (emotPB == null) {
        break missingId;
      }

      id = R.id.forecasts;
      BioStatView forecasts = (BioStatView) ViewBindings.findChildViewById(rootView, id);
      if (forecasts == null) {
        break missingId;
      }

      id = R.id.highlight;
      View highlight = ViewBindings.findChildViewById(rootView, id);
      if (highlight == null) {
        break missingId;
      }

      id = R.id.intelPB;
      BioProgressBar intelPB = (BioProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (intelPB == null) {
        break missingId;
      }

      id = R.id.lineChart;
      LimitedLineChart lineChart = (LimitedLineChart) ViewBindings.findChildViewById(rootView, id);
      if (lineChart == null) {
        break missingId;
      }

      // The root cast sits between lookups, so a root of the wrong type throws ClassCastException
      // after the earlier children were found but before nfc_toolbar is checked.
      NumerologyFragmentContainer nfcContainer = (NumerologyFragmentContainer) rootView;

      id = R.id.nfc_toolbar;
      NumerologyToolbarExtended nfcToolbar =
          (NumerologyToolbarExtended) ViewBindings.findChildViewById(rootView, id);
      if (nfcToolbar == null) {
        break missingId;
      }

      id = R.id.physicalPB;
      BioProgressBar physicalPB = (BioProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (physicalPB == null) {
        break missingId;
      }

      id = R.id.stats;
      BioStatView stats = (BioStatView) ViewBindings.findChildViewById(rootView, id);
      if (stats == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvTodayDate;
      TextView tvTodayDate = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTodayDate == null) {
        break missingId;
      }

      id = R.id.tvUserDate;
      TextView tvUserDate = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvUserDate == null) {
        break missingId;
      }

      // nfcContainer fills both the rootView and nfcContainer slots.
      return new BiorythmsFragmentBinding(nfcContainer,
          addititionalBack, addititionalLeft, descrViewEmot, descrViewIntel, descrViewPhys,
          emotPB, forecasts, highlight, intelPB, lineChart, nfcContainer, nfcToolbar, physicalPB,
          stats, tvName, tvTodayDate, tvUserDate);
    }
    // Names the first missing view in the lookup order above; for example, a layout lacking both
    // highlight and stats reports highlight, since it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    ErrorReporter.report("Missing required view with ID: ".concat(missingId));
    // null means this layout lacks a required view; callers must check for it.
    return null;
  }
}
