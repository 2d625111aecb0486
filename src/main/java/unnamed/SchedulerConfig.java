/*
 * Holds a clock and per-transport backoff settings, and computes retry delays from them.
 */
package unnamed;

import java.util.HashMap;

public final class SchedulerConfig {

    public final Clock clock;
    public final HashMap values;

    public SchedulerConfig(Clock clock, HashMap hashMap) {
        this.clock = clock;
        this.values = hashMap;
    }

    /**
     * The result is clamped to maxDelay and never falls below the time left until j. The per-key
     * entry must exist, or reading delta throws. For delta 1000 and attempt 2: 1000 * 3^1 * max(1,
     * ln 10000 / ln 1000) = 4000. Attempt 1 always yields delta before clamping.
     */
    public final long computeBackoff(TransportKey d, long j, int i) {
        long g = j - this.clock.getTime();
        BackoffConfig c = (BackoffConfig) this.values.get(d);
        long j2 = c.delta;
        if (j2 > 1) {
            j = j2;
        } else {
            j = 2;
        }
        int i2 = i - 1;
        double d2 = (double) i2;
        double max = Math.max(1.0d, Math.log(10000.0d) / Math.log(((double) j) * d2));
        double d3 = (double) j2;
        double pow = Math.pow(3.0d, d2);
        return Math.min(Math.max((long) (d3 * pow * max), g), c.maxDelay);
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if ((obj instanceof SchedulerConfig) && this.clock.equals(((SchedulerConfig) obj).clock) && this.values.equals(((SchedulerConfig) obj).values)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return ((this.clock.hashCode() ^ 1000003) * 1000003) ^ this.values.hashCode();
    }

    @Override
    public final String toString() {
        return "SchedulerConfig{clock=" + this.clock + ", values=" + this.values + "}";
    }
}
