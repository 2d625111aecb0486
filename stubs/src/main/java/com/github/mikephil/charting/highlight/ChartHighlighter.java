package com.github.mikephil.charting.highlight;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import java.util.ArrayList;

/** Stand-in for MPAndroidChart 3.1 (not served here): the value nearest a touched point. */
public class ChartHighlighter {
    public LineChart chart;
    /** Candidates of the last lookup. */
    public ArrayList<Highlight> points = new ArrayList<>();

    public ChartHighlighter() {
    }

    public ChartHighlighter(LineChart chart) {
        this.chart = chart;
    }

    /** The entry nearest the pixel (x, y): nearest in x first, then the data set nearest in y. */
    public Highlight getHighlight(float x, float y) {
        LineData data = chart.getData();
        if (data == null) return null;
        float[] pts = {x, y};
        chart.getTransformer().pixelsToValue(pts);
        points.clear();
        for (int i = 0; i < data.getDataSetCount(); i++) {
            ILineDataSet set = data.getDataSetByIndex(i);
            if (!set.isHighlightEnabled() || set.getEntryCount() == 0) continue;
            Entry e = set.getEntryForXValue(pts[0], pts[1]);
            if (e != null) points.add(new Highlight(e.getX(), e.getY(), i));
        }
        Highlight best = null;
        for (Highlight h : points) {
            if (best == null || Math.abs(h.getY() - pts[1]) < Math.abs(best.getY() - pts[1])) {
                best = h;
            }
        }
        return best;
    }
}
