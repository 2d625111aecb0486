package unnamed;

/**
 * How a biorhythm chart is drawn: about labelCount day labels, whether it stays fixed (a widget) or
 * scrolls, which value axes show labels, whether day labels are padded, how many days are visible at
 * once, and whether a fixed chart's lines are drawn thin with a highlight line.
 */
public final class BiorhythmChartConfig {
    public final int labelCount;
    public final boolean fixed;
    public final AxisVisibility leftAxisVisibility;
    public final AxisVisibility rightAxisVisibility;
    public final boolean padLabels;
    public final byte visibleDays;
    public final boolean highlight;

    public BiorhythmChartConfig(int labelCount, boolean fixed, AxisVisibility leftAxisVisibility,
                                AxisVisibility rightAxisVisibility, boolean padLabels, int visibleDays, boolean highlight) {
        this.labelCount = labelCount;
        this.fixed = fixed;
        this.leftAxisVisibility = leftAxisVisibility;
        this.rightAxisVisibility = rightAxisVisibility;
        this.padLabels = padLabels;
        this.visibleDays = (byte) visibleDays;
        this.highlight = highlight;
    }

    public BiorhythmChartConfig(int labelCount, boolean fixed, AxisVisibility leftAxisVisibility,
                                AxisVisibility rightAxisVisibility, boolean padLabels, int visibleDays) {
        this(labelCount, fixed, leftAxisVisibility, rightAxisVisibility, padLabels, visibleDays, false);
    }
}
