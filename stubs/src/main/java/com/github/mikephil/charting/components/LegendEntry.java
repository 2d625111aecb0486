package com.github.mikephil.charting.components;

/** Stand-in for MPAndroidChart 3.1 (not served here): one label of the legend and its colour. */
public class LegendEntry {
    public String label;
    public int formColor;

    public LegendEntry(String label, int formColor) {
        this.label = label;
        this.formColor = formColor;
    }
}
