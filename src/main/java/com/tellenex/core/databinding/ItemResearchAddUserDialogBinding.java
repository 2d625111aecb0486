/*
 * Binds the item_research_add_user_dialog form layout under a ConstraintLayout root. It holds
 * three FormContentFieldView fields for birth date, birth time and city, plus a gender selector,
 * an editable name field, a header, a close image and a save button. inflate creates the tree and
 * bind resolves all eight children into public fields. Callers read and wire these fields to drive
 * the form.
 */
package com.tellenex.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.tellenex.core.view.custom.form.FormContentFieldView;
import com.tellenex.core.view.custom.form.FormEditableFieldView;
import com.tellenex.core.view.custom.form.FormGenderSelector;

import com.tellenex.core.R;

import androidx.viewbinding.ViewBinding;

public final class ItemResearchAddUserDialogBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * birthContainer, birthTimeContainer and cityContainer share the FormContentFieldView type, so
   * only their IDs tell them apart.
   */
  @NonNull
  public final FormContentFieldView birthContainer;

  @NonNull
  public final FormContentFieldView birthTimeContainer;

  /**
   * The save action is a TextView, so click handling is attached to it directly rather than to a
   * Button.
   */
  @NonNull
  public final TextView btnSave;

  @NonNull
  public final FormContentFieldView cityContainer;

  @NonNull
  public final FormGenderSelector genderContainer;

  @NonNull
  public final TextView header;

  @NonNull
  public final ImageView imgClose;

  /**
   * Name entry uses FormEditableFieldView, unlike the other three content fields.
   */
  @NonNull
  public final FormEditableFieldView nameContainer;

  /**
   * The argument order follows the order of the lookups in bind, so the three same-typed
   * FormContentFieldView arguments must stay in birth, birth time, city order.
   */
  public ItemResearchAddUserDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull FormContentFieldView birthContainer,
      @NonNull FormContentFieldView birthTimeContainer, @NonNull TextView btnSave,
      @NonNull FormContentFieldView cityContainer,
      @NonNull FormGenderSelector genderContainer, @NonNull TextView header,
      @NonNull ImageView imgClose, @NonNull FormEditableFieldView nameContainer) {
    this.rootView = rootView;
    this.birthContainer = birthContainer;
    this.birthTimeContainer = birthTimeContainer;
    this.btnSave = btnSave;
    this.cityContainer = cityContainer;
    this.genderContainer = genderContainer;
    this.header = header;
    this.imgClose = imgClose;
    this.nameContainer = nameContainer;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemResearchAddUserDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the dialog root is created detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemResearchAddUserDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only shapes the root's layout params, and the explicit addView below
    // handles attachment.
    View root = inflater.inflate(R.layout.item_research_add_user_dialog, parent, false);
    // parent must not be null when this is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemResearchAddUserDialogBinding bind(@NonNull View rootView) {
    int id;
    // Eight lookups run in a fixed order, and any null leaves the block with id naming that
    // lookup. For example, a layout with every view except genderContainer fails with id equal to
    // R.id.genderContainer. Views checked later, such as nameContainer, are not examined at all.
    missingId: {
      id = R.id.birthContainer;
      FormContentFieldView birthContainer = (FormContentFieldView) ViewBindings.findChildViewById(rootView, id);
      if (birthContainer == null) {
        break missingId;
      }

      id = R.id.birthTimeContainer;
      FormContentFieldView birthTimeContainer = (FormContentFieldView) ViewBindings.findChildViewById(rootView, id);
      if (birthTimeContainer == null) {
        break missingId;
      }

      id = R.id.btn_save;
      TextView btnSave = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.cityContainer;
      FormContentFieldView cityContainer = (FormContentFieldView) ViewBindings.findChildViewById(rootView, id);
      if (cityContainer == null) {
        break missingId;
      }

      id = R.id.genderContainer;
      // Each cast assumes the declared custom class, so a view of another class under the ID
      // throws ClassCastException.
      FormGenderSelector genderContainer = (FormGenderSelector) ViewBindings.findChildViewById(rootView, id);
      if (genderContainer == null) {
        break missingId;
      }

      id = R.id.header;
      TextView header = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.imgClose;
      ImageView imgClose = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.nameContainer;
      FormEditableFieldView nameContainer = (FormEditableFieldView) ViewBindings.findChildViewById(rootView, id);
      if (nameContainer == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout for this cast to succeed.
      return new ItemResearchAddUserDialogBinding((ConstraintLayout) rootView, birthContainer,
          birthTimeContainer, btnSave, cityContainer, genderContainer, header, imgClose,
          nameContainer);
    }
    // Only reached after a break, with id set to the first view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
