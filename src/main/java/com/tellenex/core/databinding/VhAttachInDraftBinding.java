/*
 * Binds an already inflated attachment-preview view tree to typed fields. `bind` looks up three
 * `AppCompatImageView` cancel icons, a `SquareImageView` and a `ProgressBar` by resource ID
 * beneath the supplied root, then hands them to the constructor. There is no inflate method here,
 * so callers must inflate the layout themselves and pass its root to `bind`. All five views are
 * required: the first one not found stops the lookup and raises a `NullPointerException` naming
 * its resource. The fields are final, so a binding always points at the same views.
 */
package com.tellenex.core.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.tellenex.core.view.custom.imagealbum.SquareImageView;

import androidx.viewbinding.ViewBindings;

import com.tellenex.core.R;

public final class VhAttachInDraftBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final AppCompatImageView previewCancelFailed;

  @NonNull
  public final AppCompatImageView previewCancelLoading;

  @NonNull
  public final AppCompatImageView previewCancelReady;

  @NonNull
  public final SquareImageView previewImage;

  @NonNull
  public final ProgressBar previewProgressIndicator;

  public VhAttachInDraftBinding(@NonNull View rootView,
      @NonNull AppCompatImageView previewCancelFailed,
      @NonNull AppCompatImageView previewCancelLoading,
      @NonNull AppCompatImageView previewCancelReady, @NonNull SquareImageView previewImage,
      @NonNull ProgressBar previewProgressIndicator) {
    this.rootView = rootView;
    this.previewCancelFailed = previewCancelFailed;
    this.previewCancelLoading = previewCancelLoading;
    this.previewCancelReady = previewCancelReady;
    this.previewImage = previewImage;
    this.previewProgressIndicator = previewProgressIndicator;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static VhAttachInDraftBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets each failed lookup jump straight to the error path while `id` still
    // holds the ID that failed. For example, if `preview_cancel_failed` is found but
    // `preview_cancel_loading` is not, `id` equals `R.id.preview_cancel_loading` when the block
    // exits, and that is the name reported.
    missingId: {
      id = R.id.preview_cancel_failed;
      AppCompatImageView previewCancelFailed = ViewBindings.findChildViewById(rootView, id);
      if (previewCancelFailed == null) {
        break missingId;
      }

      id = R.id.preview_cancel_loading;
      AppCompatImageView previewCancelLoading = ViewBindings.findChildViewById(rootView, id);
      if (previewCancelLoading == null) {
        break missingId;
      }

      id = R.id.preview_cancel_ready;
      AppCompatImageView previewCancelReady = ViewBindings.findChildViewById(rootView, id);
      if (previewCancelReady == null) {
        break missingId;
      }

      id = R.id.preview_image;
      SquareImageView previewImage = ViewBindings.findChildViewById(rootView, id);
      if (previewImage == null) {
        break missingId;
      }

      id = R.id.preview_progress_indicator;
      ProgressBar previewProgressIndicator = ViewBindings.findChildViewById(rootView, id);
      if (previewProgressIndicator == null) {
        break missingId;
      }

      // This line is reached only when all five lookups succeeded, so every `@NonNull` field
      // receives a real view.
      return new VhAttachInDraftBinding(rootView, previewCancelFailed, previewCancelLoading,
          previewCancelReady, previewImage, previewProgressIndicator);
    }
    // `getResourceName` turns the numeric ID into its full package:type/entry name, so the message
    // tells which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
