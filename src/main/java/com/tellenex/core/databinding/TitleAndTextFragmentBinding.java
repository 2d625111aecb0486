/*
 * Binds the title-and-text layout: inflate builds the view tree, finds the content text and title
 * children by ID, and constructs the binding with them. A missing child makes inflate report the
 * missing resource name and return null.
 */
package com.tellenex.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tellenex.core.view.custom.containers.NumerologyFragmentContainer;
import com.tellenex.numerology2.R;

import unnamed.ErrorReporter;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class TitleAndTextFragmentBinding implements ViewBinding {
  @NonNull
  public final NumerologyFragmentContainer rootView;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final TextView contentTitle;

  /**
   * Always the same object as rootView, taken from the root by a cast rather than by a child
   * lookup.
   */
  @NonNull
  public final NumerologyFragmentContainer titleAndText;

  public TitleAndTextFragmentBinding(@NonNull NumerologyFragmentContainer rootView,
      @NonNull TextView contentText, @NonNull TextView contentTitle,
      @NonNull NumerologyFragmentContainer titleAndText) {
    this.rootView = rootView;
    this.contentText = contentText;
    this.contentTitle = contentTitle;
    this.titleAndText = titleAndText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  /**
   * parent must be non-null when attachToParent is true. The view is added to parent before the
   * lookups, so it remains attached even when null is returned.
   */
  public static TitleAndTextFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View rootView = inflater.inflate(R.layout.title_and_text_fragment, parent, false);
    if (attachToParent) {
      parent.addView(rootView);
    }
    int id;
    missingId: {
      id = R.id.contentText;
      TextView contentText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (contentText == null) {
        break missingId;
      }

      id = R.id.contentTitle;
      TextView contentTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (contentTitle == null) {
        break missingId;
      }

      // This step cannot fail, so it has no null check; only contentText and contentTitle can send
      // control to the error path.
      NumerologyFragmentContainer titleAndText = (NumerologyFragmentContainer) rootView;

      return new TitleAndTextFragmentBinding((NumerologyFragmentContainer) rootView, contentText,
          contentTitle, titleAndText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    ErrorReporter.report("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
