package com.github.mikephil.charting.data;

import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

/** Stand-in for MPAndroidChart 3.1 (not served here). */
public class LineData extends ChartData<ILineDataSet> {
    public LineData() {
    }

    public LineData(ILineDataSet... dataSets) {
        for (ILineDataSet set : dataSets) {
            addDataSet(set);
        }
    }
}
