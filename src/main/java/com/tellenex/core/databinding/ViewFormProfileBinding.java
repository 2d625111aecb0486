/*
 * Binds a profile form built from the project's own field views: three content fields, a gender
 * selector, an editable name field and a zodiac image. bind resolves each one by a profile_form_
 * resource id in a fixed order and aborts at the first absent one with a NullPointerException that
 * names it. Otherwise it hands the six views to the constructor.
 */
package com.tellenex.core.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.viewbinding.ViewBinding;

import com.tellenex.core.view.custom.form.FormContentFieldView;
import com.tellenex.core.view.custom.form.FormEditableFieldView;
import com.tellenex.core.view.custom.form.FormGenderSelector;

import androidx.viewbinding.ViewBindings;

import com.tellenex.core.R;

public final class ViewFormProfileBinding implements ViewBinding {
  public final View rootView;

  public final FormContentFieldView birthDate;

  public final FormContentFieldView birthTime;

  public final FormContentFieldView city;

  public final FormGenderSelector gender;

  public final FormEditableFieldView name;

  public final ImageView zodiac;

  /**
   * The three FormContentFieldView arguments share a type, so birthDate, birthTime and city can be
   * swapped in a call without a compile error; bind passes them in that order.
   */
  public ViewFormProfileBinding(View rootView, FormContentFieldView birthDate,
      FormContentFieldView birthTime, FormContentFieldView city,
      FormGenderSelector gender, FormEditableFieldView name,
      ImageView zodiac) {
    this.rootView = rootView;
    this.birthDate = birthDate;
    this.birthTime = birthTime;
    this.city = city;
    this.gender = gender;
    this.name = name;
    this.zodiac = zodiac;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static ViewFormProfileBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.profile_form_birth_date;
      // Each cast requires the layout to declare the exact custom view class, or a subclass of it,
      // under the id; a plain view there fails with ClassCastException instead.
      FormContentFieldView birthDate = (FormContentFieldView) ViewBindings.findChildViewById(rootView, id);
      if (birthDate == null) {
        break missingId;
      }

      id = R.id.profile_form_birth_time;
      FormContentFieldView birthTime = (FormContentFieldView) ViewBindings.findChildViewById(rootView, id);
      if (birthTime == null) {
        break missingId;
      }

      id = R.id.profile_form_city;
      FormContentFieldView city = (FormContentFieldView) ViewBindings.findChildViewById(rootView, id);
      if (city == null) {
        break missingId;
      }

      id = R.id.profile_form_gender;
      FormGenderSelector gender = (FormGenderSelector) ViewBindings.findChildViewById(rootView, id);
      if (gender == null) {
        break missingId;
      }

      id = R.id.profile_form_name;
      FormEditableFieldView name = (FormEditableFieldView) ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.profile_form_zodiac;
      ImageView zodiac = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (zodiac == null) {
        break missingId;
      }

      return new ViewFormProfileBinding(rootView, birthDate, birthTime, city, gender, name, zodiac);
    }
    // The lookups run birth date, birth time, city, gender, name, zodiac, so a layout missing both
    // city and name reports only city.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
