/*
 * Offers the minutes of an hour in a wheel, filled from the numbers_0to59 string array and shown
 * through the padded formatter. The item position doubles as the minute, because getSelectedMinute
 * and setSelectedMinute both use it with no offset. So the array's first entry stands for minute
 * 0.
 */
package com.tellenex.core.view.spinners.wheelpicker.widgets;

import android.content.Context;
import android.util.AttributeSet;

import com.tellenex.numerology2.R;

import java.util.Arrays;

import unnamed.PickerFormatters;
import unnamed.WheelPicker;

@SuppressWarnings("unused")
public class WheelMinutePicker extends WheelPicker {

    public WheelMinutePicker(Context context) {
        this(context, null);
    }

    public WheelMinutePicker(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WheelMinutePicker(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs);
        itemFormatter = PickerFormatters.PADDED;
        super.setData(Arrays.asList(getContext().getResources().getStringArray(R.array.numbers_0to59)));
    }

    public int getSelectedMinute() {
        return getCurrentItemPosition();
    }

    public void setSelectedMinute(int minute) {
        setCurrentItemPosition(minute, false);
    }
}
