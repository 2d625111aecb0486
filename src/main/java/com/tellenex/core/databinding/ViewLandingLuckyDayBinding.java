/*
 * Binds a lucky day landing layout. bind resolves six required child views by id in a fixed order
 * and passes the icon and the four texts to the constructor, which stores them with the root. The
 * first absent view ends bind with a NullPointerException that names its resource.
 */
package com.tellenex.core.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import com.tellenex.core.R;

public final class ViewLandingLuckyDayBinding implements ViewBinding {
  public final View rootView;

  public final AppCompatTextView month;

  public final AppCompatTextView number;

  public final AppCompatTextView subTitle;

  public final AppCompatTextView title;

  public final ImageView luckyIcon;

  /**
   * luckyIcon leads the parameter list although its field is declared last. The four
   * AppCompatTextView arguments follow bind's order of month, number, subTitle, title, and a call
   * would still compile if two were transposed.
   */
  public ViewLandingLuckyDayBinding(View rootView, ImageView luckyIcon,
      AppCompatTextView month, AppCompatTextView number,
      AppCompatTextView subTitle, AppCompatTextView title) {
    this.rootView = rootView;
    this.luckyIcon = luckyIcon;
    this.month = month;
    this.number = number;
    this.subTitle = subTitle;
    this.title = title;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static ViewLandingLuckyDayBinding bind(View rootView) {
    int id;
    missingId: {
      // The view under R.id.lucky_klever is stored as luckyIcon.
      id = R.id.lucky_klever;
      ImageView luckyIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (luckyIcon == null) {
        break missingId;
      }

      id = R.id.month;
      AppCompatTextView month = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (month == null) {
        break missingId;
      }

      id = R.id.number;
      AppCompatTextView number = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (number == null) {
        break missingId;
      }

      id = R.id.numberContainer;
      // Checked only for presence and not passed to the constructor, so a layout without it fails
      // bind even though no field refers to it.
      ConstraintLayout numberContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (numberContainer == null) {
        break missingId;
      }

      id = R.id.subTitle;
      AppCompatTextView subTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (subTitle == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ViewLandingLuckyDayBinding(rootView, luckyIcon, month, number, subTitle, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
