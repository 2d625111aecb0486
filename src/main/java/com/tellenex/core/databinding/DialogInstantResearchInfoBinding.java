/*
 * Wraps the instant research info dialog: a ConstraintLayout root with cancel, okay and use
 * commands, a description, a Fresco SimpleDraweeView logo and a title. inflate builds the tree
 * from R.layout.dialog_instant_research_info and passes it to bind, and bind can also be used
 * alone on an already inflated root. Lookups run in field order, and the first missing view aborts
 * with an exception naming its id.
 */
package com.tellenex.core.databinding;

import com.tellenex.core.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.facebook.drawee.view.SimpleDraweeView;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class DialogInstantResearchInfoBinding implements ViewBinding {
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

  /**
   * Typed as a Fresco SimpleDraweeView, so the cast in bind fails if the layout puts a plain
   * ImageView at that id.
   */
  @NonNull
  public final SimpleDraweeView logo;

  @NonNull
  public final TextView title;

  public DialogInstantResearchInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView cmdCancel, @NonNull TextView cmdOkay, @NonNull TextView cmdUse,
      @NonNull AppCompatTextView description, @NonNull SimpleDraweeView logo,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.cmdCancel = cmdCancel;
    this.cmdOkay = cmdOkay;
    this.cmdUse = cmdUse;
    this.description = description;
    this.logo = logo;
    this.title = title;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogInstantResearchInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogInstantResearchInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_instant_research_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogInstantResearchInfoBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing; id then names it.
    int id;
    missingId: {
      // These ids carry an ir_gift_info_ prefix. They are distinct resource ids from the
      // gift_info_ ids bound by DialogConsumableGiftInfoBinding, which uses the same field names.
      id = R.id.ir_gift_info_cmd_cancel;
      TextView cmdCancel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (cmdCancel == null) {
        break missingId;
      }

      id = R.id.ir_gift_info_cmd_okay;
      TextView cmdOkay = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (cmdOkay == null) {
        break missingId;
      }

      id = R.id.ir_gift_info_cmd_use;
      TextView cmdUse = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (cmdUse == null) {
        break missingId;
      }

      id = R.id.ir_gift_info_description;
      AppCompatTextView description = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.ir_gift_info_logo;
      SimpleDraweeView logo = (SimpleDraweeView) ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.ir_gift_info_title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // All six lookups returned non-null. The root cast requires the layout's top element to be a
      // ConstraintLayout.
      return new DialogInstantResearchInfoBinding((ConstraintLayout) rootView, cmdCancel, cmdOkay,
          cmdUse, description, logo, title);
    }
    // For example, if only the logo is missing, the first four lookups pass and id is
    // R.id.ir_gift_info_logo at the break, so that name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
