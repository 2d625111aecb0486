/*
 * Binds item_choose_photo_way_dialog and exposes three text views (btnCancel, fromGallery,
 * fromPhoto) and two plain views (secondLine, thirdLine). Every view bind checks is also stored,
 * so the fields match the required ids one to one. Both inflate overloads end in bind, which
 * throws NullPointerException naming the first absent id.
 */
package com.tellenex.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import com.tellenex.core.R;

public final class ItemChoosePhotoWayDialogBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  /**
   * The field btnCancel comes from the id btn_cancel. The other fields use their ids unchanged.
   */
  public final TextView btnCancel;

  public final TextView fromGallery;

  public final TextView fromPhoto;

  public final View secondLine;

  public final View thirdLine;

  public ItemChoosePhotoWayDialogBinding(ConstraintLayout rootView, TextView btnCancel,
      TextView fromGallery, TextView fromPhoto, View secondLine, View thirdLine) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.fromGallery = fromGallery;
    this.fromPhoto = fromPhoto;
    this.secondLine = secondLine;
    this.thirdLine = thirdLine;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static ItemChoosePhotoWayDialogBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemChoosePhotoWayDialogBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot false makes inflate return the layout root rather than the parent, so bind
    // receives the ConstraintLayout it casts. Attaching happens afterwards only when asked.
    View root = inflater.inflate(R.layout.item_choose_photo_way_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemChoosePhotoWayDialogBinding bind(View rootView) {
    // Each required view is checked in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.btn_cancel;
      TextView btnCancel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.fromGallery;
      TextView fromGallery = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (fromGallery == null) {
        break missingId;
      }

      id = R.id.fromPhoto;
      TextView fromPhoto = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (fromPhoto == null) {
        break missingId;
      }

      id = R.id.secondLine;
      View secondLine = ViewBindings.findChildViewById(rootView, id);
      if (secondLine == null) {
        break missingId;
      }

      id = R.id.thirdLine;
      View thirdLine = ViewBindings.findChildViewById(rootView, id);
      if (thirdLine == null) {
        break missingId;
      }

      return new ItemChoosePhotoWayDialogBinding((ConstraintLayout) rootView, btnCancel, fromGallery,
          fromPhoto, secondLine, thirdLine);
    }
    // If fromPhoto is the first absent view, id equals R.id.fromPhoto when the block breaks.
    // getResourceName then gives its package-qualified name, so the message reads Missing required
    // view with ID: <package>:id/fromPhoto.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
