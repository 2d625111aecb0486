/*
 * Binds the vh_creators_list_item layout, either by inflating it or by taking an existing root in
 * bind. Binding requires cardBG, creatorImage, creatorName and creatorPost before it wraps the
 * ConstraintLayout root. The root is the only field exposed.
 */
package com.tellenex.core.databinding;

import com.tellenex.core.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class VhCreatorsListItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public VhCreatorsListItemBinding(@NonNull ConstraintLayout rootView, @NonNull View cardBg,
      @NonNull ImageView creatorImage, @NonNull TextView creatorName,
      @NonNull TextView creatorPost) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static VhCreatorsListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the root's layout params come from no container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VhCreatorsListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so that inflate returns this layout's root, which bind needs. When
    // attachToParent is true, the root is added afterwards, and parent must then be non-null.
    View root = inflater.inflate(R.layout.vh_creators_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VhCreatorsListItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.cardBG;
      // cardBG only has to exist, not to be any particular subclass, so it is taken as a plain
      // View without a cast.
      View cardBg = ViewBindings.findChildViewById(rootView, id);
      if (cardBg == null) {
        break missingId;
      }

      id = R.id.creatorImage;
      ImageView creatorImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (creatorImage == null) {
        break missingId;
      }

      id = R.id.creatorName;
      TextView creatorName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (creatorName == null) {
        break missingId;
      }

      id = R.id.creatorPost;
      TextView creatorPost = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (creatorPost == null) {
        break missingId;
      }

      // The root cast fails with ClassCastException if the layout's top view is not a
      // ConstraintLayout. For example, if creatorPost is missing, the first three lookups pass and
      // the error names creatorPost.
      return new VhCreatorsListItemBinding((ConstraintLayout) rootView, cardBg, creatorImage,
          creatorName, creatorPost);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
