package app.numerology.common.util;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.tellenex.numerology2.R;
import com.tellenex.numerology2.model.Bioritm;

import java.util.Calendar;

/**
 * The three biorhythm indicators of a biorhythm screen (inside its "main" view): per cycle a bar
 * and a percent for the value of the day, and a second bar and an arrow for where the cycle goes.
 */
public class BioritmPanel {

    public float physic;
    public float intellect;
    public float emotional;
    public Bioritm bioritm;
    /** The day shown; null means now. */
    public Calendar day;

    private final View root;

    public BioritmPanel(View root) {
        this.root = root;
    }

    public void refresh() {
        Calendar shown = day != null ? (Calendar) day.clone() : Calendar.getInstance();
        show(R.id.pbPhysic, R.id.txvPhysic, R.id.pbPhysicCur, R.id.txvPhysicCur, physic, shown, Bioritm.PHASE_PHYSIC);
        show(R.id.pbIntellect, R.id.txvIntellect, R.id.pbIntellectCur, R.id.txvIntellectCur, intellect, shown, Bioritm.PHASE_INTELLECT);
        show(R.id.pbEmotional, R.id.txvEmotional, R.id.pbEmotionalCur, R.id.txvEmotionalCur, emotional, shown, Bioritm.PHASE_EMOTIONAL);
    }

    private void show(int bar, int text, int trendBar, int trendText, float value, Calendar shown, int phase) {
        ProgressBar valueBar = root.findViewById(bar);
        TextView valueText = root.findViewById(text);
        ProgressBar levelBar = root.findViewById(trendBar);
        TextView trend = root.findViewById(trendText);
        int percent = Math.round(value);
        if (valueBar != null) {
            valueBar.setProgress(Math.abs(percent));
        }
        if (valueText != null) {
            valueText.setText(percent + "%");
        }
        if (levelBar != null) {
            levelBar.setProgress((percent + 100) / 2);
        }
        if (trend != null && bioritm != null) {
            trend.setText(bioritm.getDirectionGraphOnDay((Calendar) shown.clone(), phase) == Bioritm.Direction.UP ? "↑" : "↓");
        }
    }
}
