/*
 * Binds the dialog_zodiac_info layout. inflate creates the view tree and passes its root to bind,
 * which finds the description, main-period and title text views by id and stores them in final
 * fields alongside the root ConstraintLayout. The lookups run in that order. The first id not
 * found ends the search and is reported by resource name in a NullPointerException, so a binding
 * never holds a null view.
 */
package com.tellenex.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import com.tellenex.core.R;

public final class DialogZodiacInfoBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextView infoMainPeriod;

  @NonNull
  public final TextView title;

  public DialogZodiacInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView description, @NonNull TextView infoMainPeriod, @NonNull TextView title) {
    this.rootView = rootView;
    this.description = description;
    this.infoMainPeriod = infoMainPeriod;
    this.title = title;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogZodiacInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogZodiacInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated against parent for its layout params but is not attached, so this call
    // returns the new root. Adding it by hand afterwards needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_zodiac_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogZodiacInfoBinding bind(@NonNull View rootView) {
    // id holds the last id looked up, so the error names the missing view.
    int id;
    missingId: {
      id = R.id.zodiac_description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.zodiac_info_main_period;
      TextView infoMainPeriod = ViewBindings.findChildViewById(rootView, id);
      if (infoMainPeriod == null) {
        break missingId;
      }

      id = R.id.zodiac_title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Every view passed here was found before construction, so the @NonNull fields hold real
      // views. The cast fails if the layout root is not a ConstraintLayout.
      return new DialogZodiacInfoBinding((ConstraintLayout) rootView, description, infoMainPeriod,
          title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
