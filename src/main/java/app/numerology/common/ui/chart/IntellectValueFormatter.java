package app.numerology.common.ui.chart;

import android.content.Context;

import com.github.mikephil.charting.formatter.ValueFormatter;

/** Labels the intellect biorhythm line's values as whole percents. */
public class IntellectValueFormatter extends ValueFormatter {

    public IntellectValueFormatter(Context context) {
    }

    @Override
    public String getFormattedValue(float value) {
        return Math.round(value) + "%";
    }
}
