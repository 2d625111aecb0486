/*
 * Wraps a settings row layout's read-more arrow and title. bind finds siArrowReadMore, siSpace and
 * siTitle in order and returns the binding, or throws NullPointerException naming the first
 * missing id.
 */
package com.tellenex.core.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import com.tellenex.core.R;

public final class ViewSettingsItemBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final ImageView arrowReadMore;

  @NonNull
  public final TextView title;

  public ViewSettingsItemBinding(@NonNull View rootView, @NonNull ImageView arrowReadMore,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.arrowReadMore = arrowReadMore;
    this.title = title;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSettingsItemBinding bind(@NonNull View rootView) {
    int id;
    // Each null result breaks out here, so id holds the failing lookup when the error path runs.
    missingId: {
      id = R.id.siArrowReadMore;
      ImageView arrowReadMore = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (arrowReadMore == null) {
        break missingId;
      }

      // The Space view must exist for bind to succeed, but no field of the binding keeps it.
      id = R.id.siSpace;
      Space space = (Space) ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
        break missingId;
      }

      id = R.id.siTitle;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ViewSettingsItemBinding(rootView, arrowReadMore, title);
    }
    // Example: if siArrowReadMore is found and siSpace is missing, id stays at R.id.siSpace, whose
    // resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
