package com.github.mikephil.charting.components;

/** Stand-in for MPAndroidChart 3.1 (not served here): the text in a chart's corner. */
public class Description extends ComponentBase {
    private String text = "Description Label";

    public void setText(String text) {
        this.text = text;
    }

    public String getText() {
        return text;
    }
}
