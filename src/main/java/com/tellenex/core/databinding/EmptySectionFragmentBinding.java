/*
 * Turns the empty_section_fragment layout into a binding that exposes its root and five child
 * views as final fields. inflate parses the layout, optionally adds it to a parent, and hands the
 * root to bind. bind looks up seven children in a fixed order and throws on the first one not
 * found. The constructor receives all seven but keeps only messageText, pentagramImage, signImage,
 * spaceBackground and toolbar; imageContainer and smallCircleImg are only checked for presence.
 */
package com.tellenex.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.facebook.drawee.view.SimpleDraweeView;
import com.tellenex.core.view.custom.NumerologyToolbar;
import com.tellenex.core.view.custom.SpaceBackgroundView;
import com.tellenex.database.R;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class EmptySectionFragmentBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final ImageView pentagramImage;

  @NonNull
  public final SimpleDraweeView signImage;

  @NonNull
  public final SpaceBackgroundView spaceBackground;

  @NonNull
  public final NumerologyToolbar toolbar;

  /**
   * The constructor does no checks, so callers outside bind must supply non-null views themselves.
   */
  public EmptySectionFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout imageContainer, @NonNull TextView messageText,
      @NonNull ImageView pentagramImage, @NonNull SimpleDraweeView signImage,
      @NonNull ImageView smallCircleImg, @NonNull SpaceBackgroundView spaceBackground,
      @NonNull NumerologyToolbar toolbar) {
    this.rootView = rootView;
    this.messageText = messageText;
    this.pentagramImage = pentagramImage;
    this.signImage = signImage;
    this.spaceBackground = spaceBackground;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static EmptySectionFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmptySectionFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only. Attaching is left to the branch below, so inflate
    // returns the layout root itself and not the parent.
    View root = inflater.inflate(R.layout.empty_section_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmptySectionFragmentBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out with the id of the missing view.
    int id;
    // Checks run in declaration order, so the reported id is the first missing one. If
    // imageContainer exists but messageText does not, id still holds R.id.messageText at the
    // break, and the message ends with the resource name for messageText.
    missingId: {
      id = R.id.imageContainer;
      ConstraintLayout imageContainer = ViewBindings.findChildViewById(rootView, id);
      if (imageContainer == null) {
        break missingId;
      }

      id = R.id.messageText;
      TextView messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      // The layout id is pentagram_img while the field is pentagramImage, so searching the layout
      // for the field name will not find this view.
      id = R.id.pentagram_img;
      ImageView pentagramImage = ViewBindings.findChildViewById(rootView, id);
      if (pentagramImage == null) {
        break missingId;
      }

      id = R.id.signImage;
      SimpleDraweeView signImage = ViewBindings.findChildViewById(rootView, id);
      if (signImage == null) {
        break missingId;
      }

      id = R.id.small_circle_img;
      ImageView smallCircleImg = ViewBindings.findChildViewById(rootView, id);
      if (smallCircleImg == null) {
        break missingId;
      }

      id = R.id.spaceBG;
      SpaceBackgroundView spaceBackground = ViewBindings.findChildViewById(rootView, id);
      if (spaceBackground == null) {
        break missingId;
      }

      id = R.id.toolbar;
      NumerologyToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new EmptySectionFragmentBinding((ConstraintLayout) rootView, imageContainer,
          messageText, pentagramImage, signImage, smallCircleImg, spaceBackground, toolbar);
    }
    // getResourceName yields the full package:type/entry name, so the exception text identifies
    // the view by name rather than by its numeric id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
