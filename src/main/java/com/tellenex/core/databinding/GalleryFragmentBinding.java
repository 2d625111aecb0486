/*
 * Binds the gallery layout, a ConstraintLayout root with a required view pager and toolbar.
 * inflate looks them up in that order and returns the binding. If either is missing, it reports
 * the missing id's resource name and returns null.
 */
package com.tellenex.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.tellenex.core.view.custom.toolbars.NumerologyToolbar;
import com.tellenex.numerology2.R;

import unnamed.ErrorReporter;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class GalleryFragmentBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  /**
   * Found under the gallery_pager id.
   */
  public final ViewPager2 galleryPager;

  public final NumerologyToolbar galleryToolbar;

  public GalleryFragmentBinding(ConstraintLayout rootView,
      ViewPager2 galleryPager, NumerologyToolbar galleryToolbar) {
    this.rootView = rootView;
    this.galleryPager = galleryPager;
    this.galleryToolbar = galleryToolbar;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static GalleryFragmentBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The view is inflated without attaching; it is added to parent below only when attachToParent
    // is true.
    View rootView = inflater.inflate(R.layout.gallery_fragment, parent, false);
    if (attachToParent) {
      parent.addView(rootView);
    }
    // id holds the last looked-up view, so the error names the one that is missing
    int id;
    missingId: {
      id = R.id.gallery_pager;
      ViewPager2 galleryPager = (ViewPager2) ViewBindings.findChildViewById(rootView, id);
      if (galleryPager == null) {
        break missingId;
      }

      // Checked only after the pager is found, so a layout missing both reports the pager.
      id = R.id.gallery_toolbar;
      NumerologyToolbar galleryToolbar = (NumerologyToolbar) ViewBindings.findChildViewById(rootView, id);
      if (galleryToolbar == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout root is not a ConstraintLayout.
      return new GalleryFragmentBinding((ConstraintLayout) rootView, galleryPager, galleryToolbar);
    }
    // Reached through a break, with id naming the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    ErrorReporter.report("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
