package unnamed;

import java.util.Locale;

/**
 * R8's merge of small item formatters, told apart by kind. Identified: 20, the day wheel's rows
 * (two digits right-aligned in four places, e.g. "  05", as DatePickerView looks them up).
 */
public final class DayItemFormatter implements WheelPicker.ItemFormatter {
    public final byte kind;

    public DayItemFormatter(byte kind) {
        this.kind = kind;
    }

    @Override
    public String getName(int value) {
        return String.format(Locale.US, "%4s", DateFormatter.formatNumber(value));
    }

    @Override
    public int parse(String text) {
        return Integer.parseInt(text.trim());
    }
}
