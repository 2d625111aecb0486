/*
 * Looks up the twelve marker views once, from an activity's window or any root view, and wraps
 * each in its own one-element array. A caller then writes the three cycle values into the public
 * fields and calls update() to show or hide the markers. The marker arrays are public and not
 * final, so a caller may replace a set with more views before update().
 */
package com.tellenex.numerology2.util;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;

import com.tellenex.numerology2.R;

/**
 * Level markers of the biorhythm compatibility page: four per cycle (25, 50, 75 and 100 percent),
 * physical in sets 1-4, emotional in 5-8 and intellectual in 9-12. update() shows the markers each
 * cycle's value reaches.
 */
public class BioProgressHolder {

    /**
     * Order matters: update() reads index cycle * 4 + level, so ids 1-4 must be the physical
     * levels, 5-8 the emotional and 9-12 the intellectual.
     */
    private static final int[] MARKER_IDS = {
            R.id.bio_marker_1, R.id.bio_marker_2, R.id.bio_marker_3, R.id.bio_marker_4,
            R.id.bio_marker_5, R.id.bio_marker_6, R.id.bio_marker_7, R.id.bio_marker_8,
            R.id.bio_marker_9, R.id.bio_marker_10, R.id.bio_marker_11, R.id.bio_marker_12};

    /**
     * Percent values. Anything below 25 hides all of a cycle's markers, and 100 or more shows all
     * four.
     */
    public float physic;
    public float emotional;
    public float intellect;

    public ImageView[] markers1, markers2, markers3, markers4, markers5, markers6,
            markers7, markers8, markers9, markers10, markers11, markers12;

    public BioProgressHolder(Activity activity) {
        this(activity.getWindow().getDecorView());
    }

    public BioProgressHolder(View root) {
        ImageView[][] sets = new ImageView[12][];
        for (int i = 0; i < sets.length; i++) {
            // findViewById gives null for an id missing under root; update() skips such nulls
            // instead of failing.
            sets[i] = new ImageView[]{root.findViewById(MARKER_IDS[i])};
        }
        markers1 = sets[0];
        markers2 = sets[1];
        markers3 = sets[2];
        markers4 = sets[3];
        markers5 = sets[4];
        markers6 = sets[5];
        markers7 = sets[6];
        markers8 = sets[7];
        markers9 = sets[8];
        markers10 = sets[9];
        markers11 = sets[10];
        markers12 = sets[11];
    }

    public void update() {
        ImageView[][] sets = {markers1, markers2, markers3, markers4, markers5, markers6,
                markers7, markers8, markers9, markers10, markers11, markers12};
        float[] values = {physic, emotional, intellect};
        for (int cycle = 0; cycle < 3; cycle++) {
            for (int level = 0; level < 4; level++) {
                // Example: emotional = 60 is cycle 1. Levels 0 and 1 (25 and 50) are reached and
                // show markers 5 and 6, while levels 2 and 3 (75 and 100) hide markers 7 and 8.
                boolean reached = values[cycle] >= (level + 1) * 25;
                for (ImageView marker : sets[cycle * 4 + level]) {
                    if (marker != null) {
                        marker.setVisibility(reached ? View.VISIBLE : View.GONE);
                    }
                }
            }
        }
    }
}
