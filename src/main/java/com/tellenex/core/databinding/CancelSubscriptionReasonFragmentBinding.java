/*
 * Binds the cancel_subscription_reason_fragment layout, whose root is a NumerologyDialogContainer,
 * to seven fields: back and forward texts, a header, a subtitle, a free comment input in an
 * ExpandableLayout and a radio group. Both inflate overloads pass the new root to bind, which
 * looks up ten children in order. The call-to-action container, the title text and the
 * ndc_fixed_content view must exist but are not kept. The first missing ID is reported through a
 * NullPointerException carrying its resource name.
 */
package com.tellenex.core.databinding;

import androidx.viewbinding.ViewBindings;

import com.tellenex.core.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.tellenex.core.view.custom.NumerologyDialogContainer;

import net.cachapa.expandablelayout.ExpandableLayout;

import androidx.viewbinding.ViewBinding;

public final class CancelSubscriptionReasonFragmentBinding implements ViewBinding {
  @NonNull
  public final NumerologyDialogContainer rootView;

  @NonNull
  public final TextView backButton;

  @NonNull
  public final TextView forwardButton;

  @NonNull
  public final TextView headerText;

  @NonNull
  public final EditText freeCommentInput;

  @NonNull
  public final ExpandableLayout freeCommentContainer;

  @NonNull
  public final RadioGroup radiosGroup;

  @NonNull
  public final TextView subtitle;

  public CancelSubscriptionReasonFragmentBinding(@NonNull NumerologyDialogContainer rootView,
      @NonNull TextView backButton, @NonNull TextView forwardButton, @NonNull TextView headerText,
      @NonNull EditText freeCommentInput, @NonNull ExpandableLayout freeCommentContainer,
      @NonNull RadioGroup radiosGroup, @NonNull TextView subtitle) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.forwardButton = forwardButton;
    this.headerText = headerText;
    this.freeCommentInput = freeCommentInput;
    this.freeCommentContainer = freeCommentContainer;
    this.radiosGroup = radiosGroup;
    this.subtitle = subtitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CancelSubscriptionReasonFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so no layout params come from a parent and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CancelSubscriptionReasonFragmentBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent shapes the root's layout params without the inflater attaching it; attaching
    // happens only through the addView below.
    View root = inflater.inflate(R.layout.cancel_subscription_reason_fragment, parent, false);
    // If attachToParent is true, parent must not be null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CancelSubscriptionReasonFragmentBinding bind(@NonNull View rootView) {
    // Each required child is looked up in order; the first missing ID ends the block and is reported.
    int id;
    missingId: {
      // The CTA container is looked up first and must exist, although the binding keeps only the
      // buttons inside the checks that follow.
      id = R.id.ctaContainer;
      ConstraintLayout ctaContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (ctaContainer == null) {
        break missingId;
      }

      // The backButton and forwardButton fields are plain TextViews, found under the backward and
      // forward flow IDs.
      id = R.id.dialog_cancel_sub_flow_backward;
      TextView backButton = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.dialog_cancel_sub_flow_forward;
      TextView forwardButton = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (forwardButton == null) {
        break missingId;
      }

      id = R.id.dialog_cancel_sub_flow_header;
      TextView headerText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (headerText == null) {
        break missingId;
      }

      id = R.id.dialog_cancel_sub_free_comment;
      // The input and its ExpandableLayout container are looked up separately, so the layout must
      // hold both IDs.
      EditText freeCommentInput = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (freeCommentInput == null) {
        break missingId;
      }

      id = R.id.dialog_cancel_sub_free_comment_container;
      ExpandableLayout freeCommentContainer = (ExpandableLayout) ViewBindings.findChildViewById(rootView, id);
      if (freeCommentContainer == null) {
        break missingId;
      }

      id = R.id.dialog_cancel_sub_radiosGroup;
      RadioGroup radiosGroup = (RadioGroup) ViewBindings.findChildViewById(rootView, id);
      if (radiosGroup == null) {
        break missingId;
      }

      id = R.id.dialog_cancel_sub_subtitle;
      TextView subtitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      // The title text is checked for presence only; the binding exposes headerText and subtitle
      // but not this view.
      id = R.id.dialog_cancel_sub_title;
      TextView textView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.ndc_fixed_content;
      // Looked up as a plain View, so any view type under this ID passes; only its absence makes
      // bind fail.
      View ndcFixedContent = ViewBindings.findChildViewById(rootView, id);
      if (ndcFixedContent == null) {
        break missingId;
      }

      // Built only when all ten children exist; the root cast to NumerologyDialogContainer throws
      // ClassCastException for any other root type.
      return new CancelSubscriptionReasonFragmentBinding((NumerologyDialogContainer) rootView,
          backButton, forwardButton, headerText, freeCommentInput, freeCommentContainer,
          radiosGroup, subtitle);
    }
    // For example, if only the radio group were missing, id would hold
    // dialog_cancel_sub_radiosGroup and the message would end in id/dialog_cancel_sub_radiosGroup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
