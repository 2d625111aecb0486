package com.github.mikephil.charting.interfaces.datasets;

import com.github.mikephil.charting.data.Entry;

/** Stand-in for MPAndroidChart 3.1 (not served here). */
public interface IDataSet<T extends Entry> {
    int getEntryCount();

    T getEntryForIndex(int index);

    T getEntryForXValue(float xValue, float closestToY);

    String getLabel();

    void setValueTextSize(float size);

    float getValueTextSize();

    int getColor();

    com.github.mikephil.charting.formatter.ValueFormatter getValueFormatter();

    boolean isHighlightEnabled();

    boolean isDrawValuesEnabled();

    float getXMin();

    float getXMax();

    float getYMin();

    float getYMax();
}
