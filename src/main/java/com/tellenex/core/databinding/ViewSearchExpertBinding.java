/*
 * Wraps a search-expert view after confirming that it holds a VideoView child with the progress
 * id, and keeps only the root. Because there is a single required child, bind uses a plain if
 * instead of a labeled block.
 */
package com.tellenex.core.databinding;

import androidx.viewbinding.ViewBindings;
import com.tellenex.core.R;

import android.view.View;
import android.widget.VideoView;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBinding;

public final class ViewSearchExpertBinding implements ViewBinding {
  public final View rootView;

  public ViewSearchExpertBinding(View rootView) {
    this.rootView = rootView;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSearchExpertBinding bind(@NonNull View rootView) {
    int id = R.id.search_expert_progress;
    // If a child with this id exists but is not a VideoView, this line throws ClassCastException
    // rather than the missing-view exception.
    VideoView searchExpertProgress = (VideoView) ViewBindings.findChildViewById(rootView, id);
    if (searchExpertProgress == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new ViewSearchExpertBinding(rootView);
  }
}
