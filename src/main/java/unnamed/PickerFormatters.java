package unnamed;

import java.util.Locale;

/** Row texts of the hour, minute and year wheels. */
public final class PickerFormatters {
    /** Two digits, e.g. 5 is "05" (hours and minutes). */
    public static final WheelPicker.ItemFormatter PADDED = new WheelPicker.ItemFormatter() {
        @Override
        public String getName(int value) {
            return String.format(Locale.US, "%02d", value);
        }

        @Override
        public int parse(String text) {
            return Integer.parseInt(text.trim());
        }
    };

    /** The number as it is (years). */
    public static final WheelPicker.ItemFormatter PLAIN = new WheelPicker.ItemFormatter() {
        @Override
        public String getName(int value) {
            return String.valueOf(value);
        }

        @Override
        public int parse(String text) {
            return Integer.parseInt(text.trim());
        }
    };

    private PickerFormatters() {
    }
}
