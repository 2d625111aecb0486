/*
 * Binds item_chat_research and exposes four of its views, logo, title, link and call-to-action
 * text, as fields. bind requires six ids under a ConstraintLayout root. Two of them,
 * chat_research_result_container and the guideline right, are checked but not stored. Field names
 * drop the chat_research_ prefix of their ids, so resultCta comes from chat_research_result_cta.
 */
package com.tellenex.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;

import androidx.viewbinding.ViewBindings;

import com.tellenex.core.R;

public final class ItemChatResearchBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final TextView resultCta;

  public final TextView resultLink;

  public final SimpleDraweeView resultLogo;

  public final TextView resultTitle;

  public ItemChatResearchBinding(ConstraintLayout rootView, TextView resultCta, TextView resultLink,
      SimpleDraweeView resultLogo, TextView resultTitle) {
    this.rootView = rootView;
    this.resultCta = resultCta;
    this.resultLink = resultLink;
    this.resultLogo = resultLogo;
    this.resultTitle = resultTitle;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static ItemChatResearchBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemChatResearchBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot false makes inflate return the layout's own root, which bind casts, while a
    // non-null parent still provides layout params before the optional addView.
    View root = inflater.inflate(R.layout.item_chat_research, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemChatResearchBinding bind(View rootView) {
    // Each required view is checked in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.chat_research_result_container;
      // The container is looked up first, so if it and later views are both missing, the error
      // names the container.
      ConstraintLayout chatResearchResultContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (chatResearchResultContainer == null) {
        break missingId;
      }

      id = R.id.chat_research_result_cta;
      TextView resultCta = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (resultCta == null) {
        break missingId;
      }

      id = R.id.chat_research_result_link;
      TextView resultLink = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (resultLink == null) {
        break missingId;
      }

      id = R.id.chat_research_result_logo;
      SimpleDraweeView resultLogo = (SimpleDraweeView) ViewBindings.findChildViewById(rootView, id);
      if (resultLogo == null) {
        break missingId;
      }

      id = R.id.chat_research_result_title;
      TextView resultTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (resultTitle == null) {
        break missingId;
      }

      id = R.id.right;
      Guideline right = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (right == null) {
        break missingId;
      }

      // Only the four exposed views are passed on, and the root cast requires a ConstraintLayout.
      return new ItemChatResearchBinding((ConstraintLayout) rootView, resultCta, resultLink,
          resultLogo, resultTitle);
    }
    // Lookup order fixes which id is reported. With resultLink and resultTitle both absent, the
    // block breaks at chat_research_result_link because it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
