/*
 * Binds a gender selector form layout made of a title, a radio group, and a female and a male
 * option, each option having a container, a radio button and a text. bind looks up the eight
 * required views in a fixed order and stops at the first absent one with a NullPointerException
 * naming its resource. Otherwise the constructor stores them with the root.
 */
package com.tellenex.core.databinding;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import com.tellenex.core.R;

public final class ViewFormGenderSelectorFieldBinding implements ViewBinding {
  public final View rootView;

  public final RadioButton femaleButton;

  public final ConstraintLayout femaleContainer;

  public final TextView femaleText;

  public final RadioGroup genderGroup;

  public final RadioButton maleButton;

  public final ConstraintLayout maleContainer;

  public final TextView maleText;

  public final TextView title;

  /**
   * The title comes first and the rest follow bind's lookup order, which differs from the field
   * order. femaleText, maleText and title are all TextView, and the two containers share
   * ConstraintLayout, so a transposed argument compiles and binds the wrong view.
   */
  public ViewFormGenderSelectorFieldBinding(View rootView,
      TextView title, ConstraintLayout femaleContainer,
      RadioButton femaleButton, TextView femaleText,
      RadioGroup genderGroup, ConstraintLayout maleContainer,
      RadioButton maleButton, TextView maleText) {
    this.rootView = rootView;
    this.femaleButton = femaleButton;
    this.femaleContainer = femaleContainer;
    this.femaleText = femaleText;
    this.genderGroup = genderGroup;
    this.maleButton = maleButton;
    this.maleContainer = maleContainer;
    this.maleText = maleText;
    this.title = title;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static ViewFormGenderSelectorFieldBinding bind(View rootView) {
    int id;
    missingId: {
      // Resource ids do not match field names: etGenderTitle becomes title, femaleBtn becomes the
      // femaleContainer layout, femaleRB becomes femaleButton and genderRG becomes genderGroup,
      // and the male ids map the same way.
      id = R.id.etGenderTitle;
      TextView etGenderTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (etGenderTitle == null) {
        break missingId;
      }

      id = R.id.femaleBtn;
      ConstraintLayout femaleBtn = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (femaleBtn == null) {
        break missingId;
      }

      id = R.id.femaleRB;
      RadioButton femaleRB = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (femaleRB == null) {
        break missingId;
      }

      id = R.id.femaleText;
      TextView femaleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (femaleText == null) {
        break missingId;
      }

      id = R.id.genderRG;
      RadioGroup genderRG = (RadioGroup) ViewBindings.findChildViewById(rootView, id);
      if (genderRG == null) {
        break missingId;
      }

      id = R.id.maleBtn;
      ConstraintLayout maleBtn = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (maleBtn == null) {
        break missingId;
      }

      id = R.id.maleRB;
      RadioButton maleRB = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (maleRB == null) {
        break missingId;
      }

      id = R.id.maleText;
      TextView maleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (maleText == null) {
        break missingId;
      }

      return new ViewFormGenderSelectorFieldBinding(rootView, etGenderTitle, femaleBtn, femaleRB, femaleText, genderRG, maleBtn, maleRB, maleText);
    }
    // If, for instance, the female views are all found but R.id.genderRG is absent, id still holds
    // that value here and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
