package com.github.mikephil.charting.formatter;

/** Stand-in for MPAndroidChart 3.1 (not served here): axis labels taken from an array by index. */
public class IndexAxisValueFormatter extends ValueFormatter {
    private String[] mValues = new String[0];
    private int mValueCount;

    public IndexAxisValueFormatter() {
    }

    public IndexAxisValueFormatter(String[] values) {
        if (values != null) setValues(values);
    }

    /** The label of the value's index (rounded); "" outside the array. */
    @Override
    public String getFormattedValue(float value) {
        int index = Math.round(value);
        if (index < 0 || index >= mValueCount || index != (int) value) return "";
        return mValues[index];
    }

    public String[] getValues() {
        return mValues;
    }

    public void setValues(String[] values) {
        if (values == null) values = new String[0];
        mValues = values;
        mValueCount = values.length;
    }
}
