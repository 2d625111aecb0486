/*
 * Value object wrapping an integer state, with equality and hash based only on that integer.
 */
package unnamed;

public final class SupportState {
    public final int state;

    public SupportState(int i) {
        this.state = i;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof SupportState)) {
            return false;
        }
        return this.state == ((SupportState) obj).state;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.state);
    }

    @Override
    public final String toString() {
        int i = this.state;
        // 1 prints SUPPORTED, 2 prints UNSUPPORTED, and any other value, such as 0, prints
        // UNKNOWN.
        if (i == 1) {
            return "SUPPORTED";
        }
        if (i != 2) {
            return "UNKNOWN";
        }
        return "UNSUPPORTED";
    }
}
