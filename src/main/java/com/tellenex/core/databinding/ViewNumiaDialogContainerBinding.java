/*
 * Wraps the dialog container layout's content scroll view and fragment stub. bind requires three
 * children in order, ndc_closeCross, ndc_contentScroll and ndc_fragment_stub. It throws
 * NullPointerException naming the first one absent.
 */
package com.tellenex.core.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.tellenex.core.view.custom.scrolls.OverscrollNestedScrollView;

import androidx.viewbinding.ViewBindings;

import com.tellenex.core.R;

public final class ViewNumiaDialogContainerBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final OverscrollNestedScrollView contentScroll;

  @NonNull
  public final ConstraintLayout fragmentStub;

  public ViewNumiaDialogContainerBinding(@NonNull View rootView,
      @NonNull OverscrollNestedScrollView contentScroll,
      @NonNull ConstraintLayout fragmentStub) {
    this.rootView = rootView;
    this.contentScroll = contentScroll;
    this.fragmentStub = fragmentStub;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewNumiaDialogContainerBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup leaves this block early and skips the constructor call, with id naming the
    // view that was missing.
    missingId: {
      // The close cross must be found for bind to succeed, but no field of the binding holds it.
      id = R.id.ndc_closeCross;
      ImageView closeCross = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (closeCross == null) {
        break missingId;
      }

      id = R.id.ndc_contentScroll;
      OverscrollNestedScrollView contentScroll =
          (OverscrollNestedScrollView) ViewBindings.findChildViewById(rootView, id);
      if (contentScroll == null) {
        break missingId;
      }

      id = R.id.ndc_fragment_stub;
      ConstraintLayout fragmentStub = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (fragmentStub == null) {
        break missingId;
      }

      return new ViewNumiaDialogContainerBinding(rootView, contentScroll, fragmentStub);
    }
    // Example: if only ndc_fragment_stub is absent, id equals R.id.ndc_fragment_stub here and its
    // resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
