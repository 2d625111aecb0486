/*
 * Binds a chat landing layout. The static bind method looks up the layout's child views by
 * resource id and, once every required one is found, hands them to the constructor. The
 * constructor keeps them in public final fields beside the root. Lookups run in a fixed order, and
 * the first required view that is not found ends binding with a NullPointerException naming that
 * resource. getRoot returns the same root view that bind was given.
 */
package com.tellenex.core.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import com.tellenex.core.R;

public final class ViewChatLandingBinding implements ViewBinding {
  public final View rootView;

  public final AppCompatTextView chatLandingCta;

  public final AppCompatTextView chatLandingDescription;

  public final ImageView chatLandingLogo;

  public final AppCompatTextView chatLandingTitle;

  public ViewChatLandingBinding(View rootView, AppCompatTextView chatLandingCta,
      AppCompatTextView chatLandingDescription, ImageView chatLandingLogo,
      AppCompatTextView chatLandingTitle) {
    this.rootView = rootView;
    this.chatLandingCta = chatLandingCta;
    this.chatLandingDescription = chatLandingDescription;
    this.chatLandingLogo = chatLandingLogo;
    this.chatLandingTitle = chatLandingTitle;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  /**
   * Each required lookup first writes its resource id into id, so when a null result breaks out of
   * the labelled block, id still names the view that was missing. For example, if the
   * call-to-action is found but the description is not, id holds R.id.chat_landing_description.
   */
  public static ViewChatLandingBinding bind(View rootView) {
    int id;
    missingId: {
      // Looked up without a null check; the result is not kept.
      ImageView background = (ImageView) ViewBindings.findChildViewById(rootView, R.id.chat_landing_bg);

      id = R.id.chat_landing_cta;
      AppCompatTextView chatLandingCta = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (chatLandingCta == null) {
        break missingId;
      }

      id = R.id.chat_landing_description;
      AppCompatTextView chatLandingDescription = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (chatLandingDescription == null) {
        break missingId;
      }

      id = R.id.chat_landing_logo;
      ImageView chatLandingLogo = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (chatLandingLogo == null) {
        break missingId;
      }

      id = R.id.chat_landing_logo_container;
      // The logo container must be present for binding to succeed, but it is not passed to the
      // constructor, so the binding has no field for it.
      ConstraintLayout chatLandingLogoContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (chatLandingLogoContainer == null) {
        break missingId;
      }

      id = R.id.chat_landing_title;
      AppCompatTextView chatLandingTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (chatLandingTitle == null) {
        break missingId;
      }

      // Looked up without a null check; the results are not kept.
      Guideline chatLandingVerticalSeparatorLogo = (Guideline) ViewBindings.findChildViewById(rootView, R.id.chat_landing_verticalSeparatorLogo);
      Guideline chatLandingVerticalSeparatorText = (Guideline) ViewBindings.findChildViewById(rootView, R.id.chat_landing_verticalSeparatorText);

      return new ViewChatLandingBinding(rootView, chatLandingCta, chatLandingDescription, chatLandingLogo, chatLandingTitle);
    }
    // Reached only through a break, so id is one of the checked ids; getResourceName turns it into
    // the full resource name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
