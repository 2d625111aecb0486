/*
 * Inflates palmistry_result_fragment and keeps the hand image, its CardView holder and the lines
 * recycler. The root is used as a plain View with no cast, so any root type is accepted. The four
 * child lookups run in order, and the first missing one is reported to ErrorReporter and yields
 * null.
 */
package com.tellenex.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.facebook.drawee.view.SimpleDraweeView;
import com.tellenex.numerology2.R;

import unnamed.ErrorReporter;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PalmistryResultFragmentBinding implements ViewBinding {
  /**
   * Untyped root. The container field holds the same object, so both give only View methods.
   */
  public final View root;

  public final SimpleDraweeView handImage;

  public final CardView handImageContainer;

  public final EpoxyRecyclerView linesRecycler;

  public final View container;

  public PalmistryResultFragmentBinding(View root, SimpleDraweeView handImage,
      CardView handImageContainer, EpoxyRecyclerView linesRecycler, View container) {
    this.root = root;
    this.handImage = handImage;
    this.handImageContainer = handImageContainer;
    this.linesRecycler = linesRecycler;
    this.container = container;
  }

  @Override
  public final View getRoot() {
    return root;
  }

  public static PalmistryResultFragmentBinding inflate(LayoutInflater inflater,
      final ViewGroup parent, final boolean attachToParent) {
    // Not attached during inflation, so the returned view is the layout's own root. When
    // attachToParent is true, parent must be non-null.
    final View root = inflater.inflate(R.layout.palmistry_result_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    final int id_handImage = R.id.handImage;
    final SimpleDraweeView handImage = (SimpleDraweeView) ViewBindings.findChildViewById(root, id_handImage);
    if (handImage == null) {
      ErrorReporter.report("Missing required view with ID: "
          + root.getResources().getResourceName(id_handImage));
      return null;
    }

    final int id_handImageConstraints = R.id.handImageConstraints;
    // Required to exist but not kept in a field. A layout without it still makes inflate return
    // null.
    final ConstraintLayout handImageConstraints = (ConstraintLayout) ViewBindings.findChildViewById(root, id_handImageConstraints);
    if (handImageConstraints == null) {
      ErrorReporter.report("Missing required view with ID: "
          + root.getResources().getResourceName(id_handImageConstraints));
      return null;
    }

    final int id_handImageContainer = R.id.handImageContainer;
    final CardView handImageContainer = (CardView) ViewBindings.findChildViewById(root, id_handImageContainer);
    if (handImageContainer == null) {
      ErrorReporter.report("Missing required view with ID: "
          + root.getResources().getResourceName(id_handImageContainer));
      return null;
    }

    // linesRecycler comes from the ID linesERV, not an ID matching the field name.
    final int id_linesRecycler = R.id.linesERV;
    final EpoxyRecyclerView linesRecycler = (EpoxyRecyclerView) ViewBindings.findChildViewById(root, id_linesRecycler);
    if (linesRecycler == null) {
      ErrorReporter.report("Missing required view with ID: "
          + root.getResources().getResourceName(id_linesRecycler));
      return null;
    }

    // root is passed for both the root and container parameters.
    return new PalmistryResultFragmentBinding(root, handImage, handImageContainer, linesRecycler, root);
  }
}
