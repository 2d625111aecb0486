/*
 * Binds item_gallery, a ConstraintLayout root with one ZoomableDraweeView exposed as galleryItem
 * and found by the id gallery_item.
 */
package com.tellenex.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.tellenex.core.view.custom.zoomable.ZoomableDraweeView;

import androidx.viewbinding.ViewBindings;

import com.tellenex.core.R;

public final class ItemGalleryBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final ZoomableDraweeView galleryItem;

  public ItemGalleryBinding(ConstraintLayout rootView, ZoomableDraweeView galleryItem) {
    this.rootView = rootView;
    this.galleryItem = galleryItem;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static ItemGalleryBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemGalleryBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot false returns the layout root itself, which bind casts, while a non-null parent
    // still supplies layout params before the optional addView.
    View root = inflater.inflate(R.layout.item_gallery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemGalleryBinding bind(View rootView) {
    // With one required view, the check and throw are inline. If gallery_item is absent, the
    // exception names it; otherwise the root is cast to ConstraintLayout.
    int id = R.id.gallery_item;
    ZoomableDraweeView galleryItem = (ZoomableDraweeView) ViewBindings.findChildViewById(rootView, id);
    if (galleryItem == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    return new ItemGalleryBinding((ConstraintLayout) rootView, galleryItem);
  }
}
