/*
 * Binds an editable form field layout. bind resolves four required child views by id and reports
 * the first missing one through a NullPointerException carrying its resource name. Otherwise it
 * stores the views with the root for callers to read.
 */
package com.tellenex.core.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import com.tellenex.core.R;

public final class ViewFormEditableFieldBinding implements ViewBinding {
  public final View rootView;

  public final LinearLayout container;

  public final TextView error;

  public final TextView header;

  public final EditText value;

  /**
   * Arguments arrive as container, value, error, header, the order bind uses. error and header
   * share the TextView type, so transposing them would compile without complaint.
   */
  public ViewFormEditableFieldBinding(View rootView, LinearLayout container,
      EditText value, TextView error, TextView header) {
    this.rootView = rootView;
    this.container = container;
    this.value = value;
    this.error = error;
    this.header = header;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static ViewFormEditableFieldBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.etContainer;
      LinearLayout container = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.etValue;
      // A view under R.id.etValue must be an EditText, or the cast throws ClassCastException
      // rather than the missing-id error.
      EditText value = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (value == null) {
        break missingId;
      }

      id = R.id.tvError;
      TextView error = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (error == null) {
        break missingId;
      }

      id = R.id.tvHeader;
      TextView header = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      return new ViewFormEditableFieldBinding(rootView, container, value, error, header);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
