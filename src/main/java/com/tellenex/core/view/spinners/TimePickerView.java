/*
 * Two-wheel picker for hours and minutes, inflated from a layout, with its starting values and row
 * count taken from styled attributes. An hour outside 0–23 or a minute outside 0–59 selects the
 * first row of that wheel instead. Wheel picks go to TimeSelectionListener objects bound to this
 * view. The selected values are saved and restored through TimePickerSavedState.
 */
package com.tellenex.core.view.spinners;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.accessibility.AccessibilityManager;
import android.widget.LinearLayout;

import com.tellenex.core.view.spinners.wheelpicker.widgets.WheelHourPicker;
import com.tellenex.core.view.spinners.wheelpicker.widgets.WheelMinutePicker;
import com.tellenex.numerology2.R;

import unnamed.DayItemBinding;
import unnamed.ErrorReporter;
import unnamed.ResourceIds;
import unnamed.TimePickerRunnable;
import unnamed.TimePickerSavedState;
import unnamed.TimeSelectionListener;
import unnamed.WheelPicker;
import androidx.viewbinding.ViewBindings;

public final class TimePickerView extends LinearLayout {
    public static final int DEFAULT_STATE = 0;
    /**
     * binding.day holds the hour wheel and binding.dayBg holds the minute wheel, as the casts in
     * this class show.
     */
    public final DayItemBinding binding;
    /**
     * A TimePickerRunnable bound to this view, created at the end of the constructor;
     * setChangeValueListener leaves it unchanged.
     */
    public final TimePickerRunnable changeListener;

    public TimePickerView(Context context, AttributeSet attributeSet) {
        // Flags 4 keep the given attribute set, while flags 6 in the one-argument constructor set
        // bit 2 and drop it.
        this(context, attributeSet, 4);
    }

    public TimePickerView(Context context) {
        this(context, (AttributeSet) null, 6);
    }

    // Bit 2 of flags means that no attribute set was given.
    public TimePickerView(Context context, AttributeSet attributeSet, int flags) {
        super(context, (flags & 2) != 0 ? null : attributeSet, 0);
        if ((flags & 2) != 0) {
            attributeSet = null;
        }
        AccessibilityManager accessibilityManager = null;
        View view = LayoutInflater.from(context).inflate(R.layout.item_time_picker, this, false);
        this.addView(view);
        // Moves ahead after each successful lookup, so the error names the first wheel that was
        // not found.
        int missingViewId = R.id.pickerHours;
        WheelPicker wheelPicker = (WheelHourPicker) ViewBindings.findChildViewById(view, R.id.pickerHours);
        if (wheelPicker != null) {
            missingViewId = R.id.pickerMinutes;
            WheelPicker wheelPicker2 = (WheelMinutePicker) ViewBindings.findChildViewById(view, R.id.pickerMinutes);
            if (wheelPicker2 != null) {
                this.binding = new DayItemBinding((LinearLayout) view, wheelPicker, wheelPicker2, (byte) 4);
                TypedArray typedArray = this.getContext().getTheme().obtainStyledAttributes(attributeSet, R.styleable.TimePickerView, 0, 0);
                // Attributes 0 and 2 give the starting hour and minute, both 0 by default.
                // Attribute 1 sets the rows per wheel, 9 by default.
                this.setHours(typedArray.getInteger(0, 0));
                this.setMinutes(typedArray.getInteger(2, 0));
                int visibleItems = typedArray.getInteger(1, 2 * 3 + 3);
                ((WheelHourPicker) this.binding.day).setVisibleItemCount(visibleItems);
                ((WheelMinutePicker) this.binding.dayBg).setVisibleItemCount(visibleItems);
                typedArray.recycle();
                Object systemService = this.getContext().getSystemService("accessibility");
                if (systemService instanceof AccessibilityManager) {
                    accessibilityManager = (AccessibilityManager) systemService;
                }
                if (accessibilityManager != null ? accessibilityManager.isEnabled() : false) {
                    System.out.println("isAccessibilityEnabled");
                }
                // Tag 0 marks the hour wheel's listener and tag 1 the minute wheel's.
                wheelPicker.setOnItemSelectedListener(new TimeSelectionListener(this, (byte) 0));
                wheelPicker2.setOnItemSelectedListener(new TimeSelectionListener(this, (byte) 1));
                this.changeListener = new TimePickerRunnable(this, (byte) 4);
                return;
            }
        }
        // Reached only when a wheel lookup returns null; the message carries that ID's resource
        // name.
        ErrorReporter.throwNullPointer("Missing required view with ID: ".concat(view.getResources().getResourceName(missingViewId)));
        throw null;
    }

    public static void checkView(TimePickerView timeView) {
        setContentDescriptionRunnable$lambda$0(timeView);
    }

    // Intentionally empty.
    private static final void setContentDescriptionRunnable$lambda$0(TimePickerView view) {
    }

    private final void setHours(int hours) {
        this.setSafeHours(hours);
    }

    private final void setMinutes(int minutes) {
        this.setSafeMinutes(minutes);
    }

    /**
     * Hours 0 to 23 are selected directly; any other value, such as 24 or -1, falls back to the
     * first row.
     */
    private final void setSafeHours(int hours) {
        if (hours >= 0 && hours < 24) {
            ((WheelHourPicker) this.binding.day).setSelectedHour(hours);
        } else {

            ((WheelHourPicker) this.binding.day).setSelectedItemPosition(0);
        }
    }

    /**
     * Minutes 0 to 59 are selected directly; 60, for example, falls back to the first row.
     */
    private final void setSafeMinutes(int minutes) {
        if (minutes >= 0 && minutes < 60) {
            ((WheelMinutePicker) this.binding.dayBg).setSelectedMinute(minutes);
        } else {

            ((WheelMinutePicker) this.binding.dayBg).setSelectedItemPosition(0);
        }
    }

    /**
     * Sets the hours first, then the minutes; neither step tells a listener.
     */
    public final void setTime(int hours, int minutes) {
        this.setHours(hours);
        this.setMinutes(minutes);
    }

    public final int getHours() {
        return ((WheelHourPicker) this.binding.day).getSelectedHour();
    }

    public final int getMinutes() {
        return ((WheelMinutePicker) this.binding.dayBg).getSelectedMinute();
    }

    @Override
    public final void onRestoreInstanceState(Parcelable parcelable) {
        // Only a TimePickerSavedState is unpacked; any other state goes to LinearLayout as it is.
        if (parcelable instanceof TimePickerSavedState) {
            TimePickerSavedState savedState = (TimePickerSavedState) parcelable;
            super.onRestoreInstanceState(savedState.getSuperState());
            this.setHours(savedState.hours);
            this.setMinutes(savedState.minutes);
        } else {
            super.onRestoreInstanceState(parcelable);
        }
    }

    @Override
    public final Parcelable onSaveInstanceState() {
        Parcelable parcelable2 = super.onSaveInstanceState();
        // When LinearLayout returns null, the saved state is built from a new Parcel so the hours
        // and minutes are still kept.
        TimePickerSavedState timePickerSavedState = parcelable2 != null ? new TimePickerSavedState(parcelable2) : new TimePickerSavedState(Parcel.obtain());
        timePickerSavedState.hours = this.getHours();
        timePickerSavedState.minutes = this.getMinutes();
        return timePickerSavedState;
    }

    // The listener is not stored by this view.
    public final void setChangeValueListener(ChangeValueListener timeValueListener) {
    }

    /** Told of the chosen hours and minutes (the reminder screens). */
    public interface ChangeValueListener {
        void onChangeHoursValue(int hours);

        void onChangeMinutesValue(int minutes);
    }
}
