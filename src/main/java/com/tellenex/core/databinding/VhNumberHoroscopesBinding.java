/*
 * Binds the vh_number_horoscopes layout and, unlike the wrappers that keep only the root, exposes
 * each bound child as a public field. The inflate overloads create the tree and pass its root to
 * bind. bind looks up six children, takes container from the root itself, and passes everything to
 * the constructor in that constructor's parameter order. A missing child throws a
 * NullPointerException that names its resource.
 */
package com.tellenex.core.databinding;

import com.tellenex.core.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class VhNumberHoroscopesBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Holds the same object as rootView, because bind assigns it from the root rather than from a
   * child lookup.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView description;

  @NonNull
  public final ImageView lockImage;

  @NonNull
  public final AppCompatTextView number;

  @NonNull
  public final ImageView newImage;

  @NonNull
  public final AppCompatTextView numiaClubText;

  @NonNull
  public final TextView title;

  /**
   * The parameter order differs from the field declaration order: description, number, title,
   * lockImage, newImage, numiaClubText, then container. Callers must follow this order, since
   * several parameters share a type and a swap would still compile.
   */
  public VhNumberHoroscopesBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView description, @NonNull AppCompatTextView number, @NonNull TextView title,
      @NonNull ImageView lockImage, @NonNull ImageView newImage,
      @NonNull AppCompatTextView numiaClubText, @NonNull ConstraintLayout container) {
    this.rootView = rootView;
    this.description = description;
    this.number = number;
    this.title = title;
    this.lockImage = lockImage;
    this.newImage = newImage;
    this.numiaClubText = numiaClubText;
    this.container = container;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static VhNumberHoroscopesBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the root gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VhNumberHoroscopesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return this layout's root for bind. Attaching is done afterwards, and
    // parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.vh_number_horoscopes, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VhNumberHoroscopesBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // For example, if categoryTitle is absent, categoryDescription and categoryNumber pass and the
    // error names categoryTitle, so lockImg and later ids are never searched.
    missingId: {
      id = R.id.categoryDescription;
      TextView description = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.categoryNumber;
      // categoryNumber must be an AppCompatTextView here, since the field type is narrower than
      // TextView.
      AppCompatTextView number = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (number == null) {
        break missingId;
      }

      id = R.id.categoryTitle;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.lockImg;
      ImageView lockImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (lockImage == null) {
        break missingId;
      }

      id = R.id.newImg;
      ImageView newImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (newImage == null) {
        break missingId;
      }

      id = R.id.numiaClubText;
      AppCompatTextView numiaClubText =
          (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (numiaClubText == null) {
        break missingId;
      }

      // container is the root itself, not a looked-up child, so it can never be reported missing.
      // Both container and rootView end up pointing at one object.
      ConstraintLayout container = (ConstraintLayout) rootView;

      return new VhNumberHoroscopesBinding((ConstraintLayout) rootView, description, number, title,
          lockImage, newImage, numiaClubText, container);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
