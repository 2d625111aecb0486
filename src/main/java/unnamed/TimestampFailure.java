/*
 * A TimedResult that records a failure together with its timestamp; equality, hashing and the
 * string all depend on that timestamp alone.
 */
package unnamed;

import java.util.LinkedHashSet;

public final class TimestampFailure implements TimedResult {

    public static final LinkedHashSet instances = new LinkedHashSet();
    public final long timestamp;

    public TimestampFailure(long timestamp) {
        this.timestamp = timestamp;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof TimestampFailure)) {
            return false;
        }
        TimestampFailure other = (TimestampFailure) o;
        // Two failures with the same timestamp are equal, so a set keeps only one of them.
        return this.timestamp == other.timestamp;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.timestamp);
    }

    @Override
    public final String toString() {
        return "Failure(timestamp=" + this.timestamp + ")";
    }
}
