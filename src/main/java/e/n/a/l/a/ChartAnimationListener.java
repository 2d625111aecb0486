/*
 * Waits for the end of the wheel animation, then draws on the shared chart canvas. It draws a
 * circle around the chart's middle and each body's picture, scaled to iconSize, into the matching
 * rectangle from the positions. The finished bitmap is then handed to the target view and the
 * result layout is shown. Nothing is drawn if the activity is already finishing.
 */
package e.n.a.l.a;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;
import android.view.animation.Animation;
import android.widget.ImageView;

import com.tellenex.numerology2.view.activity.NatalChartActivity;

import e.n.a.l.e.NatalChartData;
import e.n.a.l.e.PlanetPositions;

import java.util.List;

/**
 * When the wheel stops: the chart circle and each body's picture at its place are drawn on the
 * chart bitmap, which the coordinator view then shows, and the results appear.
 */
public class ChartAnimationListener implements Animation.AnimationListener {

    private final NatalChartActivity activity;
    private final Canvas canvas;
    private final List<Bitmap> bitmaps;
    private final int iconSize;
    private final List<?> places;
    private final Paint paint;
    private final Bitmap chart;
    private final ImageView target;
    private final NatalChartData data;
    private final PlanetPositions positions;

    public ChartAnimationListener(NatalChartActivity activity, Canvas canvas, List<Bitmap> bitmaps, int iconSize, List<?> places,
                                  Paint paint, Bitmap chart, ImageView target, NatalChartData data, PlanetPositions positions) {
        this.activity = activity;
        this.canvas = canvas;
        this.bitmaps = bitmaps;
        this.iconSize = iconSize;
        this.places = places;
        this.paint = paint;
        this.chart = chart;
        this.target = target;
        this.data = data;
        this.positions = positions;
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        if (activity.isFinishing()) {
            return;
        }
        // The rectangles and the bitmaps are paired by index, so picture i lands in rects[i]; at
        // least one rectangle is needed for the circle below.
        Rect[] rects = positions.inPictureOrder();
        float middle = chart.getWidth() / 2f;
        // Both centre coordinates use half the width, and the radius is the distance to the first
        // rectangle's centre. For example, a width of 800 and rects[0] centred at (400, 100) give
        // a circle of radius 300 around (400, 400).
        canvas.drawCircle(middle, middle, (float) Math.hypot(rects[0].exactCenterX() - middle, rects[0].exactCenterY() - middle), paint);
        // The loop stops at the shorter of the two lists, and a null picture leaves its place
        // empty.
        for (int i = 0; i < rects.length && i < bitmaps.size(); i++) {
            Bitmap picture = bitmaps.get(i);
            if (picture == null) {
                continue;
            }
            // Each picture is scaled to an iconSize square and then drawn stretched into its
            // rectangle.
            canvas.drawBitmap(activity.scaleBitmap(picture, iconSize, iconSize), null, rects[i], null);
        }
        // The bitmap is set only after all drawing, so the view shows the finished chart.
        target.setImageBitmap(chart);
        activity.resultLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
