/*
 * Sets the selected gender's text to white whenever the spinner selects an item.
 */
package e.n.a.l.a;

import android.graphics.Color;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import com.tellenex.numerology2.view.activity.NatalChartActivity;

/** Keeps the chosen gender readable on the chart screen's dark background. */
public class GenderSelectionListener implements AdapterView.OnItemSelectedListener {

    private final NatalChartActivity activity;

    public GenderSelectionListener(NatalChartActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // The instanceof check also fails for a null view, so no recolouring happens then.
        if (view instanceof TextView) {
            ((TextView) view).setTextColor(Color.WHITE);
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }
}
