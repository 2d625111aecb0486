package unnamed;

/**
 * The owner a {@link WheelPicker} asks which rows may be selected (rows beyond a maximum date are
 * drawn faded) and which row to fall back to when the wheel stops on one that may not.
 * Part of the wheel-picker stand-in; the date picker's per-wheel owners implement it.
 */
public interface YearSource {
    boolean validateYear(WheelPicker picker, int position, String item);

    /** The row to fall back to (the last selectable one). */
    int getYear(WheelPicker picker);
}
