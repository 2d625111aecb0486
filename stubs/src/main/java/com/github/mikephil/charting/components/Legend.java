package com.github.mikephil.charting.components;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for MPAndroidChart 3.1 (not served here): the legend, a row of coloured squares with
 * the data sets' labels under the chart. Its layout fields hold the library's enum ordinals.
 */
public class Legend extends ComponentBase {
    public LegendEntry[] entries = new LegendEntry[0];
    public int orientation;
    public int verticalAlignment;
    public int horizontalAlignment;
    public int direction;
    public int formShape;
    public float formSize = 8f;
    public float formLineWidth = 3f;
    public float xEntrySpace = 6f;
    public float yEntrySpace;
    public float formToTextSpace = 5f;
    public float maxSizeRatio = 0.95f;
    public float neededWidth;
    public float neededHeight;
    public List<String> calculatedLabels = new ArrayList<>();
    public List<Integer> calculatedColors = new ArrayList<>();
    public List<Object> calculatedExtra = new ArrayList<>();
}
