/*
 * Binds the top-level toolbar, whose layout is a merge of an AnimatedGiftBox, a menu ImageView, a
 * NewMessagesCounterView and a title. Its inflate differs from the other bindings: it attaches the
 * layout's children straight into the given parent and binds that parent as the root. bind then
 * finds the four views by id and either builds the binding or throws naming the first missing id.
 */
package com.tellenex.core.databinding;

import com.tellenex.core.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.tellenex.core.view.custom.NewMessagesCounterView;
import com.tellenex.core.view.custom.gifts.AnimatedGiftBox;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class ItemToolbarTopLevelBinding implements ViewBinding {
  /**
   * After inflate, this is the parent passed in, not a view created by the layout.
   */
  @NonNull
  public final View rootView;

  @NonNull
  public final AnimatedGiftBox giftsBox;

  @NonNull
  public final ImageView menu;

  @NonNull
  public final NewMessagesCounterView messagesCount;

  @NonNull
  public final TextView title;

  public ItemToolbarTopLevelBinding(@NonNull View rootView, @NonNull AnimatedGiftBox giftsBox,
      @NonNull ImageView menu, @NonNull NewMessagesCounterView messagesCount,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.giftsBox = giftsBox;
    this.menu = menu;
    this.messagesCount = messagesCount;
    this.title = title;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /** Inflates the merge layout into parent, as the custom view does with itself. */
  @NonNull
  public static ItemToolbarTopLevelBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // With a non-null parent, this two-argument form attaches the inflated content to parent. A
    // merge layout needs that, since it has no root view of its own.
    inflater.inflate(R.layout.item_toolbar_top_level, parent);
    // Binds parent because the inflated children now sit directly inside it. The view returned by
    // inflate is not used.
    return bind(parent);
  }

  @NonNull
  public static ItemToolbarTopLevelBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing; id then names it.
    int id;
    missingId: {
      id = R.id.toolbar_giftsBox;
      AnimatedGiftBox giftsBox = (AnimatedGiftBox) ViewBindings.findChildViewById(rootView, id);
      if (giftsBox == null) {
        break missingId;
      }

      id = R.id.toolbar_menu;
      ImageView menu = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (menu == null) {
        break missingId;
      }

      id = R.id.toolbar_messages_count;
      NewMessagesCounterView messagesCount =
          (NewMessagesCounterView) ViewBindings.findChildViewById(rootView, id);
      if (messagesCount == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // No cast on rootView, so any container type can host the toolbar views.
      return new ItemToolbarTopLevelBinding(rootView, giftsBox, menu, messagesCount, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
