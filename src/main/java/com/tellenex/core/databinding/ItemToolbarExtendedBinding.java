/*
 * Binds an extended toolbar with a menu icon, an unread-messages counter, a notch inset spacer and
 * a title. bind checks six children in order. The barrier and the customization container must
 * exist but are not kept, so the binding exposes four children plus the root. Only bind exists, so
 * inflating the tree is the caller's job.
 */
package com.tellenex.core.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.tellenex.core.view.custom.NewMessagesCounterView;

import androidx.viewbinding.ViewBindings;

import com.tellenex.core.R;

import androidx.viewbinding.ViewBinding;

public final class ItemToolbarExtendedBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final ImageView toolbarMenu;

  @NonNull
  public final NewMessagesCounterView toolbarMessagesCount;

  @NonNull
  public final View notchInsetSpace;

  @NonNull
  public final TextView toolbarTitle;

  public ItemToolbarExtendedBinding(@NonNull View rootView, @NonNull ImageView toolbarMenu,
      @NonNull NewMessagesCounterView toolbarMessagesCount, @NonNull View notchInsetSpace,
      @NonNull TextView toolbarTitle) {
    this.rootView = rootView;
    this.toolbarMenu = toolbarMenu;
    this.toolbarMessagesCount = toolbarMessagesCount;
    this.notchInsetSpace = notchInsetSpace;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemToolbarExtendedBinding bind(@NonNull View rootView) {
    // Look up each required child; break out with the id of the first one missing.
    int id;
    missingId: {
      // A constraint Barrier is a helper view, yet bind still requires it by id. If it is absent,
      // the missing-view error fires before any other check.
      id = R.id.leftBoundBarrier;
      Barrier leftBoundBarrier = (Barrier) ViewBindings.findChildViewById(rootView, id);
      if (leftBoundBarrier == null) {
        break missingId;
      }

      // toolbar_customization is only checked and is not stored.
      id = R.id.toolbar_customization;
      ConstraintLayout toolbarCustomization =
          (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (toolbarCustomization == null) {
        break missingId;
      }

      id = R.id.toolbar_menu;
      ImageView toolbarMenu = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (toolbarMenu == null) {
        break missingId;
      }

      id = R.id.toolbar_messages_count;
      // A view with this id that is not a NewMessagesCounterView throws ClassCastException rather
      // than the missing-view error.
      NewMessagesCounterView toolbarMessagesCount =
          (NewMessagesCounterView) ViewBindings.findChildViewById(rootView, id);
      if (toolbarMessagesCount == null) {
        break missingId;
      }

      id = R.id.toolbar_notch_inset_space;
      View notchInsetSpace = ViewBindings.findChildViewById(rootView, id);
      if (notchInsetSpace == null) {
        break missingId;
      }

      // This layout uses the id toolbar_title, while the toolbar layouts above use toolbarTitle. A
      // layout that carries only toolbarTitle fails here.
      id = R.id.toolbar_title;
      TextView toolbarTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      return new ItemToolbarExtendedBinding(rootView, toolbarMenu, toolbarMessagesCount,
          notchInsetSpace, toolbarTitle);
    }
    // Example: if toolbar_menu is missing, leftBoundBarrier and toolbar_customization have already
    // passed, and the message names toolbar_menu.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
