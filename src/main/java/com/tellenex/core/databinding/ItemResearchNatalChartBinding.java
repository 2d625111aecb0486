/*
 * Binds a natal chart layout that is already inflated, whose root holds a ZoomableDraweeView under
 * natalImg, a ProgressBar and a WebView. bind finds the three in that order and throws naming the
 * first one absent. Otherwise it builds a binding that holds the root and all three views.
 */
package com.tellenex.core.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.tellenex.core.view.custom.zoomable.ZoomableDraweeView;

import androidx.viewbinding.ViewBindings;

import com.tellenex.core.R;

public final class ItemResearchNatalChartBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  /**
   * Found through the natalImg id although the field is named natalChartView; the id, not the
   * field name, drives the lookup.
   */
  @NonNull
  public final ZoomableDraweeView natalChartView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final WebView webView;

  public ItemResearchNatalChartBinding(@NonNull View rootView,
      @NonNull ZoomableDraweeView natalChartView, @NonNull ProgressBar progressBar,
      @NonNull WebView webView) {
    this.rootView = rootView;
    this.natalChartView = natalChartView;
    this.progressBar = progressBar;
    this.webView = webView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemResearchNatalChartBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.natalImg;
      // Assigning to ZoomableDraweeView requires the natalImg view to be that class; a view of
      // another class throws ClassCastException.
      ZoomableDraweeView natalChartView = ViewBindings.findChildViewById(rootView, id);
      if (natalChartView == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The root is kept as a plain View, so no cast is made and any root type is accepted.
      return new ItemResearchNatalChartBinding(rootView, natalChartView, progressBar, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
