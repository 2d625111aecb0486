/*
 * Holds one packed long color value as a foreground style with no brush. Alpha is derived from
 * that value, and equality and hashing depend only on it.
 */
package unnamed;

public final class ColorStyle implements ForegroundStyle {
    public final long value;

    public ColorStyle(long value) {
        this.value = value;
        // A value of 16 is reported through ProblemLogger as unspecified. Construction still completes.
        if (!(value != 16)) {
            ProblemLogger.reportError("ColorStyle value must be specified, use TextForegroundStyle.Unspecified instead.");
        }
    }

    @Override
    public final float getAlpha() {
        return ColorUtils.alpha(value);
    }

    @Override
    public final BrushStyle getBrush() {
        return null;
    }

    @Override
    public final long getValue() {
        return value;
    }

    /**
     * Two instances are equal when their stored longs compare equal through LongValues.areEqual;
     * any other type, including null, gives false.
     */
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other instanceof ColorStyle) {
            long otherValue = ((ColorStyle) other).value;
            int i = ColorUtils.marker;
            return LongValues.areEqual(this.value, otherValue);
        }
        return false;
    }

    public final int hashCode() {
        int i = ColorUtils.marker;
        return Long.hashCode(this.value);
    }

    /**
     * Renders the value through ColorUtils.format rather than as a raw number.
     */
    public final String toString() {
        return "ColorStyle(value=" + ColorUtils.format(this.value) + ')';
    }
}
