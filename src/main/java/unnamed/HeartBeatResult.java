/*
 * Holds a user agent and its list of used dates, and compares instances by value over both fields.
 */
package unnamed;

import java.util.ArrayList;

public final class HeartBeatResult {
    public final String userAgent;
    public final ArrayList usedDates;

    /**
     * A null userAgent is reported and then rejected with a NullPointerException from throw null.
     * usedDates is stored as given, with no check.
     */
    public HeartBeatResult(String userAgent, ArrayList usedDates) {
        if (userAgent == null) {
            ErrorReporter.report("Null userAgent");
            throw null;
        } else {
            this.userAgent = userAgent;
            this.usedDates = usedDates;
        }
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        } else if (o instanceof HeartBeatResult) {
            HeartBeatResult other = (HeartBeatResult)o;
            if (userAgent.equals(other.userAgent) && usedDates.equals(other.usedDates)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Mixes both field hashes using 1000003 in int arithmetic that wraps. For example, a
        // userAgent hash of 0 gives 1000003 * 1000003, which wraps to -721379959 before the XOR
        // with the list's hash.
        return (((userAgent.hashCode() ^ 1000003) * 1000003)
                ^ usedDates.hashCode());
    }

    @Override
    public final String toString() {
        return "HeartBeatResult{userAgent=" + userAgent + ", usedDates=" + usedDates + "}";
    }
}
