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

/**
 * currentX and maxX record the horizontal scroll position and its upper bound, which
 * clampHorizontalScroll enforces.
 */
public final class BiorhythmChartHelper {
    public float currentX;
    public float maxX;

    public BiorhythmChartHelper() {}

    // Replaces the chart library's static job pools through reflection.
    public static void resetStaticCaches() {
        try {
            Field declaredField = u65.class.getDeclaredField("g");
            declaredField.setAccessible(true);
            u65 drag = new u65(null, 0.0f, null, null);
            declaredField.set(null, nl5.a(2, drag));
            Field declaredField2 = y09.class.getDeclaredField("h");
            declaredField2.setAccessible(true);
            declaredField2.set(null, nl5.a(2, new y09()));
        } catch (Throwable ignored) {
        }
    }

    /**
     * Fields are first set to defaults and then overwritten, so the last assignment wins. For
     * example, m starts at 17 and is later reset by setupChart. The color from colorRes replaces
     * the default color lists a and C.
     */
    public static yl4 createDataSet(ArrayList entries, int colorRes, Context context, boolean thin) {
        int color = AppHelpers.getColorCompat(context, colorRes);
        yl4 dataSet = new yl4();
        dataSet.a = null;
        dataSet.b = null;
        dataSet.c = "DataSet";
        dataSet.d = 1;
        dataSet.e = true;
        dataSet.g = 3;
        dataSet.h = Float.NaN;
        dataSet.i = Float.NaN;
        dataSet.j = true;
        dataSet.k = true;
        dataSet.l = new pu4(0);
        dataSet.m = 17.0f;
        dataSet.n = true;
        dataSet.a = new ArrayList();
        ArrayList list = new ArrayList();
        dataSet.b = list;
        dataSet.a.add(Integer.valueOf(Color.rgb(140, 234, 255)));
        list.add(-16777216);
        dataSet.c = "";
        // Max bounds start at the most negative float and min bounds at Float.MAX_VALUE, so the
        // first entry replaces them. For an empty list they keep these sentinels.
        dataSet.p = -3.4028235E38f;
        dataSet.q = Float.MAX_VALUE;
        dataSet.r = -3.4028235E38f;
        dataSet.s = Float.MAX_VALUE;
        dataSet.o = entries;
        if (!entries.isEmpty()) {
            dataSet.p = -3.4028235E38f;
            dataSet.q = Float.MAX_VALUE;
            dataSet.r = -3.4028235E38f;
            dataSet.s = Float.MAX_VALUE;
            Iterator it = entries.iterator();
            while (it.hasNext()) {
                ca2 ca = (ca2) it.next();
                // Null entries are skipped and do not affect the bounds.
                if (ca != null) {
                    float cValue = ca.c;
                    if (cValue < dataSet.s) {
                        dataSet.s = cValue;
                    }
                    if (cValue > dataSet.r) {
                        dataSet.r = cValue;
                    }
                    float aValue = ca.a;
                    if (aValue < dataSet.q) {
                        dataSet.q = aValue;
                    }
                    if (aValue > dataSet.p) {
                        dataSet.p = aValue;
                    }
                }
            }
        }
        dataSet.t = Color.rgb(255, 187, 115);
        dataSet.u = true;
        dataSet.v = true;
        dataSet.w = 0.5f;
        dataSet.w = kj8.c(0.5f);
        dataSet.x = Color.rgb(140, 234, 255);
        dataSet.y = 85;
        dataSet.z = 2.5f;
        dataSet.A = false;
        dataSet.B = 1;
        dataSet.C = null;
        dataSet.D = -1;
        dataSet.E = 8.0f;
        dataSet.F = 4.0f;
        dataSet.G = 0.2f;
        dataSet.H = new jj8((byte) 10);
        dataSet.I = true;
        dataSet.J = true;
        (dataSet.C = new ArrayList()).clear();
        dataSet.C.add(Integer.valueOf(Color.rgb(140, 234, 255)));
        dataSet.B = 3;
        ArrayList arrayList = dataSet.a;
        if (arrayList == null) {
            arrayList = new ArrayList();
            dataSet.a = arrayList;
        }
        arrayList.clear();
        dataSet.a.add(Integer.valueOf(color));
        ArrayList arrayList2 = dataSet.C;
        if (arrayList2 == null) {
            arrayList2 = new ArrayList();
            dataSet.C = arrayList2;
        }
        arrayList2.clear();
        dataSet.C.add(Integer.valueOf(color));
        dataSet.x = color;
        dataSet.v = false;
        dataSet.k = false;
        dataSet.I = false;
        dataSet.A = true;
        // thin sets t to grey #C4C4C4 and w to kj8.c(1.0f). Otherwise t is 0 and w is kj8.c(0.0f).
        if (thin) {
            dataSet.u = true;
            dataSet.z = kj8.c(2.5f);
            dataSet.t = Color.parseColor("#C4C4C4");
            dataSet.w = kj8.c(1.0f);
        } else {
            dataSet.u = false;
            dataSet.t = 0;
            dataSet.w = kj8.c(0.0f);
        }
        return dataSet;
    }

