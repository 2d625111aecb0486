/*
 * Holds typed references to the seven views of the consumable gift info dialog: a ConstraintLayout
 * root with cancel, okay and use commands, an icon, a title, a subtitle and a description. Callers
 * either inflate the layout through one of the two inflate overloads or pass an already inflated
 * root to bind. Both paths end in bind, which looks up every child by id and passes them to the
 * constructor. The fields are final, so a binding stays tied to the one view tree it was built
 * from.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class DialogConsumableGiftInfoBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the inflated root to ConstraintLayout, so a layout with any
   * other root type fails there with a ClassCastException.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView cmdCancel;

  @NonNull
  public final TextView cmdOkay;

  @NonNull
  public final TextView cmdUse;

  @NonNull
  public final AppCompatTextView description;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  public DialogConsumableGiftInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView cmdCancel, @NonNull TextView cmdOkay, @NonNull TextView cmdUse,
      @NonNull AppCompatTextView description, @NonNull ImageView icon, @NonNull TextView subtitle,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.cmdCancel = cmdCancel;
    this.cmdOkay = cmdOkay;
    this.cmdUse = cmdUse;
    this.description = description;
    this.icon = icon;
    this.subtitle = subtitle;
    this.title = title;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogConsumableGiftInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogConsumableGiftInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params for the root
    // from parent. Attaching waits for the check below, so the returned view is still the layout's
    // own root.
    View root = inflater.inflate(R.layout.dialog_consumable_gift_info, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, because addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogConsumableGiftInfoBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing; id then names it.
    int id;
    missingId: {
      id = R.id.gift_info_cmd_cancel;
      TextView cmdCancel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (cmdCancel == null) {
        break missingId;
      }

      id = R.id.gift_info_cmd_okay;
      TextView cmdOkay = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (cmdOkay == null) {
        break missingId;
      }

      id = R.id.gift_info_cmd_use;
      TextView cmdUse = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (cmdUse == null) {
        break missingId;
      }

      id = R.id.gift_info_description;
      AppCompatTextView description = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.gift_info_icon;
      ImageView icon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.gift_info_subtitle;
      TextView subtitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.gift_info_title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeed. For example, with the icon found but the
      // subtitle missing, control breaks out before this line and id still holds
      // R.id.gift_info_subtitle.
      return new DialogConsumableGiftInfoBinding((ConstraintLayout) rootView, cmdCancel, cmdOkay,
          cmdUse, description, icon, subtitle, title);
    }
    // getResourceName turns the stored int id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
