/*
 * Value object with no fields whose toString reports a fixed set of connection timings and counts.
 * Any two instances are equal, and hashCode is computed only from the same constants, consistent
 * with that equality.
 */
package unnamed;

public final class ConnectionOptions {

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else {
            if (!(other instanceof ConnectionOptions)) {
                return false;
            }
            // Any ConnectionOptions matches any other, since no instance carries its own state.
            return true;
        }
    }

    public final int hashCode() {
        // Combines the hashes of the fixed option values
        int result = NumbersCombiner.mixInt(2, HashMixer.mixLong(NumbersCombiner.mixInt(100, HashMixer.mixLong(NumbersCombiner.mixInt(5, HashMixer.mixLong(Long.hashCode(120000L) * 31, 31, 20000L), 31), 31, 3000L), 31), 31, 10000L), 31);
        return Long.hashCode(3000L) + result;
    }

    public final String toString() {
        return "Options(transactionTime=120000, logTime=20000, connectAttempt=5, receiptTimeout=3000, receiptCountAttempted=100, responseTimeout=10000, responseResendCount=2, pingTimeout=3000)";
    }
}
