/*
 * Timeout scope whose instances share one static lock, condition and pool, the pool starting with
 * eight slots. enter moves state from 0 to 1 and schedules the scope, but only when a timeout or
 * deadline is set, and it throws on a second enter without an exit. exit always resets state to 0
 * and reports whether the scope had reached state 2; a scope still in state 1 is taken out of the
 * pool and reports false.
 */
package unnamed;

import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.ReentrantLock;

public class TimeoutScope extends BaseTimeout {

    public static final DialogBuilder pool;

    public long deadline;
    public byte state;

    public static final ReentrantLock lock;
    public static final Condition condition;

    public static final char IDLE_TIMEOUT_MILLIS;
    public static TimeoutScope head;
    public int index = -1;
    public static final long IDLE_TIMEOUT_NANOS;

    static {
        DialogBuilder builder = new DialogBuilder((byte) 12, false);
        builder.entries = new TimeoutScope[8];
        pool = builder;
        lock = new ReentrantLock();
        condition = lock.newCondition();
        IDLE_TIMEOUT_MILLIS = '\uea60';
        IDLE_TIMEOUT_NANOS = 60000000000L;
    }

    public void timedOut() {
    }

    public final void enter() {
        if (timeoutNanos != 0 || hasDeadline) {
            lock.lock();

            try {
                // state stays 0 when enter skips scheduling, so exit on such a scope returns
                // false.
                if (this.state != 0) {
                    throw new IllegalStateException("Unbalanced enter/exit");
                } else {
                    this.state = 1;
                    ContextResolver.scheduleTimeout(this);
                }
            } finally {
                lock.unlock();
            }
        }

    }

    public final boolean exit() {
        lock.lock();

        try {
            byte oldState = this.state;
            this.state = 0;

            // state 1: still queued, so it did not time out
            if (oldState == 1) {
                pool.remove(this);
                return false;
            }
            return oldState == 2;
        } finally {
            lock.unlock();
        }

    }


}
