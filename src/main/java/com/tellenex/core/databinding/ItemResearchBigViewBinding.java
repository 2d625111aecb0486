/*
 * Binds an existing view tree that must contain description and count text views plus hands, main
 * background, space ball and animated space ball images. bind checks all six in order before
 * building the binding. The description, count and animated ball are exposed as fields for the
 * caller to update.
 */
package com.tellenex.core.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;

import com.tellenex.core.R;

import androidx.viewbinding.ViewBinding;

public final class ItemResearchBigViewBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final TextView numberOfResearch;

  @NonNull
  public final ImageView spaceBallAnim;

  public ItemResearchBigViewBinding(@NonNull View rootView, @NonNull TextView descriptionText,
      @NonNull ImageView hands, @NonNull ImageView mainBg, @NonNull TextView numberOfResearch,
      @NonNull ImageView spaceBall, @NonNull ImageView spaceBallAnim) {
    this.rootView = rootView;
    this.descriptionText = descriptionText;
    this.numberOfResearch = numberOfResearch;
    this.spaceBallAnim = spaceBallAnim;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * There is no inflate here, so the caller supplies the root, which may be any View type since it
   * is not cast.
   */
  @NonNull
  public static ItemResearchBigViewBinding bind(@NonNull View rootView) {
    int id;
    // The six lookups run in the order descriptionText, hands, main_bg, numberOfResearch,
    // spaceBall, spaceBallAnim. The first that returns null ends the block with id set to its ID.
    // So a root missing both hands and spaceBall reports hands.
    missingId: {
      id = R.id.descriptionText;
      TextView descriptionText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      id = R.id.hands;
      ImageView hands = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (hands == null) {
        break missingId;
      }

      // The layout ID is main_bg while the local is mainBg; renaming one side alone breaks the
      // lookup.
      id = R.id.main_bg;
      ImageView mainBg = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (mainBg == null) {
        break missingId;
      }

      id = R.id.numberOfResearch;
      TextView numberOfResearch = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (numberOfResearch == null) {
        break missingId;
      }

      id = R.id.spaceBall;
      ImageView spaceBall = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (spaceBall == null) {
        break missingId;
      }

      id = R.id.spaceBallAnim;
      ImageView spaceBallAnim = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (spaceBallAnim == null) {
        break missingId;
      }

      return new ItemResearchBigViewBinding(rootView, descriptionText, hands, mainBg,
          numberOfResearch, spaceBall, spaceBallAnim);
    }
    // The exception text comes from the resource name of id, so it names the layout entry rather
    // than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
