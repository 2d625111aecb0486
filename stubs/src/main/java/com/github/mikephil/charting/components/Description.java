package com.github.mikephil.charting.components;

import android.graphics.Paint;

/** Stand-in for MPAndroidChart 3.1 (not served here): the text in the chart's bottom-right corner. */
public class Description extends ComponentBase {
    public String text = "Description Label";
    public Paint.Align align = Paint.Align.RIGHT;

    public void setText(String text) {
        this.text = text;
    }

    public String getText() {
        return text;
    }
}
