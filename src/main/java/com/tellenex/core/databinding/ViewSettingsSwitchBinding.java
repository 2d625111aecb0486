/*
 * Wraps a settings switch row's hint text and Switch control. bind finds ssHint, then ssSwitch,
 * and builds the binding, or throws NullPointerException naming the first id not found.
 */
package com.tellenex.core.databinding;

import android.view.View;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import com.tellenex.core.R;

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
    // Breaking out skips the constructor and leaves id at the failing lookup, for example
    // R.id.ssSwitch when only the hint exists.
    missingId: {
      id = R.id.ssHint;
      TextView hint = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (hint == null) {
        break missingId;
      }

      id = R.id.ssSwitch;
      // A view under ssSwitch that is not an android.widget.Switch fails this cast with
      // ClassCastException rather than reaching the null check.
      Switch switchControl = (Switch) ViewBindings.findChildViewById(rootView, id);
      if (switchControl == null) {
        break missingId;
      }

      return new ViewSettingsSwitchBinding(rootView, hint, switchControl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
