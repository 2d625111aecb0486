/*
 * Binds the item_add_user_dialog layout, a ConstraintLayout with a close image, a
 * ProfileFormLayout, and call-to-action and title text views. inflate produces the view tree and
 * passes its root to bind. bind looks up the four children in order, stops at the first id it
 * cannot find and throws a NullPointerException naming that id. It builds the binding only when
 * all four exist, so every field is non-null once constructed.
 */
package com.tellenex.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.tellenex.core.view.custom.form.ProfileFormLayout;

import androidx.viewbinding.ViewBindings;

import com.tellenex.core.R;

public final class ItemAddUserDialogBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final ProfileFormLayout profileForm;

  @NonNull
  public final TextView profileFormCta;

  @NonNull
  public final TextView profileFormTitle;

  public ItemAddUserDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgClose, @NonNull ProfileFormLayout profileForm,
      @NonNull TextView profileFormCta, @NonNull TextView profileFormTitle) {
    this.rootView = rootView;
    this.imgClose = imgClose;
    this.profileForm = profileForm;
    this.profileFormCta = profileFormCta;
    this.profileFormTitle = profileFormTitle;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAddUserDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAddUserDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the new root rather than parent, while still
    // letting parent supply layout params. Attaching is then done with addView, which requires a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_add_user_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAddUserDialogBinding bind(@NonNull View rootView) {
    // id holds the last id looked up, so the error names the missing view.
    int id;
    // The labeled block lets each failed lookup jump straight to the error path below with id
    // still set. For example, if imgClose exists but profile_form does not, id is
    // R.id.profile_form and no binding is created.
    missingId: {
      id = R.id.imgClose;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.profile_form;
      ProfileFormLayout profileForm = ViewBindings.findChildViewById(rootView, id);
      if (profileForm == null) {
        break missingId;
      }

      id = R.id.profile_form_cta;
      TextView profileFormCta = ViewBindings.findChildViewById(rootView, id);
      if (profileFormCta == null) {
        break missingId;
      }

      id = R.id.profile_form_title;
      TextView profileFormTitle = ViewBindings.findChildViewById(rootView, id);
      if (profileFormTitle == null) {
        break missingId;
      }

      return new ItemAddUserDialogBinding((ConstraintLayout) rootView, imgClose, profileForm,
          profileFormCta, profileFormTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
