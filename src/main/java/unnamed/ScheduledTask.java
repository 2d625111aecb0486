/*
 * Exposes a TaskFuture as a ScheduledFuture that always reports zero delay. Its compareTo casts
 * the argument to Delayed and returns -1 whatever it is.
 */
package unnamed;

import java.util.concurrent.Delayed;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public final class ScheduledTask extends TaskFuture implements ScheduledFuture {
    public ScheduledTask(Object obj, byte b) {
        super(obj, b);
    }

    @Override // java.lang.Comparable
    public int compareTo(Object obj) {
        Delayed delayed = (Delayed) obj;
        return -1;
    }

    @Override // java.util.concurrent.Delayed
    public long getDelay(TimeUnit timeUnit) {
        return 0;
    }
}
