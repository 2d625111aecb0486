/*
 * Inflates a sign item layout, a LinearLayout holding an image and a text, and keeps the three
 * views in fields a, b and c. inflate requires both children by ID. If either is missing, it
 * reports that ID through ErrorReporter.report and returns null.
 */
package com.tellenex.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tellenex.numerology2.R;

import unnamed.ErrorReporter;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemChildNameSignFragmentBinding implements ViewBinding {
  @NonNull
  public final LinearLayout a;

  @NonNull
  public final ImageView b;

  @NonNull
  public final TextView c;

  /**
   * a receives the root, b the signImg view and c the signName view; getRoot returns a.
   */
  public ItemChildNameSignFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView signImg, @NonNull TextView signName) {
    this.a = rootView;
    this.b = signImg;
    this.c = signName;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return this.a;
  }

  public static ItemChildNameSignFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View rootView = inflater.inflate(R.layout.item_child_name_sign_fragment, parent, false);
    if (attachToParent) {
      parent.addView(rootView);
    }
    // id follows the current lookup, so if signImg is found but signName is not, the report names
    // R.id.signName.
    int id;
    id = R.id.signImg;
    ImageView signImg = (ImageView) ViewBindings.findChildViewById(rootView, R.id.signImg);
    if (signImg != null) {
      id = R.id.signName;
      TextView signName = (TextView) ViewBindings.findChildViewById(rootView, R.id.signName);
      if (signName != null) {
        // The cast assumes the layout's root element is a LinearLayout.
        return new ItemChildNameSignFragmentBinding((LinearLayout) rootView, signImg, signName);
      }
    }
    ErrorReporter.report("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    return null;
  }
}
