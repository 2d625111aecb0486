package app.numerology.core.util;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.tellenex.numerology2.R;
import com.tellenex.numerology2.model.EngBioritm;

import java.util.Calendar;

/**
 * The three biorhythm indicators of the English biorhythm screen (inside its "main" view): per
 * cycle a bar and a percent for the value of the date, and a second bar and an arrow for where the
 * cycle goes.
 */
public class BioritmIndicators {

    public float physicValue;
    public float intellectValue;
    public float emotionalValue;
    public EngBioritm bioritm;
    /** The date shown; null means now. */
    public Calendar date;

    private final View root;

    public BioritmIndicators(View root) {
        this.root = root;
    }

    public void update() {
        Calendar shown = date != null ? (Calendar) date.clone() : Calendar.getInstance();
        show(R.id.pbPhysic, R.id.txvPhysic, R.id.pbPhysicCur, R.id.txvPhysicCur, physicValue, shown, EngBioritm.PHASE_PHYSIC);
        show(R.id.pbIntellect, R.id.txvIntellect, R.id.pbIntellectCur, R.id.txvIntellectCur, intellectValue, shown, EngBioritm.PHASE_INTELLECT);
        show(R.id.pbEmotional, R.id.txvEmotional, R.id.pbEmotionalCur, R.id.txvEmotionalCur, emotionalValue, shown, EngBioritm.PHASE_EMOTIONAL);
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
            trend.setText(bioritm.getDirectionGraphOnDay((Calendar) shown.clone(), phase) == EngBioritm.Direction.UP ? "↑" : "↓");
        }
    }
}
