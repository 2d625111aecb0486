package app.numerology.common.ui.chart;

import android.content.Context;

import com.github.mikephil.charting.formatter.ValueFormatter;

/** Labels the emotional biorhythm line's values as whole percents. */
public class EmotionalValueFormatter extends ValueFormatter {

    public EmotionalValueFormatter(Context context) {
    }

    @Override
    public String getFormattedValue(float value) {
        return Math.round(value) + "%";
    }
}
