/*
 * Wraps the image and name views of one card in a profile-selection pair. bind finds
 * single_card_image, then single_card_name, and builds the binding, or throws NullPointerException
 * naming the first id missing.
 */
package com.tellenex.core.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import com.tellenex.core.R;

public final class ViewProfileSelectionSingleCardInPairBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final AppCompatTextView name;

  public ViewProfileSelectionSingleCardInPairBinding(@NonNull View rootView,
      @NonNull ImageView image, @NonNull AppCompatTextView name) {
    this.rootView = rootView;
    this.image = image;
    this.name = name;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewProfileSelectionSingleCardInPairBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this block skips the return and leaves id at the failing lookup, for example
    // R.id.single_card_name when only the image is found.
    missingId: {
      id = R.id.single_card_image;
      ImageView image = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.single_card_name;
      AppCompatTextView name = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      return new ViewProfileSelectionSingleCardInPairBinding(rootView, image, name);
    }
    // A view found under the right id but of another class would already have failed its cast
    // before this point.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
