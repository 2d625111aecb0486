/*
 * Inflates palmistry_scan_hand_fragment and exposes fifteen fields, including a camera
 * PreviewView, a SimpleDraweeView, ImageViews, TextViews, a FrameLayout, a page indicator, a
 * toolbar and several plain Views. inflate resolves fourteen child IDs in a fixed order, with the
 * cast of the root to ConstraintLayout placed after the third. It constructs the binding only when
 * every lookup succeeds. Each failure reports the missing ID's resource name to ErrorReporter and
 * returns null at once. The root appears twice in the result, as root and as container.
 */
package com.tellenex.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.facebook.drawee.view.SimpleDraweeView;
import com.tellenex.core.view.custom.pageIndicator.PageIndicatorView;
import com.tellenex.core.view.custom.toolbars.NumerologyToolbar;
import com.tellenex.numerology2.R;

import unnamed.ErrorReporter;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PalmistryScanHandFragmentBinding implements ViewBinding {
  /**
   * Typed root. The container field refers to the same ConstraintLayout.
   */
  public final ConstraintLayout root;

  public final TextView btnNext;

  public final ImageView buttonMakePhoto;

  public final ConstraintLayout container;

  public final ImageView mask;

  public final FrameLayout movableDotsContainer;

  public final PageIndicatorView pageIndicator;

  /**
   * palBackgroundMask, palBackgroundMask2, view1 and view2 are bound as plain View. Any view type
   * in the layout passes, and callers get only View methods without casting.
   */
  public final View palBackgroundMask;

  public final View palBackgroundMask2;

  public final SimpleDraweeView photo;

  public final PreviewView photoCapturingPreview;

  public final AppCompatTextView titleText;

  public final NumerologyToolbar toolbar;

  public final View view1;

  public final View view2;

  /**
   * Stores fifteen references as given, with no checks. inflate passes the cast root for both root
   * and container, so the parameter order must match exactly when calling it directly.
   */
  public PalmistryScanHandFragmentBinding(ConstraintLayout root, TextView btnNext,
      ImageView buttonMakePhoto, ConstraintLayout container, ImageView mask,
      FrameLayout movableDotsContainer, PageIndicatorView pageIndicator, View palBackgroundMask,
      View palBackgroundMask2, SimpleDraweeView photo, PreviewView photoCapturingPreview,
      AppCompatTextView titleText, NumerologyToolbar toolbar, View view1, View view2) {
    this.root = root;
    this.btnNext = btnNext;
    this.buttonMakePhoto = buttonMakePhoto;
    this.container = container;
    this.mask = mask;
    this.movableDotsContainer = movableDotsContainer;
    this.pageIndicator = pageIndicator;
    this.palBackgroundMask = palBackgroundMask;
    this.palBackgroundMask2 = palBackgroundMask2;
    this.photo = photo;
    this.photoCapturingPreview = photoCapturingPreview;
    this.titleText = titleText;
    this.toolbar = toolbar;
    this.view1 = view1;
    this.view2 = view2;
  }

  @Override
  public final View getRoot() {
    return root;
  }

  public static PalmistryScanHandFragmentBinding inflate(LayoutInflater inflater,
      final ViewGroup parent, final boolean attachToParent) {
    // Inflated against parent for layout parameters but not attached. When attachToParent is true,
    // parent must be non-null for the addView call.
    final View root = inflater.inflate(R.layout.palmistry_scan_hand_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    final int id_barrier_rowButtons = R.id.barrier_rowButtons;
    // The barrier must exist for inflate to succeed, yet it is not stored in any field. Removing
    // it from the layout makes every inflate return null.
    final Barrier barrierRowButtons = (Barrier) ViewBindings.findChildViewById(root, id_barrier_rowButtons);
    if (barrierRowButtons == null) {
      ErrorReporter.report("Missing required view with ID: "
          + root.getResources().getResourceName(id_barrier_rowButtons));
      return null;
    }

    // This ID is btnNext, unlike btn_next in the onboarding layout, so each layout must be
    // searched by its own ID.
    final int id_btnNext = R.id.btnNext;
    final TextView btnNext = (TextView) ViewBindings.findChildViewById(root, id_btnNext);
    if (btnNext == null) {
      ErrorReporter.report("Missing required view with ID: "
          + root.getResources().getResourceName(id_btnNext));
      return null;
    }

    final int id_buttonMakePhoto = R.id.buttonMakePhoto;
    final ImageView buttonMakePhoto = (ImageView) ViewBindings.findChildViewById(root, id_buttonMakePhoto);
    if (buttonMakePhoto == null) {
      ErrorReporter.report("Missing required view with ID: "
          + root.getResources().getResourceName(id_buttonMakePhoto));
      return null;
    }

    final ConstraintLayout container2;
    // Unchecked cast: a root that is not a ConstraintLayout throws ClassCastException here, after
    // three children were already found.
    container2 = (ConstraintLayout) root;
    final int id_mask = R.id.mask;
    final ImageView mask = (ImageView) ViewBindings.findChildViewById(root, id_mask);
    if (mask == null) {
      ErrorReporter.report("Missing required view with ID: "
          + root.getResources().getResourceName(id_mask));
      return null;
    }

    final int id_movableDotsContainer = R.id.movableDotsContainer;
    final FrameLayout movableDotsContainer = (FrameLayout) ViewBindings.findChildViewById(root, id_movableDotsContainer);
    if (movableDotsContainer == null) {
      ErrorReporter.report("Missing required view with ID: "
          + root.getResources().getResourceName(id_movableDotsContainer));
      return null;
    }

    final int id_pageIndicator = R.id.pageIndicator;
    final PageIndicatorView pageIndicator = (PageIndicatorView) ViewBindings.findChildViewById(root, id_pageIndicator);
    if (pageIndicator == null) {
      ErrorReporter.report("Missing required view with ID: "
          + root.getResources().getResourceName(id_pageIndicator));
      return null;
    }

    final int id_palBackgroundMask = R.id.palBackgroundMask;
    // No cast is needed for a plain View field, so only presence is checked.
    final View palBackgroundMask = ViewBindings.findChildViewById(root, id_palBackgroundMask);
    if (palBackgroundMask == null) {
      ErrorReporter.report("Missing required view with ID: "
          + root.getResources().getResourceName(id_palBackgroundMask));
      return null;
    }

    final int id_palBackgroundMask2 = R.id.palBackgroundMask2;
    final View palBackgroundMask2 = ViewBindings.findChildViewById(root, id_palBackgroundMask2);
    if (palBackgroundMask2 == null) {
      ErrorReporter.report("Missing required view with ID: "
          + root.getResources().getResourceName(id_palBackgroundMask2));
      return null;
    }

    final int id_photo = R.id.photo;
    final SimpleDraweeView photo = (SimpleDraweeView) ViewBindings.findChildViewById(root, id_photo);
    if (photo == null) {
      ErrorReporter.report("Missing required view with ID: "
          + root.getResources().getResourceName(id_photo));
      return null;
    }

    // The local is named previewView while the field is photoCapturingPreview, which matches this
    // ID.
    final int id_previewView = R.id.photoCapturingPreview;
    final PreviewView previewView = (PreviewView) ViewBindings.findChildViewById(root, id_previewView);
    if (previewView == null) {
      ErrorReporter.report("Missing required view with ID: "
          + root.getResources().getResourceName(id_previewView));
      return null;
    }

    final int id_titleText = R.id.titleText;
    final AppCompatTextView titleText = (AppCompatTextView) ViewBindings.findChildViewById(root, id_titleText);
    if (titleText == null) {
      ErrorReporter.report("Missing required view with ID: "
          + root.getResources().getResourceName(id_titleText));
      return null;
    }

    final int id_toolbar = R.id.toolbar;
    final NumerologyToolbar toolbar = (NumerologyToolbar) ViewBindings.findChildViewById(root, id_toolbar);
    if (toolbar == null) {
      ErrorReporter.report("Missing required view with ID: "
          + root.getResources().getResourceName(id_toolbar));
      return null;
    }

    final int id_view1 = R.id.view1;
    final View view1 = ViewBindings.findChildViewById(root, id_view1);
    if (view1 == null) {
      ErrorReporter.report("Missing required view with ID: "
          + root.getResources().getResourceName(id_view1));
      return null;
    }

    final int id_view2 = R.id.view2;
    final View view2 = ViewBindings.findChildViewById(root, id_view2);
    if (view2 == null) {
      ErrorReporter.report("Missing required view with ID: "
          + root.getResources().getResourceName(id_view2));
      return null;
    }

    // Example: if the layout lacks view2, all thirteen earlier lookups succeed, then the report
    // names view2 and null is returned, so no binding is built.
    return new PalmistryScanHandFragmentBinding(container2, btnNext, buttonMakePhoto, container2, mask, movableDotsContainer, pageIndicator, palBackgroundMask, palBackgroundMask2, photo, previewView, titleText, toolbar, view1, view2);
  }
}