    /**
     * The window runs from visibleDays before today to visibleDays after, using field 5,
     * Calendar.DAY_OF_MONTH. For example, 7 on the 10th gives the 3rd to the 17th.
     */
    public static float setupChartAroundToday(BiorhythmChartHelper helper, AppCompatActivity context, LimitedLineChart chart, BiorhythmPayload payload, BiorhythmChartConfig config) {
        Calendar now = Calendar.getInstance();
        now.getClass();
        Calendar today = DateFormats.copyCalendar(now);
        int offset = -config.visibleDays;
        Calendar start = DateFormats.copyCalendar(today);
        start.add(5, offset);
        Calendar nowForEnd = Calendar.getInstance();
        nowForEnd.getClass();
        Calendar endBase = DateFormats.copyCalendar(nowForEnd);
        byte visibleDays = config.visibleDays;
        Calendar end = DateFormats.copyCalendar(endBase);
        end.add(5, visibleDays);
        return helper.setupChart(context, chart, payload, config, start, end);
    }

    /**
     * A visible axis gets semi-transparent white #75FFFFFF. A hidden axis keeps its grid settings,
     * but colors e and h are set to 0, which is fully transparent.
     */
    public static void styleAxis(a09 axis, AxisVisibility visibility) {
        axis.a = true;
        axis.a(12.0f);
        axis.m = 50.0f;
        axis.n = true;
        axis.q = new DashPathEffect(new float[]{12.0f, 12.0f}, 0.0f);
        axis.l = 5;
        axis.o = false;
        if (visibility == AxisVisibility.VISIBLE) {
            axis.e = Color.parseColor("#75FFFFFF");
        } else {
            axis.e = 0;
            axis.h = 0;
        }
        axis.f = new AxisLabelFormatter(visibility);
    }

    public void clampHorizontalScroll(ul4 chart) {
        // The center is the highest visible x minus half the visible range, clamped to [0, maxX].
        // For example, highest 20 with range 14 gives 13. An unchanged value skips chart.d.
        float min = Math.min(Math.max(chart.getHighestVisibleX() - (chart.getVisibleXRange() / 2.0f), 0.0f), this.maxX);
        if (this.currentX == min) {
            return;
        }
        chart.d(min);
        this.currentX = min;
    }

