package app.numerology.common.ui.chart;

import android.content.Context;

import com.github.mikephil.charting.formatter.ValueFormatter;

/** Labels the physic biorhythm line's values as whole percents. */
public class PhysicValueFormatter extends ValueFormatter {

    public PhysicValueFormatter(Context context) {
    }

    @Override
    public String getFormattedValue(float value) {
        return Math.round(value) + "%";
    }
}
