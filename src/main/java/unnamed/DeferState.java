/*
 * Immutable holder of a single defer flag, with two shared instances, OFF and ON; equality and
 * hashing go by the flag alone.
 */
package unnamed;

import java.util.Arrays;

public final class DeferState {
    public static final DeferState OFF;
    public static final DeferState ON;

    static {
        DeferState off = new DeferState(false);
        OFF = off;
        off = new DeferState(true);
        ON = off;
    }

    public DeferState(boolean defer) {
        super();
        this.defer = defer;
    }

    @Override
    public final boolean equals(Object other) {
        if (other != this) {
            if (other instanceof DeferState) {
                if (this.defer == ((DeferState) other).defer) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int i = -1;

        // Gives (-1 + 31) * 31 plus Boolean.hashCode, so 930 + 1231 = 2161 for true and 930 + 1237
        // = 2167 for false.
        int result = (i + 31) * 31 + Boolean.hashCode(this.defer);
        return result;
    }

    @Override
    public final String toString() {

        Object[] objectArray = new Object[]{-1, this.defer};
        // A null Locale applies no localization; the output looks like "-1 defer:true".
        String string = String.format(null, "%d defer:%b", Arrays.copyOf(objectArray, 2));
        return string;
    }

    public final boolean defer;
}
