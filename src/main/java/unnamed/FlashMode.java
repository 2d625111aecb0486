/*
 * Value type wrapping a byte, compared and hashed by that byte alone; the static block passes
 * instances for 0, 1 and 2 to dr5.N.
 */
package unnamed;

public final class FlashMode {
    public final byte value;

    static {
        dr5.N(new FlashMode[]{new FlashMode(0), new FlashMode(1), new FlashMode(2)});
    }

    /**
     * The int is narrowed to byte, so 256 becomes 0.
     */
    public FlashMode(int value) {
        this.value = (byte) value;
    }

    @Override
    public final boolean equals(Object obj) {
        return (obj instanceof FlashMode) && this.value == ((FlashMode) obj).value;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.value);
    }

    @Override
    public final String toString() {
        return StringConcat.of("FlashMode(value=", this.value, ')');
    }
}
