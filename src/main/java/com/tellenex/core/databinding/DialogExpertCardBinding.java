/*
 * Gives typed access to the expert card dialog: a ConstraintLayout root with next and skip
 * buttons, a NumerologyTextContentView description and an ExpertInfoViewHolder for the main info.
 * Both inflate overloads build the tree from R.layout.dialog_expert_card and finish in bind. bind
 * finds the four children by id in a fixed order and throws if any one is absent.
 */
package com.tellenex.core.databinding;

import com.tellenex.core.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.tellenex.core.view.custom.NumerologyTextContentView;
import com.tellenex.core.view.epoxy.ExpertInfoViewHolder;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class DialogExpertCardBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView btnNext;

  @NonNull
  public final TextView btnSkip;

  @NonNull
  public final NumerologyTextContentView description;

  @NonNull
  public final ExpertInfoViewHolder mainInfo;

  public DialogExpertCardBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnNext,
      @NonNull TextView btnSkip, @NonNull NumerologyTextContentView description,
      @NonNull ExpertInfoViewHolder mainInfo) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.btnSkip = btnSkip;
    this.description = description;
    this.mainInfo = mainInfo;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogExpertCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogExpertCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout params suited to parent,
    // while the returned view stays the layout's own root.
    View root = inflater.inflate(R.layout.dialog_expert_card, parent, false);
    if (attachToParent) {
      // A non-null parent is required whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogExpertCardBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing; id then names it.
    int id;
    missingId: {
      id = R.id.btn_next;
      TextView btnNext = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.btn_skip;
      TextView btnSkip = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (btnSkip == null) {
        break missingId;
      }

      // The description is looked up under R.id.expert_description, an id that doesn't match the
      // field name. This line is the only place tying that layout id to the field.
      id = R.id.expert_description;
      NumerologyTextContentView description =
          (NumerologyTextContentView) ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.expert_main_info;
      ExpertInfoViewHolder mainInfo = (ExpertInfoViewHolder) ViewBindings.findChildViewById(rootView, id);
      if (mainInfo == null) {
        break missingId;
      }

      // All four views are resolved. rootView must be a ConstraintLayout, or this cast throws.
      return new DialogExpertCardBinding((ConstraintLayout) rootView, btnNext, btnSkip, description,
          mainInfo);
    }
    // Converts the failing id to its resource name, so the exception says which view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
