package unnamed;

/** Whether a biorhythm chart's value axis shows its labels. */
public enum AxisVisibility {
    VISIBLE,
    NONE
}
