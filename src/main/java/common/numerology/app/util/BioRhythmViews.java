/*
 * Looks up twelve marker views once, in the constructor, as three cycles of four levels, each held
 * in a one-element array. Callers set the three public value fields and then call drawChart. Every
 * mark becomes visible when its value is at or above the level threshold, and gone otherwise; a
 * value of 60 shows only the bottom and low marks.
 */
package common.numerology.app.util;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;

import com.tellenex.numerology2.R;

/**
 * Level marks of the English biorhythm compatibility page: per cycle a mark at 25 (bottom), 50
 * (low), 75 (high) and 100 percent (top). drawChart() shows the marks each value reaches.
 */
public class BioRhythmViews {

    public float physicValue;
    public float emotionalValue;
    public float intellectValue;

    public ImageView[] physicMarksBottom, physicMarksLow, physicMarksHigh, physicMarksTop;
    public ImageView[] emotionalMarksBottom, emotionalMarksLow, emotionalMarksHigh, emotionalMarksTop;
    public ImageView[] intellectMarksBottom, intellectMarksLow, intellectMarksHigh, intellectMarksTop;

    /**
     * Searches the window's decor view, so the content view must already be set; marks not found
     * are null and drawChart skips them.
     */
    public BioRhythmViews(Activity activity) {
        this(activity.getWindow().getDecorView());
    }

    public BioRhythmViews(View root) {
        physicMarksBottom = marks(root, R.id.bio_marker_1);
        physicMarksLow = marks(root, R.id.bio_marker_2);
        physicMarksHigh = marks(root, R.id.bio_marker_3);
        physicMarksTop = marks(root, R.id.bio_marker_4);
        emotionalMarksBottom = marks(root, R.id.bio_marker_5);
        emotionalMarksLow = marks(root, R.id.bio_marker_6);
        emotionalMarksHigh = marks(root, R.id.bio_marker_7);
        emotionalMarksTop = marks(root, R.id.bio_marker_8);
        intellectMarksBottom = marks(root, R.id.bio_marker_9);
        intellectMarksLow = marks(root, R.id.bio_marker_10);
        intellectMarksHigh = marks(root, R.id.bio_marker_11);
        intellectMarksTop = marks(root, R.id.bio_marker_12);
    }

    /**
     * Returns a one-element array holding the found view, which is null when root has no view with
     * that id.
     */
    private static ImageView[] marks(View root, int id) {
        return new ImageView[]{root.findViewById(id)};
    }

    public void drawChart() {
        show(physicValue, physicMarksBottom, physicMarksLow, physicMarksHigh, physicMarksTop);
        show(emotionalValue, emotionalMarksBottom, emotionalMarksLow, emotionalMarksHigh, emotionalMarksTop);
        show(intellectValue, intellectMarksBottom, intellectMarksLow, intellectMarksHigh, intellectMarksTop);
    }

    /**
     * Levels come bottom to top, and the index sets the threshold: 0 needs 25, 1 needs 50, 2 needs
     * 75, 3 needs 100. A value of 100 or more shows all four marks; anything below 25, negatives
     * included, shows none.
     */
    private static void show(float value, ImageView[]... levels) {
        for (int level = 0; level < levels.length; level++) {
            for (ImageView mark : levels[level]) {
                if (mark != null) {
                    mark.setVisibility(value >= (level + 1) * 25 ? View.VISIBLE : View.GONE);
                }
            }
        }
    }
}
