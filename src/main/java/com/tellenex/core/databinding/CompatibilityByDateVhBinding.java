/*
 * Wraps an inflated view holding an image, a description and a title so callers reach them through
 * typed fields. bind looks up the three children by ID in order and throws a NullPointerException
 * naming the first one absent. The root stays a plain View with no cast.
 */
package com.tellenex.core.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBindings;

import com.tellenex.core.R;

import androidx.viewbinding.ViewBinding;

public final class CompatibilityByDateVhBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  /**
   * Comes from R.id.contentImg, and titleText below comes from R.id.title, so two of the three
   * field names differ from their IDs.
   */
  @NonNull
  public final ImageView contentImage;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final TextView titleText;

  public CompatibilityByDateVhBinding(@NonNull View rootView, @NonNull ImageView contentImage,
      @NonNull TextView descriptionText, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.contentImage = contentImage;
    this.descriptionText = descriptionText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CompatibilityByDateVhBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the lookup in progress so the error path can name the missing view.
    missingId: {
      id = R.id.contentImg;
      ImageView contentImage = ViewBindings.findChildViewById(rootView, id);
      if (contentImage == null) {
        break missingId;
      }

      id = R.id.descriptionText;
      TextView descriptionText = ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      id = R.id.title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // Reached only when all three lookups succeed, with each found view passed in the
      // constructor's parameter order.
      return new CompatibilityByDateVhBinding(rootView, contentImage, descriptionText, titleText);
    }
    // For example, if contentImg and descriptionText are present but title is not, id is
    // R.id.title and that name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
