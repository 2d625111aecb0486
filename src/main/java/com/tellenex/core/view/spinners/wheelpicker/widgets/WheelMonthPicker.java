/*
 * Lets the user pick a month from the months string array, with labels built by a formatter made
 * from the context. The month is the item position itself, with no offset in either
 * getSelectedMonth or setSelectedMonth. So the array's first entry is month 0.
 */
package com.tellenex.core.view.spinners.wheelpicker.widgets;

import android.content.Context;
import android.util.AttributeSet;

import com.tellenex.numerology2.R;

import java.util.Arrays;

import unnamed.StateHolder2;
import unnamed.WheelPicker;

@SuppressWarnings("unused")
public class WheelMonthPicker extends WheelPicker {
    public WheelMonthPicker(Context context) {
        this(context, null);
    }

    public WheelMonthPicker(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WheelMonthPicker(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs);

        itemFormatter = new StateHolder2(context);
        super.setData(Arrays.asList(getContext().getResources().getStringArray(R.array.months)));
    }

    public int getSelectedMonth() {
        return getCurrentItemPosition();
    }

    public void setSelectedMonth(int month) {
        setCurrentItemPosition(month, false);
    }
}
