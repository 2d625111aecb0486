/*
 * Inflates or wraps the vh_palmistry_result_cards layout and keeps only its ConstraintLayout root.
 * bind requires six children, checked in this order: name, pencil, photo, photoContainer,
 * readDescription, readDescriptionImage. Each lookup also casts the found view to its expected
 * widget class. None of these children is stored, so code that needs them has to find them from
 * getRoot itself.
 */
package com.tellenex.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.facebook.drawee.view.SimpleDraweeView;

import androidx.viewbinding.ViewBindings;

import com.tellenex.core.R;

import androidx.viewbinding.ViewBinding;

public final class VhPalmistryResultCardsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public VhPalmistryResultCardsBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static VhPalmistryResultCardsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VhPalmistryResultCardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only shapes layout parameters; the root is attached separately through
    // addView so bind always receives the layout root.
    View root = inflater.inflate(R.layout.vh_palmistry_result_cards, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VhPalmistryResultCardsBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup writes its id before searching, so breaking out of this block leaves id
    // pointing at the child that was not found.
    missingId: {
      id = R.id.name;
      // The cast applies to the view that was found, so a child with the right id but a different
      // class throws ClassCastException, not the missing-view exception.
      EditText name = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.pencil;
      ImageView pencil = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (pencil == null) {
        break missingId;
      }

      id = R.id.photo;
      SimpleDraweeView photo = (SimpleDraweeView) ViewBindings.findChildViewById(rootView, id);
      if (photo == null) {
        break missingId;
      }

      id = R.id.photoContainer;
      CardView photoContainer = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (photoContainer == null) {
        break missingId;
      }

      id = R.id.readDescription;
      TextView readDescription = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (readDescription == null) {
        break missingId;
      }

      id = R.id.readDescriptionImage;
      ImageView readDescriptionImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (readDescriptionImage == null) {
        break missingId;
      }

      return new VhPalmistryResultCardsBinding((ConstraintLayout) rootView);
    }
    // For example, if name, pencil and photo exist but photoContainer does not, id is
    // R.id.photoContainer and its resource name is put into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
