package com.github.mikephil.charting.renderer;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;

import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.LegendEntry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting.utils.ViewPortHandler;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for MPAndroidChart 3.1 (not served here): one row of coloured squares and labels at the chart's bottom left. */
public class LegendRenderer {
    protected final ViewPortHandler mViewPortHandler;
    public Legend legend;
    public List<LegendEntry> entries = new ArrayList<>();
    public Paint.FontMetrics fontMetrics = new Paint.FontMetrics();
    public Path path = new Path();
    public Paint labelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public Paint formPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public LegendRenderer(ViewPortHandler viewPortHandler, Legend legend) {
        mViewPortHandler = viewPortHandler;
        this.legend = legend;
    }

    /** Takes the data sets' labels and colours. */
    public void computeLegend(LineData data) {
        entries.clear();
        if (data != null) {
            for (ILineDataSet set : data.getDataSets()) {
                if (set.getLabel() != null && !set.getLabel().isEmpty()) {
                    // Sets without a label are left out, and each set gives one entry in one
                    // colour; MPAndroidChart keeps unlabelled sets and lists one entry per colour.
                    entries.add(new LegendEntry(set.getLabel(), set.getColor()));
                }
            }
        }
        legend.entries = entries.toArray(new LegendEntry[0]);
        labelPaint.setTextSize(legend.getTextSize());
        labelPaint.getFontMetrics(fontMetrics);
        legend.neededHeight = entries.isEmpty() ? 0f : fontMetrics.descent - fontMetrics.ascent + legend.yOffset * 2f;
    }

    public void renderLegend(Canvas c) {
        if (!legend.isEnabled() || legend.entries.length == 0) return;
        labelPaint.setTypeface(legend.getTypeface());
        labelPaint.setTextSize(legend.getTextSize());
        labelPaint.setColor(legend.getTextColor());
        labelPaint.setTextAlign(Paint.Align.LEFT);
        labelPaint.getFontMetrics(fontMetrics);
        float form = Utils.dp(legend.formSize);
        float baseline = mViewPortHandler.height - legend.yOffset - fontMetrics.descent;
        float x = mViewPortHandler.contentRect.left + legend.xOffset;
        for (LegendEntry entry : legend.entries) {
            formPaint.setColor(entry.formColor);
            float centerY = baseline + (fontMetrics.ascent + fontMetrics.descent) / 2f;
            // Every form is a filled square, laid in one row from the content's left, whatever the
            // legend's form, alignment, orientation or wrapping.
            c.drawRect(x, centerY - form / 2f, x + form, centerY + form / 2f, formPaint);
            x += form + Utils.dp(legend.formToTextSpace);
            c.drawText(entry.label, x, baseline, labelPaint);
            x += labelPaint.measureText(entry.label) + Utils.dp(legend.xEntrySpace);
        }
    }
}
