/*
 * A DialogUtils subclass whose shared instance, built with byte 16, prints as an empty brace pair.
 */
package unnamed;

public final class EmptyOption extends DialogUtils {
    public static final EmptyOption empty = new EmptyOption((byte) 16);

    @Override
    public final String toString() {
        return "{}";
    }

    public EmptyOption(byte b) {
        super(b);
    }
}
