/*
 * Settings row that inflates a hint and a switch into itself, fails if either is missing, and
 * keeps both in a ViewSettingsSwitchBinding. Text, checked state and the change listener all go to
 * the switch; the hint is only held in the binding. Styled attributes are read through a
 * ContextBoundLambda once the binding exists. setSwitchLabel resolves a string resource and sets
 * it on the switch with an animation.
 */
package com.tellenex.core.view.custom.settings;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import com.tellenex.numerology2.R;

import unnamed.ContextBoundLambda;
import unnamed.ErrorReporter;
import com.tellenex.core.databinding.ViewSettingsSwitchBinding;
import unnamed.AppScope;
import androidx.viewbinding.ViewBindings;
import unnamed.ViewClicks;

public final class SettingsSwitchView extends LinearLayout {
    public SettingsSwitchView(Context context) {
        this(context, null);
    }

    public SettingsSwitchView(Context context, AttributeSet attrs) {
        super(context, attrs);

        LayoutInflater.from(context).inflate(R.layout.view_settings_switch, this);

        TextView ssHint = (TextView) ViewBindings.findChildViewById(this, R.id.ssHint);
        // A missing child is reported through ErrorReporter.fail; throw null then raises a
        // NullPointerException if fail returns.
        if (ssHint == null) {
            ErrorReporter.fail("Missing required view with ID: "
                + getResources().getResourceName(R.id.ssHint));
            throw null;
        }

        Switch ssSwitch = (Switch) ViewBindings.findChildViewById(this, R.id.ssSwitch);
        if (ssSwitch == null) {
            ErrorReporter.fail("Missing required view with ID: "
                + getResources().getResourceName(R.id.ssSwitch));
            throw null;
        }

        binding = new ViewSettingsSwitchBinding(this, ssHint, ssSwitch);
        // Set after super, so it overrides any orientation that LinearLayout read from the XML
        // attributes.
        setOrientation(VERTICAL);
        ViewClicks.readAttributes(this, attrs, R.styleable.SettingsSwitchView, 0,
                new ContextBoundLambda(this, context, (byte) 9));
    }

    public static void setSwitchLabel(SettingsSwitchView view, int labelRes) {
        // getString throws Resources.NotFoundException for an id that is not a string resource.
        String switchLabel = view.getContext().getResources().getString(labelRes);
        AppScope.setTextAnimated(view.binding.switchControl, switchLabel);
    }

    public final ViewSettingsSwitchBinding getBinding() {
        return binding;
    }

    public final CharSequence getText() {
        CharSequence text = binding.switchControl.getText();
        text.getClass();
        return text;
    }

    public final void setChecked(boolean value) {
        binding.switchControl.setChecked(value);
    }

    public final void setText(CharSequence value) {
        value.getClass();
        binding.switchControl.setText(value);
    }

    public final void setOnCheckedChangeListener(CompoundButton.OnCheckedChangeListener listener) {
        // Rejects null with a NullPointerException, so this method cannot clear the listener.
        listener.getClass();
        binding.switchControl.setOnCheckedChangeListener(listener);
    }

    public final ViewSettingsSwitchBinding binding;

    public static final int DEFAULT_VALUE = 0;
}
