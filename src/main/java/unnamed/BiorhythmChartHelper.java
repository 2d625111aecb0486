/*
 * Fills a LimitedLineChart with three biorhythm curves, physical, intellectual and emotional,
 * which BiorhythmPayload builds over a date range. It labels the x axis with one formatted date
 * per day, styles both y axes and limits the visible range to config.visibleDays.
 * setupChartAroundToday centres that range on today and then calls setupChart. setupChart sets the
 * instance fields currentX and maxX, which clampHorizontalScroll reads and updates. setupChart
 * also attaches ChartTouchHandler and ChartGestureHandler, and each of them receives this helper
 * and the chart.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.graphics.DashPathEffect;

import com.tellenex.core.helper.biorhythm.LimitedLineChart;
import com.tellenex.numerology2.R;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Iterator;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.IndexAxisValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.jobs.MoveViewJob;
import com.github.mikephil.charting.utils.ObjectPool;
import kotlin.collections.CollectionsKt;

public final class BiorhythmChartHelper {
    /**
     * The last x that the view was moved to. clampHorizontalScroll compares against it to skip
     * repeated moves.
     */
    public float currentX;
    /**
     * The upper bound for the centre x, which setupChart sets to the number of physical entries.
     */
    public float maxX;

    public BiorhythmChartHelper() {}

    // Replaces the chart library's static job pools through reflection.
    public static void resetStaticCaches() {
        try {
            Field declaredField = MoveViewJob.class.getDeclaredField("POOL");
            declaredField.setAccessible(true);
            MoveViewJob drag = new MoveViewJob(null, 0.0f, null, null);
            // A new pool of capacity 2 with this job as its model object replaces the old pool. A
            // missing field or refused access falls into the catch and is ignored, which leaves
            // the existing pool in place.
            declaredField.set(null, ObjectPool.create(2, drag));
        } catch (Throwable ignored) {
        }
    }

    /**
     * A smooth line in the colour of colorRes, filled below, without values or circles; setupChart
     * sets its value text size.
     */
    public static LineDataSet createDataSet(ArrayList entries, int colorRes, Context context, boolean thin) {
        // The colour resource is resolved once, and that one colour drives the line, the circles
        // and the fill.
        int color = ContextCompat.getColor(context, colorRes);
        LineDataSet dataSet = new LineDataSet(entries, "");
        dataSet.setMode(LineDataSet.Mode.CUBIC_BEZIER);
        dataSet.setColor(color);
        dataSet.setCircleColor(color);
        dataSet.setFillColor(color);
        dataSet.setDrawHorizontalHighlightIndicator(false);
        dataSet.setDrawValues(false);
        dataSet.setDrawCircles(false);
        dataSet.setDrawFilled(true);
        // thin draws a grey #C4C4C4 highlight line 1dp wide. Otherwise the highlight is
        // transparent and 0 wide.
        if (thin) {
            dataSet.setDrawVerticalHighlightIndicator(true);
            // The line width is set only in the thin case; otherwise the library's default width
            // stays.
            dataSet.setLineWidth(2.5f);
            dataSet.setHighLightColor(Color.parseColor("#C4C4C4"));
            dataSet.setHighlightLineWidth(1.0f);
        } else {
            dataSet.setDrawVerticalHighlightIndicator(false);
            dataSet.setHighLightColor(Color.TRANSPARENT);
            dataSet.setHighlightLineWidth(0.0f);
        }
        return dataSet;
    }

    /**
     * The window runs from visibleDays before today to visibleDays after, by
     * Calendar.DAY_OF_MONTH. For example, 7 on the 10th gives the 3rd to the 17th.
     */
    public static float setupChartAroundToday(BiorhythmChartHelper helper, AppCompatActivity context, LimitedLineChart chart, BiorhythmPayload payload, BiorhythmChartConfig config) {
        Calendar now = Calendar.getInstance();
        now.getClass();
        Calendar today = DateFormats.copyCalendar(now);
        int offset = -config.visibleDays;
        Calendar start = DateFormats.copyCalendar(today);
        start.add(Calendar.DAY_OF_MONTH, offset);
        // Calendar.getInstance is read a second time for the end, so a call across midnight can
        // base start and end on different days.
        Calendar nowForEnd = Calendar.getInstance();
        nowForEnd.getClass();
        Calendar endBase = DateFormats.copyCalendar(nowForEnd);
        byte visibleDays = config.visibleDays;
        Calendar end = DateFormats.copyCalendar(endBase);
        end.add(Calendar.DAY_OF_MONTH, visibleDays);
        // The result is setupChart's, which is the visible range as a float.
        return helper.setupChart(context, chart, payload, config, start, end);
    }

    /**
     * A visible axis gets semi-transparent white #75FFFFFF labels. A hidden axis keeps its dashed
     * grid, but its labels and axis line are fully transparent.
     */
    public static void styleAxis(YAxis axis, AxisVisibility visibility) {
        // Granularity is 50 with five labels whose count is not forced, and the dashed grid uses
        // dash and gap lengths of 12 with phase 0.
        axis.setEnabled(true);
        axis.setTextSize(12.0f);
        axis.setGranularity(50.0f);
        axis.setGranularityEnabled(true);
        axis.enableGridDashedLine(12.0f, 12.0f, 0.0f);
        axis.setLabelCount(5, false);
        if (visibility == AxisVisibility.VISIBLE) {
            axis.setTextColor(Color.parseColor("#75FFFFFF"));
        } else {
            axis.setTextColor(Color.TRANSPARENT);
            axis.setAxisLineColor(Color.TRANSPARENT);
        }
        // The formatter also receives the visibility, so label text can depend on it.
        axis.setValueFormatter(new AxisLabelFormatter(visibility));
    }

    public void clampHorizontalScroll(LimitedLineChart chart) {
        // The center is the highest visible x minus half the visible range, clamped to [0, maxX].
        // For example, highest 20 with range 14 gives 13. An unchanged value skips the move.
        float min = Math.min(Math.max(chart.getHighestVisibleX() - (chart.getVisibleXRange() / 2.0f), 0.0f), this.maxX);
        if (this.currentX == min) {
            return;
        }
        chart.moveViewToX(min);
        // currentX is updated only after a move, so a repeat call with the same centre returns
        // early.
        this.currentX = min;
    }

    public float setupChart(Context context, LimitedLineChart chart, BiorhythmPayload payload, BiorhythmChartConfig config, Calendar start, Calendar end) {
        // These getClass calls throw NullPointerException on a null context, chart or config
        // before any chart state changes.
        context.getClass();
        chart.getClass();
        config.getClass();
        byte visibleRange = config.visibleDays;
        boolean isFixed = config.fixed;
        // Each buildEntries call covers the same start-to-end range for one biorhythm type.
        ArrayList physicList = payload.buildEntries(start, end, BiorhythmType.PHYSIC);
        ArrayList intellectList = payload.buildEntries(start, end, BiorhythmType.INTELLECT);
        ArrayList emotionalList = payload.buildEntries(start, end, BiorhythmType.EMOTIONAL);
        LineData data = new LineData();
        ArrayList dataSets = new ArrayList();
        // Highlight lines are drawn only when the chart is fixed and config.highlight is set.
        boolean thin = isFixed && config.highlight;
        LineDataSet physicSet = createDataSet(physicList, R.color.bio_physical, context, thin);
        data.addDataSet(physicSet);
        dataSets.add(physicSet);
        LineDataSet intellectSet = createDataSet(intellectList, R.color.bio_intel, context, thin);
        data.addDataSet(intellectSet);
        dataSets.add(intellectSet);
        LineDataSet emotionalSet = createDataSet(emotionalList, R.color.bio_emotional, context, thin);
        data.addDataSet(emotionalSet);
        dataSets.add(emotionalSet);

        // The value text size of every line.
        Iterator dataSetIterator = dataSets.iterator();
        while (dataSetIterator.hasNext()) {
            LineDataSet dataSet = (LineDataSet) ((ILineDataSet) dataSetIterator.next());
            dataSet.getClass();
            dataSet.setValueTextSize(14.0f);
        }
        chart.setData(data);

        XAxis xAxis = chart.getXAxis();
        xAxis.getClass();
        ArrayList labels = new ArrayList();
        Calendar cursor = DateFormats.copyCalendar(start);
        // Runs at least once and stops when day, month and year equal end's. The
        // end day itself gets no label, so the 3rd to the 17th yields 14 labels.
        while (true) {
            String label = BiorhythmPayload.labelFormat.format(cursor.getTime());
            label.getClass();
            labels.add(label);
            cursor.add(Calendar.DAY_OF_MONTH, 1);
            if (cursor.get(Calendar.DAY_OF_MONTH) == end.get(Calendar.DAY_OF_MONTH) && cursor.get(Calendar.MONTH) == end.get(Calendar.MONTH) && cursor.get(Calendar.YEAR) == end.get(Calendar.YEAR)) {
                break;
            }
        }
        // padLabels puts two spaces before and after each label, so a label L becomes two spaces,
        // L, two spaces.
        if (config.padLabels) {
            ArrayList paddedLabels = new ArrayList(CollectionsKt.collectionSizeOrDefault(labels, 10));
            Iterator iterator = labels.iterator();
            while (iterator.hasNext()) {
                paddedLabels.add("  " + ((String) iterator.next()) + "  ");
            }
            labels = paddedLabels;
        }
        String[] labelArray = (String[]) labels.toArray(new String[labels.size()]);
        if (labelArray == null) {
            labelArray = new String[0];
        }
        // IndexAxisValueFormatter shows the i-th label at the rounded x value i, so x 0 shows the
        // label for start.
        IndexAxisValueFormatter formatter = new IndexAxisValueFormatter(labelArray);
        xAxis.setValueFormatter(formatter);
        xAxis.setGridColor(Color.TRANSPARENT);
        xAxis.setTextColor(Color.parseColor("#75FFFFFF"));
        xAxis.setTextSize(12.0f);
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setGranularity(2.0f);
        xAxis.setGranularityEnabled(true);
        // The label count is clamped to [2, 25]: 30 becomes 25 and 1 becomes 2.
        int labelCount = config.labelCount;
        if (labelCount > 25) {
            labelCount = 25;
        }
        xAxis.setLabelCount(labelCount >= 2 ? labelCount : 2, false);
        xAxis.setDrawGridLines(false);
        YAxis axisLeft = chart.getAxisLeft();
        axisLeft.getClass();
        styleAxis(axisLeft, config.leftAxisVisibility);
        YAxis axisRight = chart.getAxisRight();
        axisRight.getClass();
        styleAxis(axisRight, config.rightAxisVisibility);
        chart.setDoubleTapToZoomEnabled(false);
        chart.getLegend().setEnabled(false);
        chart.setScaleEnabled(false);
        // visibleDays serves as both the maximum visible range and the scroll target.
        float visibleX = (float) visibleRange;
        chart.setVisibleXRangeMaximum(visibleX);
        chart.setMaxVisibleValueCount(10);
        chart.getDescription().setEnabled(false);
        chart.setDragEnabled(true);
        chart.setHighlightPerDragEnabled(false);
        chart.setHighlightPerTapEnabled(false);
        // startX is computed after setVisibleXRangeMaximum, from the range the chart reports at
        // that point. For example, a range of 14 gives 14 - 7 = 7.
        float startX = visibleX - (chart.getVisibleXRange() / 2.0f);
        // Scroll to the start position now if the chart is laid out, otherwise queue it (a job
        // from the pool that resetStaticCaches replaces).
        chart.moveViewToX(startX);
        // A scrollable chart moves again to visibleX and records that value in currentX. A fixed
        // chart leaves currentX unchanged.
        if (!isFixed) {
            chart.moveViewToX(visibleX);
            this.currentX = visibleX;
        }
        // maxX is the count of physical entries and is the upper bound that clampHorizontalScroll
        // uses.
        this.maxX = (float) physicList.size();
        // The edge limit is half the visible range, for example 7 for 14 days.
        chart.setEdgeLimit(visibleX / 2.0f);
        // maxX is already set when the listeners are attached, so a clamp that one of them
        // triggers uses this chart's bound.
        chart.setOnTouchListener(new ChartTouchHandler(this, chart));
        chart.setOnChartGestureListener(new ChartGestureHandler(this, chart));
        // A fixed chart moves to visibleX only after the listeners are attached, and it does not
        // record currentX.
        if (isFixed) {
            chart.moveViewToX(visibleX);
        }
        return visibleX;
    }

    public BiorhythmChartHelper(int ignored) {}
}
