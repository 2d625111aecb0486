/*
 * Wraps the fragment container layout's close cross, content scroll, fragment stub and progress
 * bar in typed fields. bind looks up five children in order, ending with nfc_toolbar, and returns
 * the binding only if all are found. Otherwise it throws NullPointerException naming the first
 * missing id.
 */
package com.tellenex.core.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.tellenex.core.view.custom.scrolls.OverscrollNestedScrollView;
import com.tellenex.core.view.custom.toolbars.NumerologyToolbarExtended;

import androidx.viewbinding.ViewBindings;

import com.tellenex.core.R;

public final class ViewNumiaFragmentContainerBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final ImageView closeCross;

  @NonNull
  public final OverscrollNestedScrollView contentScroll;

  @NonNull
  public final LinearLayout fragmentStub;

  @NonNull
  public final ProgressBar progressBar;

  public ViewNumiaFragmentContainerBinding(@NonNull View rootView, @NonNull ImageView closeCross,
      @NonNull OverscrollNestedScrollView contentScroll, @NonNull LinearLayout fragmentStub,
      @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.closeCross = closeCross;
    this.contentScroll = contentScroll;
    this.fragmentStub = fragmentStub;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewNumiaFragmentContainerBinding bind(@NonNull View rootView) {
    int id;
    // Each null lookup breaks out of this block with id still set to the failing view, so later
    // lookups never run.
    missingId: {
      id = R.id.nfc_closeCross;
      ImageView closeCross = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (closeCross == null) {
        break missingId;
      }

      id = R.id.nfc_contentScroll;
      OverscrollNestedScrollView contentScroll =
          (OverscrollNestedScrollView) ViewBindings.findChildViewById(rootView, id);
      if (contentScroll == null) {
        break missingId;
      }

      id = R.id.nfc_fragment_stub;
      LinearLayout fragmentStub = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (fragmentStub == null) {
        break missingId;
      }

      id = R.id.nfc_progressBar;
      ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // The toolbar must exist for bind to succeed, though the constructor receives no toolbar and
      // no field keeps it.
      id = R.id.nfc_toolbar;
      // A view with this id that is not a NumerologyToolbarExtended fails the cast with
      // ClassCastException rather than reaching the null check.
      NumerologyToolbarExtended toolbar =
          (NumerologyToolbarExtended) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new ViewNumiaFragmentContainerBinding(rootView, closeCross, contentScroll, fragmentStub,
          progressBar);
    }
    // Example: if every view is present except nfc_toolbar, id is R.id.nfc_toolbar and the message
    // ends with package:id/nfc_toolbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
