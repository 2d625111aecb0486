/*
 * Binds a layout with a NumerologyRealtimeBlurView, a text view and an unlock button, and exposes
 * only the two text views. bind is the sole entry point. It looks up the three children in order
 * and throws on the first absent one.
 */
package com.tellenex.core.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.tellenex.core.view.custom.blurview.NumerologyRealtimeBlurView;

import androidx.viewbinding.ViewBindings;

import com.tellenex.core.R;

import androidx.viewbinding.ViewBinding;

public final class ItemWatchAddOrSubBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final TextView magicBallText;

  @NonNull
  public final TextView unlockForeverBtn;

  public ItemWatchAddOrSubBinding(@NonNull View rootView, @NonNull TextView magicBallText,
      @NonNull TextView unlockForeverBtn) {
    this.rootView = rootView;
    this.magicBallText = magicBallText;
    this.unlockForeverBtn = unlockForeverBtn;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWatchAddOrSubBinding bind(@NonNull View rootView) {
    // Look up each required child; break out with the id of the first one missing.
    int id;
    missingId: {
      // The blur view is required by id, but no field keeps it.
      id = R.id.blurView;
      NumerologyRealtimeBlurView blurView =
          (NumerologyRealtimeBlurView) ViewBindings.findChildViewById(rootView, id);
      if (blurView == null) {
        break missingId;
      }

      id = R.id.magicBallText;
      TextView magicBallText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (magicBallText == null) {
        break missingId;
      }

      id = R.id.unlock_forever_btn;
      TextView unlockForeverBtn = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (unlockForeverBtn == null) {
        break missingId;
      }

      // The root is passed uncast, so a root of any view type is accepted.
      return new ItemWatchAddOrSubBinding(rootView, magicBallText, unlockForeverBtn);
    }
    // Example: if blurView is absent, id is R.id.blurView and neither text view is looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