    public float setupChart(Context context, LimitedLineChart chart, BiorhythmPayload payload, BiorhythmChartConfig config, Calendar start, Calendar end) {
        context.getClass();
        chart.getClass();
        config.getClass();
        byte visibleRange = config.visibleDays;
        boolean isFixed = config.fixed;
        ArrayList physicList = payload.buildEntries(start, end, BiorhythmType.PHYSIC);
        ArrayList intellectList = payload.buildEntries(start, end, BiorhythmType.INTELLECT);
        ArrayList emotionalList = payload.buildEntries(start, end, BiorhythmType.EMOTIONAL);
        ax0 data = new xl4();
        data.a = -3.4028235E38f;
        data.b = Float.MAX_VALUE;
        data.c = -3.4028235E38f;
        data.d = Float.MAX_VALUE;
        data.e = -3.4028235E38f;
        data.f = Float.MAX_VALUE;
        data.g = -3.4028235E38f;
        data.h = Float.MAX_VALUE;
        ArrayList dataSets = new ArrayList();
        data.i = dataSets;
        // Data sets are thin only when the chart is both fixed and highlighted.
        boolean thin = isFixed && config.highlight;
        yl4 physicSet = createDataSet(physicList, R.color.bio_physical, context, thin);
        data.a(physicSet);
        dataSets.add(physicSet);
        yl4 intellectSet = createDataSet(intellectList, R.color.bio_intel, context, thin);
        data.a(intellectSet);
        dataSets.add(intellectSet);
        yl4 emotionalSet = createDataSet(emotionalList, R.color.bio_emotional, context, thin);
        data.a(emotionalSet);
        dataSets.add(emotionalSet);

        // This overrides the m value of 17 set in createDataSet.
        Iterator dataSetIterator = dataSets.iterator();
        while (dataSetIterator.hasNext()) {
            yl4 dataSet = (yl4) ((cp3) dataSetIterator.next());
            dataSet.getClass();
            dataSet.m = kj8.c(14.0f);
        }
        chart.setData(data);

        wz8 xAxis = chart.getXAxis();
        xAxis.getClass();
        ArrayList labels = new ArrayList();
        Calendar cursor = DateFormats.copyCalendar(start);
        // Runs at least once and stops when day, month and year (fields 5, 2, 1) equal end's. The
        // end day itself gets no label, so the 3rd to the 17th yields 14 labels.
        while (true) {
            String label = BiorhythmPayload.labelFormat.format(cursor.getTime());
            label.getClass();
            labels.add(label);
            cursor.add(5, 1);
            if (cursor.get(5) == end.get(5) && cursor.get(2) == end.get(2) && cursor.get(1) == end.get(1)) {
                break;
            }
        }
        // Each label gets two spaces on both sides.
        if (config.padLabels) {
            ArrayList paddedLabels = new ArrayList(h41.r0(labels, 10));
            Iterator iterator = labels.iterator();
            while (iterator.hasNext()) {
                paddedLabels.add("  " + ((String) iterator.next()) + "  ");
            }
            labels = paddedLabels;
        }
        ou3 formatter = new ou3();
        formatter.a = new String[0];
        formatter.b = 0;
        String[] labelArray = (String[]) labels.toArray(new String[labels.size()]);
        if (labelArray == null) {
            labelArray = new String[0];
        }
        formatter.a = labelArray;
        formatter.b = labelArray.length;
        xAxis.f = formatter;
        xAxis.g = 0;
        xAxis.e = Color.parseColor("#75FFFFFF");
        xAxis.a(12.0f);
        xAxis.x = 2;
        xAxis.m = 2.0f;
        xAxis.n = true;
        int labelCount = config.labelCount;
        // labelCount is clamped to 2..25. For example, 40 becomes 25 and 0 becomes 2.
        if (labelCount > 25) {
            labelCount = 25;
        }
        xAxis.l = labelCount >= 2 ? labelCount : 2;
        xAxis.o = false;
        xAxis.p = false;
        a09 axisLeft = chart.getAxisLeft();
        axisLeft.getClass();
        styleAxis(axisLeft, config.leftAxisVisibility);
        a09 axisRight = chart.getAxisRight();
        axisRight.getClass();
        styleAxis(axisRight, config.rightAxisVisibility);
        chart.setDoubleTapToZoomEnabled(false);
        chart.getLegend().a = false;
        chart.setScaleEnabled(false);
        float visibleX = (float) visibleRange;
        chart.setVisibleXRangeMaximum(visibleX);
        chart.setMaxVisibleValueCount(10);
        chart.getDescription().a = false;
        chart.setDragEnabled(true);
        chart.setHighlightPerDragEnabled(false);
        chart.setHighlightPerTapEnabled(false);
        // For example, visibleDays 14 with a visible range of 14 gives startX 7.
        float startX = visibleX - (chart.getVisibleXRange() / 2.0f);
        // Scroll to the start position now if the chart is laid out, otherwise queue it.
        ep8 touchable = chart.t;
        g58 target = chart.h1;
        // Takes a job from the pool that resetStaticCaches replaces.
        fp8 animator = (u65) u65.g.b();
        animator.c = touchable;
        animator.d = startX;
        animator.e = target;
        animator.f = chart;
        if (touchable.d > 0.0f && touchable.c > 0.0f) {
            chart.post(animator);
        } else {
            chart.C.add(animator);
        }
        // A scrolling chart moves now and records currentX. A fixed chart moves only after the
        // listeners are attached and does not update currentX.
        if (!isFixed) {
            chart.d(visibleX);
            this.currentX = visibleX;
        }
        // The scroll bound comes from the number of physical entries only.
        this.maxX = (float) physicList.size();
        // The edge limit is half the visible day count.
        chart.setEdgeLimit(visibleX / 2.0f);
        chart.setOnTouchListener(new ChartTouchHandler(this, chart));
        chart.setOnChartGestureListener(new ChartGestureHandler(this, chart));
        if (isFixed) {
            chart.d(visibleX);
        }
        return visibleX;
    }

    public BiorhythmChartHelper(int ignored) {}
}
