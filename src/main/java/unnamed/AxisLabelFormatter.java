package unnamed;

import com.github.mikephil.charting.formatter.ValueFormatter;

/** A biorhythm chart's value axis labels: the whole percent when the axis is visible, else none. */
public final class AxisLabelFormatter extends ValueFormatter {
    public final AxisVisibility visibility;

    public AxisLabelFormatter(AxisVisibility visibility) {
        this.visibility = visibility;
    }

    @Override
    public String getFormattedValue(float value) {
        return this.visibility == AxisVisibility.VISIBLE ? String.valueOf(Math.round(value)) : "";
    }
}
