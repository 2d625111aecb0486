/*
 * Lists the years 1900 to 2150, 251 entries in all, as plain labels in a wheel.
 */
package com.tellenex.core.view.spinners.wheelpicker.widgets;

import android.content.Context;
import android.util.AttributeSet;

import java.util.ArrayList;
import java.util.List;

import unnamed.PickerFormatters;
import unnamed.WheelPicker;

@SuppressWarnings("unused")
public class WheelYearPicker extends WheelPicker {
    public WheelYearPicker(Context context) {
        this(context, null);
    }

    public WheelYearPicker(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WheelYearPicker(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs);

        itemFormatter = PickerFormatters.PLAIN;

        final List<String> years = new ArrayList<>();

        for (int year = 1900; year <= 2150; ++year) {
            years.add(String.valueOf(year));
        }

        super.setData(years);
    }

    public int getSelectedYear() {
        // Parses the label at the current position instead of adding an offset, so it returns the
        // year itself.
        String year = getData().get(getCurrentItemPosition());
        return Integer.parseInt(year);
    }

    public void setSelectedYear(int year) {
        // Maps a year to its position by subtracting the first listed year: 2024 selects position
        // 124.
        setCurrentItemPosition(year - 1900, false);
    }
}
