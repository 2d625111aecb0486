/*
 * Immutable trio of load states for refresh, prepend and append, compared, hashed and printed
 * field by field.
 */
package unnamed;

public final class LoadStates {

    /**
     * All three states are hp4.c, the same value copy() substitutes for cleared bits.
     */
    public static final LoadStates DEFAULT = new LoadStates(hp4.c, hp4.c, hp4.c);

    public final ip4 refresh;

    public final ip4 prepend;

    public final ip4 append;

    public LoadStates(ip4 refresh, ip4 prepend, ip4 append) {
        this.refresh = refresh;
        this.prepend = prepend;
        this.append = append;
    }

    // Set bits of the mask keep the matching state; the others become hp4.c.
    public static LoadStates copy(LoadStates loadStates, int i) {
        ip4 refresh = loadStates.refresh;
        ip4 prepend = loadStates.prepend;
        // Example: mask 5 (bits 1 and 4) keeps refresh and append and resets prepend; mask 0 gives
        // DEFAULT's values, and mask 7 gives an equal copy.
        return new LoadStates((i & 1) != 0 ? refresh : hp4.c, (i & 2) != 0 ? prepend : hp4.c, (i & 4) != 0 ? loadStates.append : hp4.c);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof LoadStates) {
                LoadStates loadStates = (LoadStates) obj;
                if (!this.refresh.equals(loadStates.refresh) || !this.prepend.equals(loadStates.prepend) || !this.append.equals(loadStates.append)) {
                    return false;
                }
                return true;
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Equals ((refresh*31)+prepend)*31+append, the usual 31-based combination in field order.
        return this.append.hashCode() + ((this.prepend.hashCode() + (this.refresh.hashCode() * 31)) * 31);
    }

    @Override
    public final String toString() {
        return "LoadStates(refresh=" + this.refresh + ", prepend=" + this.prepend + ", append=" + this.append + ")";
    }
}
