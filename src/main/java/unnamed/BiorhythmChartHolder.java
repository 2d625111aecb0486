/*
 * Pairs a line chart with a list of points and offers a static search for how close a position
 * lies to the highlight entries of one data set.
 */
package unnamed;

import com.tellenex.core.helper.biorhythm.LimitedLineChart;

import java.util.ArrayList;

public final class BiorhythmChartHolder implements ChartComponent {
    public LimitedLineChart chart;
    public ArrayList points;

    // Smallest distance between the position and any entry of the given data set.
    public static float closestDistance(ArrayList list, float position, int dataSetIndex) {
        float minDistance = Float.MAX_VALUE;
        for (int index = 0; index < list.size(); index++) {
            HighlightEntry entry = (HighlightEntry) list.get(index);
            if (entry.dataSetIndex == dataSetIndex) {
                float abs = Math.abs(entry.position - position);
                if (abs < minDistance) {
                    minDistance = abs;
                }
            }
        }
        // With an empty list, or when no entry has that data set index, Float.MAX_VALUE is
        // returned untouched.
        return minDistance;
    }
}
