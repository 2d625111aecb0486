/*
 * Wraps the numerology text-content layout's title and content text views. bind finds tc_content,
 * then tc_title, and builds the binding, or throws NullPointerException naming whichever was not
 * found first.
 */
package com.tellenex.core.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import com.tellenex.core.R;

public final class ViewNumerologyTextContentBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final TextView content;

  @NonNull
  public final TextView title;

  public ViewNumerologyTextContentBinding(@NonNull View rootView, @NonNull TextView content,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.content = content;
    this.title = title;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewNumerologyTextContentBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out skips the return; id then names the lookup that failed, for example
    // R.id.tc_title when only tc_content exists.
    missingId: {
      id = R.id.tc_content;
      TextView content = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.tc_title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ViewNumerologyTextContentBinding(rootView, content, title);
    }
    // Both lookups share this one error path, so the message always reflects the id set just
    // before the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
