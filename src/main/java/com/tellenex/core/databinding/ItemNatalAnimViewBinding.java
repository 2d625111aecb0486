/*
 * Binds an existing view containing arrows, natalBG and natalLines ImageViews. The caller passes
 * the root to bind, which must find all three in that order before constructing the binding. The
 * arrows and line views are exposed as fields.
 */
package com.tellenex.core.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;

import com.tellenex.core.R;

import androidx.viewbinding.ViewBinding;

public final class ItemNatalAnimViewBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final ImageView arrowsView;

  @NonNull
  public final ImageView natalLinesView;

  public ItemNatalAnimViewBinding(@NonNull View rootView, @NonNull ImageView arrowsView,
      @NonNull ImageView natalBGView, @NonNull ImageView natalLinesView) {
    this.rootView = rootView;
    this.arrowsView = arrowsView;
    this.natalLinesView = natalLinesView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * The root is not cast, so it only needs to contain the three IDs.
   */
  @NonNull
  public static ItemNatalAnimViewBinding bind(@NonNull View rootView) {
    int id;
    // Lookups go arrows, natalBG, natalLines, and the first null breaks out with id still set. For
    // example, a root missing natalLines alone reaches the throw with id equal to R.id.natalLines.
    missingId: {
      id = R.id.arrows;
      ImageView arrowsView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (arrowsView == null) {
        break missingId;
      }

      id = R.id.natalBG;
      ImageView natalBGView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (natalBGView == null) {
        break missingId;
      }

      id = R.id.natalLines;
      ImageView natalLinesView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (natalLinesView == null) {
        break missingId;
      }

      return new ItemNatalAnimViewBinding(rootView, arrowsView, natalBGView, natalLinesView);
    }
    // Reached only through a break, so id is always the ID that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
