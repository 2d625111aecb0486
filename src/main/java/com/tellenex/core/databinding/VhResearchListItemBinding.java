/*
 * Inflates or wraps the vh_research_list_item layout and exposes six children of its
 * ConstraintLayout root: description, fullBackground, logo, logoContainer, status and title. The
 * layout ids all carry a research_item_ prefix and differ from the field names; for example,
 * research_item_full_bg maps to fullBackground. bind looks the children up in that order and stops
 * at the first one missing. The constructor runs only after all six are found, so every field is
 * non-null in a binding returned by bind.
 */
package com.tellenex.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.facebook.drawee.view.SimpleDraweeView;

import androidx.viewbinding.ViewBindings;

import com.tellenex.core.R;

import androidx.viewbinding.ViewBinding;

public final class VhResearchListItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView description;

  /**
   * Looked up as a plain View with no cast, so a view of any class under research_item_full_bg is
   * accepted.
   */
  @NonNull
  public final View fullBackground;

  @NonNull
  public final SimpleDraweeView logo;

  @NonNull
  public final CardView logoContainer;

  @NonNull
  public final TextView status;

  @NonNull
  public final AppCompatTextView title;

  /**
   * Takes views already resolved by bind and only stores them; it makes no checks of its own, so
   * direct callers must pass the matching views.
   */
  public VhResearchListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView description, @NonNull View fullBackground,
      @NonNull SimpleDraweeView logo, @NonNull CardView logoContainer, @NonNull TextView status,
      @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.description = description;
    this.fullBackground = fullBackground;
    this.logo = logo;
    this.logoContainer = logoContainer;
    this.status = status;
    this.title = title;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static VhResearchListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VhResearchListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only; attachment is left to addView so bind receives
    // the layout root.
    View root = inflater.inflate(R.layout.vh_research_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VhResearchListItemBinding bind(@NonNull View rootView) {
    int id;
    // The order of lookups fixes which id is reported when several children are missing: the
    // earliest in this sequence wins.
    missingId: {
      id = R.id.research_item_description;
      AppCompatTextView description = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.research_item_full_bg;
      View fullBackground = ViewBindings.findChildViewById(rootView, id);
      if (fullBackground == null) {
        break missingId;
      }

      id = R.id.research_item_logo;
      SimpleDraweeView logo = (SimpleDraweeView) ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.research_item_logo_container;
      CardView logoContainer = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (logoContainer == null) {
        break missingId;
      }

      id = R.id.research_item_status;
      // status is the only child typed as a plain TextView; description and title must be
      // AppCompatTextView or the cast fails.
      TextView status = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      id = R.id.research_item_title;
      AppCompatTextView title = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new VhResearchListItemBinding((ConstraintLayout) rootView, description,
          fullBackground, logo, logoContainer, status, title);
    }
    // For example, with description, background and logo present but research_item_logo_container
    // absent, id still holds that container id and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
