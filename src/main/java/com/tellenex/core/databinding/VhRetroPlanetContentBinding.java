/*
 * Binds an existing view tree holding a ProgressBar and two TextViews under the ids
 * retro_progressBar, retro_text and retro_title. There is no inflate method, so a binding can only
 * be made by calling bind on a view that already exists. bind checks the three ids in order and
 * throws on the first one missing.
 */
package com.tellenex.core.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBindings;

import com.tellenex.core.R;

import androidx.viewbinding.ViewBinding;

public final class VhRetroPlanetContentBinding implements ViewBinding {
  /**
   * Kept as a plain View, so bind accepts a root of any class.
   */
  @NonNull
  public final View rootView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView title;

  public VhRetroPlanetContentBinding(@NonNull View rootView, @NonNull ProgressBar progressBar,
      @NonNull TextView text, @NonNull TextView title) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.text = text;
    this.title = title;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static VhRetroPlanetContentBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this block on a missing child leaves id at that child, which the message
    // then names.
    missingId: {
      id = R.id.retro_progressBar;
      ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.retro_text;
      TextView text = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = R.id.retro_title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // rootView is stored without a cast, unlike bindings that require a specific root class.
      return new VhRetroPlanetContentBinding(rootView, progressBar, text, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
