package com.tellenex.core.databinding;

import android.view.View;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import views.ViewBindingFinder;

import res.ViewIds;

/**
 * Binding for a settings switch row: hint text and the switch.
 */
public final class ViewSettingsSwitchBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final TextView hint;

  @NonNull
  public final Switch switchControl;

  public ViewSettingsSwitchBinding(@NonNull View rootView, @NonNull TextView hint,
      @NonNull Switch switchControl) {
    this.rootView = rootView;
    this.hint = hint;
    this.switchControl = switchControl;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSettingsSwitchBinding bind(@NonNull View rootView) {
    int id;
    // The hint is checked before the switch, so with both missing the error names ssHint. The
    // switch view must be an android.widget.Switch for the cast to pass.
    missingId: {
      id = ViewIds.ssHint;
      TextView hint = (TextView) ViewBindingFinder.findChildViewById(rootView, id);
      if (hint == null) {
        break missingId;
      }

      id = ViewIds.ssSwitch;
      Switch switchControl = (Switch) ViewBindingFinder.findChildViewById(rootView, id);
      if (switchControl == null) {
        break missingId;
      }

      return new ViewSettingsSwitchBinding(rootView, hint, switchControl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
