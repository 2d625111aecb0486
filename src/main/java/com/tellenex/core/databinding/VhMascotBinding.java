/*
 * Inflates or wraps the vh_mascot layout and keeps typed references to its ConstraintLayout root,
 * a SimpleDraweeView icon and a TextView label. Both inflate overloads end in bind, so a tree
 * built here and a tree built elsewhere go through the same checks. A returned binding never holds
 * a null view, because bind throws before construction when either child is absent.
 */
package com.tellenex.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.facebook.drawee.view.SimpleDraweeView;

import androidx.viewbinding.ViewBindings;

import com.tellenex.core.R;

import androidx.viewbinding.ViewBinding;

public final class VhMascotBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final SimpleDraweeView zodiacInfoIcon;

  @NonNull
  public final TextView zodiacInfoLabel;

  public VhMascotBinding(@NonNull ConstraintLayout rootView,
      @NonNull SimpleDraweeView zodiacInfoIcon, @NonNull TextView zodiacInfoLabel) {
    this.rootView = rootView;
    this.zodiacInfoIcon = zodiacInfoIcon;
    this.zodiacInfoLabel = zodiacInfoLabel;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static VhMascotBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout parameters from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VhMascotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout parameters here; attaching is left to addView
    // below, so the value handed to bind is the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.vh_mascot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VhMascotBinding bind(@NonNull View rootView) {
    int id;
    // The first missing view breaks out of this block with id still set to that view's id, which
    // the code after the block uses for the exception message.
    missingId: {
      id = R.id.zodiac_info_icon;
      SimpleDraweeView zodiacInfoIcon = (SimpleDraweeView) ViewBindings.findChildViewById(rootView, id);
      if (zodiacInfoIcon == null) {
        break missingId;
      }

      id = R.id.zodiac_info_label;
      TextView zodiacInfoLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (zodiacInfoLabel == null) {
        break missingId;
      }

      return new VhMascotBinding((ConstraintLayout) rootView, zodiacInfoIcon, zodiacInfoLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
