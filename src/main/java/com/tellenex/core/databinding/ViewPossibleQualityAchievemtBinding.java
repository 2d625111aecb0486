/*
 * Binds a possible quality-achievement item: a quality bar, a bordering ConstraintLayout, and
 * title and values text views, all held with the root. bind looks up five ids in the order bar,
 * border, ticket, title, values. It stops at the first lookup that returns null and throws with
 * that id's resource name, so the binding is returned only when all five are present.
 */
package com.tellenex.core.databinding;

import androidx.viewbinding.ViewBindings;
import com.tellenex.core.R;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.tellenex.core.view.custom.qualities.QualityBarView;

import androidx.viewbinding.ViewBinding;

public final class ViewPossibleQualityAchievemtBinding implements ViewBinding {
  public final View rootView;

  public final QualityBarView bar;

  public final ConstraintLayout border;

  public final AppCompatTextView title;

  public final AppCompatTextView values;

  public ViewPossibleQualityAchievemtBinding(View rootView, QualityBarView bar,
      ConstraintLayout border, AppCompatTextView title, AppCompatTextView values) {
    this.rootView = rootView;
    this.bar = bar;
    this.border = border;
    this.title = title;
    this.values = values;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPossibleQualityAchievemtBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each failed lookup jump straight to the shared throw below with id
    // still set to the failing lookup; falling off the end of the block is impossible because the
    // last statement returns.
    missingId: {
      id = R.id.possible_achievement_item_bar;
      QualityBarView bar = (QualityBarView) ViewBindings.findChildViewById(rootView, id);
      if (bar == null) {
        break missingId;
      }

      id = R.id.possible_achievement_item_border;
      ConstraintLayout border = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (border == null) {
        break missingId;
      }

      id = R.id.possible_achievement_item_ticket;
      TextView ticket = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (ticket == null) {
        break missingId;
      }

      id = R.id.possible_achievement_item_title;
      AppCompatTextView title = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.possible_achievement_item_values;
      AppCompatTextView values = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (values == null) {
        break missingId;
      }

      // This is reached only when every lookup returned non-null, so each field of the new binding
      // is non-null.
      return new ViewPossibleQualityAchievemtBinding(rootView, bar, border, title, values);
    }
    // If the title is missing, id holds R.id.possible_achievement_item_title here, and only that
    // name appears even if the values view is missing too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
