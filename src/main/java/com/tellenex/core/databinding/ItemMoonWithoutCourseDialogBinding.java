/*
 * Binds the moon without course dialog layout: a LinearLayout root with a close image and four
 * form content fields for start, end, last aspect and signs of the moon. inflate builds the tree
 * and calls bind. bind looks up five ids in order and throws a NullPointerException naming the
 * first missing one.
 */
package com.tellenex.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tellenex.core.view.custom.form.FormContentFieldView;

import androidx.viewbinding.ViewBindings;

import com.tellenex.core.R;

import androidx.viewbinding.ViewBinding;

public final class ItemMoonWithoutCourseDialogBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Field names add a Btn or Field suffix to the layout ids (close, end, lastAspect, signsOfMoon,
   * start), so search layouts by the id, not the field name.
   */
  @NonNull
  public final ImageView closeBtn;

  @NonNull
  public final FormContentFieldView endField;

  @NonNull
  public final FormContentFieldView lastAspectField;

  @NonNull
  public final FormContentFieldView signsOfMoonField;

  @NonNull
  public final FormContentFieldView startField;

  public ItemMoonWithoutCourseDialogBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView closeBtn, @NonNull FormContentFieldView endField,
      @NonNull FormContentFieldView lastAspectField,
      @NonNull FormContentFieldView signsOfMoonField, @NonNull FormContentFieldView startField) {
    this.rootView = rootView;
    this.closeBtn = closeBtn;
    this.endField = endField;
    this.lastAspectField = lastAspectField;
    this.signsOfMoonField = signsOfMoonField;
    this.startField = startField;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMoonWithoutCourseDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root gets no parent-derived layout params and is never
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMoonWithoutCourseDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and adding the view afterwards keeps root as the layout's
    // own top view, which bind needs for the LinearLayout cast.
    View root = inflater.inflate(R.layout.item_moon_without_course_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMoonWithoutCourseDialogBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order is close, end, lastAspect, signsOfMoon, start; with end and start both missing,
    // the error names end.
    missingId: {
      id = R.id.close;
      ImageView closeBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.end;
      FormContentFieldView endField = ViewBindings.findChildViewById(rootView, id);
      if (endField == null) {
        break missingId;
      }

      id = R.id.lastAspect;
      FormContentFieldView lastAspectField = ViewBindings.findChildViewById(rootView, id);
      if (lastAspectField == null) {
        break missingId;
      }

      id = R.id.signsOfMoon;
      FormContentFieldView signsOfMoonField = ViewBindings.findChildViewById(rootView, id);
      if (signsOfMoonField == null) {
        break missingId;
      }

      id = R.id.start;
      FormContentFieldView startField = ViewBindings.findChildViewById(rootView, id);
      if (startField == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root class throws
      // ClassCastException here.
      return new ItemMoonWithoutCourseDialogBinding((LinearLayout) rootView, closeBtn, endField,
          lastAspectField, signsOfMoonField, startField);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
