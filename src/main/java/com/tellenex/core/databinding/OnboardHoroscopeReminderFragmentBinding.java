/*
 * Binds the onboard_horoscope_reminder_fragment layout. The inflate overloads create the tree and
 * hand its root to bind, which checks seven children in order, btn_next through titleContainer,
 * and then wraps the ConstraintLayout root. The root is the only field exposed, so a successful
 * bind mostly guarantees that the layout holds those views with the expected classes.
 */
package com.tellenex.core.databinding;

import com.tellenex.core.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.tellenex.core.view.spinners.TimePickerView;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class OnboardHoroscopeReminderFragmentBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public OnboardHoroscopeReminderFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnNext, @NonNull TextView btnSkip, @NonNull ImageView reminderImg,
      @NonNull TextView subTitle, @NonNull TimePickerView timePicker, @NonNull TextView title,
      @NonNull LinearLayout titleContainer) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static OnboardHoroscopeReminderFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnboardHoroscopeReminderFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the returned view is this layout's root, not parent.
    // Attaching happens afterwards through addView, which needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.onboard_horoscope_reminder_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OnboardHoroscopeReminderFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // The order matters only for the error. If both sub_title and title are missing, the message
    // names sub_title because it is checked first and the block is left there.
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

      id = R.id.reminderImg;
      ImageView reminderImg = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (reminderImg == null) {
        break missingId;
      }

      id = R.id.sub_title;
      TextView subTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (subTitle == null) {
        break missingId;
      }

      id = R.id.timePicker;
      // timePicker must be the project's TimePickerView. A view of another class under this id
      // throws ClassCastException, not the missing-view NullPointerException.
      TimePickerView timePicker = (TimePickerView) ViewBindings.findChildViewById(rootView, id);
      if (timePicker == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.titleContainer;
      LinearLayout titleContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (titleContainer == null) {
        break missingId;
      }

      return new OnboardHoroscopeReminderFragmentBinding((ConstraintLayout) rootView, btnNext,
          btnSkip, reminderImg, subTitle, timePicker, title, titleContainer);
    }
    // getResourceName turns the int id back into its package:type/entry name, so the message reads
    // as a resource name instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
