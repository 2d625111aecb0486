/*
 * Offers the hours of a day in a wheel, filled from the numbers_0to23 string array and shown
 * through the padded formatter. The item position doubles as the hour, because getSelectedHour and
 * setSelectedHour both use it with no offset. So the array's first entry stands for hour 0.
 */
package com.tellenex.core.view.spinners.wheelpicker.widgets;

import android.content.Context;
import android.util.AttributeSet;

import com.tellenex.numerology2.R;

import java.util.Arrays;

import unnamed.PickerFormatters;
import unnamed.WheelPicker;

@SuppressWarnings("unused")
public class WheelHourPicker extends WheelPicker {

    public WheelHourPicker(Context context) {
        this(context, null);
    }

    public WheelHourPicker(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WheelHourPicker(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs);
        itemFormatter = PickerFormatters.PADDED;
        super.setData(Arrays.asList(getContext().getResources().getStringArray(R.array.numbers_0to23)));
    }

    public int getSelectedHour() {
        return getCurrentItemPosition();
    }

    public void setSelectedHour(int hour) {
        setCurrentItemPosition(hour, false);
    }
}
