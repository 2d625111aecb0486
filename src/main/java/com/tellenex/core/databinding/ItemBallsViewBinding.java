/*
 * Binds a view tree holding five SimpleDraweeView images: three ball images and a big and a small
 * circle image. Each image is exposed alongside the root. bind is the only factory, so the caller
 * inflates the tree first. bind resolves the ids in order and throws a NullPointerException naming
 * the first absent one, so a returned binding never holds a null image.
 */
package com.tellenex.core.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;

import androidx.viewbinding.ViewBindings;

import com.tellenex.core.R;

public final class ItemBallsViewBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final SimpleDraweeView ballImg;

  @NonNull
  public final SimpleDraweeView ballImg2;

  @NonNull
  public final SimpleDraweeView ballImg3;

  @NonNull
  public final SimpleDraweeView bigCircleImg;

  @NonNull
  public final SimpleDraweeView smallCircleImg;

  public ItemBallsViewBinding(@NonNull View rootView, @NonNull SimpleDraweeView ballImg,
      @NonNull SimpleDraweeView ballImg2, @NonNull SimpleDraweeView ballImg3,
      @NonNull SimpleDraweeView bigCircleImg, @NonNull SimpleDraweeView smallCircleImg) {
    this.rootView = rootView;
    this.ballImg = ballImg;
    this.ballImg2 = ballImg2;
    this.ballImg3 = ballImg3;
    this.bigCircleImg = bigCircleImg;
    this.smallCircleImg = smallCircleImg;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBallsViewBinding bind(@NonNull View rootView) {
    // id holds the last id looked up, so the error names the missing view.
    int id;
    // For example, if ball_img_2 and small_circle_img are both missing, the lookup stops at
    // ball_img_2 and the message names it.
    missingId: {
      id = R.id.ball_img;
      SimpleDraweeView ballImg = ViewBindings.findChildViewById(rootView, id);
      if (ballImg == null) {
        break missingId;
      }

      id = R.id.ball_img_2;
      SimpleDraweeView ballImg2 = ViewBindings.findChildViewById(rootView, id);
      if (ballImg2 == null) {
        break missingId;
      }

      id = R.id.ball_img_3;
      SimpleDraweeView ballImg3 = ViewBindings.findChildViewById(rootView, id);
      if (ballImg3 == null) {
        break missingId;
      }

      id = R.id.big_circle_img;
      SimpleDraweeView bigCircleImg = ViewBindings.findChildViewById(rootView, id);
      if (bigCircleImg == null) {
        break missingId;
      }

      id = R.id.small_circle_img;
      SimpleDraweeView smallCircleImg = ViewBindings.findChildViewById(rootView, id);
      if (smallCircleImg == null) {
        break missingId;
      }

      // The root is not cast, so any View can serve as root. The five images must be passed in the
      // constructor's parameter order; they all share one type, so a swap would still compile.
      return new ItemBallsViewBinding(rootView, ballImg, ballImg2, ballImg3, bigCircleImg,
          smallCircleImg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
