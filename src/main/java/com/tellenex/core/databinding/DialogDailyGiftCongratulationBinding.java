/*
 * Binds the dialog_daily_gift_congratulation layout, whose root is a ConstraintLayout, to twelve
 * fields. These cover two action texts, an achievement view, coin and present images, two coupon
 * views, left and right confetti views, a close image, and the present's name and description.
 * Both inflate overloads end in bind, which looks up fourteen children by ID in a fixed order. The
 * stubs container and the title must exist but are not stored. The first missing ID is turned into
 * a NullPointerException that names its resource.
 */
package com.tellenex.core.databinding;

import androidx.viewbinding.ViewBindings;

import com.tellenex.core.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.tellenex.core.view.custom.coupons.CouponAchievementView;
import com.tellenex.core.view.custom.coupons.CouponLayout;
import com.tellenex.core.view.custom.coupons.PrimitiveCouponView;

import nl.dionsegijn.konfetti.xml.KonfettiView;

import androidx.viewbinding.ViewBinding;

public final class DialogDailyGiftCongratulationBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView allGiftsButton;

  @NonNull
  public final TextView applyImmediatelyButton;

  @NonNull
  public final CouponAchievementView achievementView;

  @NonNull
  public final ImageView coinsImage;

  @NonNull
  public final ImageView consumablePresentImage;

  @NonNull
  public final CouponLayout couponLayout;

  @NonNull
  public final PrimitiveCouponView primitiveCouponView;

  @NonNull
  public final KonfettiView konfettiLeft;

  @NonNull
  public final KonfettiView konfettiRight;

  @NonNull
  public final ImageView closeImage;

  @NonNull
  public final TextView presentDescription;

  @NonNull
  public final TextView presentName;

  public DialogDailyGiftCongratulationBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView allGiftsButton, @NonNull TextView applyImmediatelyButton,
      @NonNull CouponAchievementView achievementView, @NonNull ImageView coinsImage,
      @NonNull ImageView consumablePresentImage, @NonNull CouponLayout couponLayout,
      @NonNull PrimitiveCouponView primitiveCouponView, @NonNull KonfettiView konfettiLeft,
      @NonNull KonfettiView konfettiRight, @NonNull ImageView closeImage,
      @NonNull TextView presentDescription, @NonNull TextView presentName) {
    this.rootView = rootView;
    this.allGiftsButton = allGiftsButton;
    this.applyImmediatelyButton = applyImmediatelyButton;
    this.achievementView = achievementView;
    this.coinsImage = coinsImage;
    this.consumablePresentImage = consumablePresentImage;
    this.couponLayout = couponLayout;
    this.primitiveCouponView = primitiveCouponView;
    this.konfettiLeft = konfettiLeft;
    this.konfettiRight = konfettiRight;
    this.closeImage = closeImage;
    this.presentDescription = presentDescription;
    this.presentName = presentName;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDailyGiftCongratulationBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is supplied, so the root's layout params are not resolved against one and it is
    // not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDailyGiftCongratulationBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false resolves layout params for the parent type; attachment, if
    // requested, is done by addView below.
    View root = inflater.inflate(R.layout.dialog_daily_gift_congratulation, parent, false);
    // attachToParent set to true requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDailyGiftCongratulationBinding bind(@NonNull View rootView) {
    // Each required child is looked up in order; the first missing ID ends the block and is reported.
    int id;
    missingId: {
      id = R.id.daily_gift_cmd_all_gifts;
      TextView allGiftsButton = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (allGiftsButton == null) {
        break missingId;
      }

      id = R.id.daily_gift_cmd_apply_gift_immediately;
      TextView applyImmediatelyButton = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (applyImmediatelyButton == null) {
        break missingId;
      }

      // Several visual variants, the achievement view, coin image, present image and two coupon
      // views, are all required, so the layout must hold every one even if a given gift shows only
      // some.
      id = R.id.daily_gift_content_achievement;
      CouponAchievementView achievementView = (CouponAchievementView) ViewBindings.findChildViewById(rootView, id);
      if (achievementView == null) {
        break missingId;
      }

      id = R.id.daily_gift_content_coins;
      ImageView coinsImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (coinsImage == null) {
        break missingId;
      }

      id = R.id.daily_gift_content_consumable_present;
      ImageView consumablePresentImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (consumablePresentImage == null) {
        break missingId;
      }

      id = R.id.daily_gift_content_coupon;
      CouponLayout couponLayout = (CouponLayout) ViewBindings.findChildViewById(rootView, id);
      if (couponLayout == null) {
        break missingId;
      }

      id = R.id.daily_gift_content_primitive_coupon;
      PrimitiveCouponView primitiveCouponView = (PrimitiveCouponView) ViewBindings.findChildViewById(rootView, id);
      if (primitiveCouponView == null) {
        break missingId;
      }

      // Left and right confetti views are separate IDs and both must be KonfettiView instances, or
      // the cast throws ClassCastException.
      id = R.id.daily_gift_konfetti_left;
      KonfettiView konfettiLeft = (KonfettiView) ViewBindings.findChildViewById(rootView, id);
      if (konfettiLeft == null) {
        break missingId;
      }

      id = R.id.daily_gift_konfetti_right;
      KonfettiView konfettiRight = (KonfettiView) ViewBindings.findChildViewById(rootView, id);
      if (konfettiRight == null) {
        break missingId;
      }

      // The closeImage field is filled from the ID daily_gift_krest.
      id = R.id.daily_gift_krest;
      ImageView closeImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (closeImage == null) {
        break missingId;
      }

      id = R.id.daily_gift_present_description;
      TextView presentDescription = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (presentDescription == null) {
        break missingId;
      }

      id = R.id.daily_gift_present_name;
      TextView presentName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (presentName == null) {
        break missingId;
      }

      // The stubs container and the title below are checked for presence only; the binding keeps
      // neither, yet removing either makes bind throw.
      id = R.id.daily_gift_stubs_content_container;
      ConstraintLayout stubsContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (stubsContainer == null) {
        break missingId;
      }

      id = R.id.daily_gift_title;
      AppCompatTextView title = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only after all fourteen lookups succeed, after which the root is cast to
      // ConstraintLayout.
      return new DialogDailyGiftCongratulationBinding((ConstraintLayout) rootView, allGiftsButton,
          applyImmediatelyButton, achievementView, coinsImage, consumablePresentImage, couponLayout,
          primitiveCouponView, konfettiLeft, konfettiRight, closeImage, presentDescription,
          presentName);
    }
    // For example, if konfetti_right is the first missing view, id was last set to
    // R.id.daily_gift_konfetti_right, so the message ends in id/daily_gift_konfetti_right.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
