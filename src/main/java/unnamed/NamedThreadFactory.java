/*
 * Thread factory with two modes fixed by the constructor used. The AtomicLong constructor sets
 * kind 0 and numbers each thread's name from the counter. The other constructor sets kind 1, wraps
 * the platform default factory and gives each of its threads the same fixed name.
 */
package unnamed;

import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicLong;

public final class NamedThreadFactory implements ThreadFactory {
    public final byte kind;
    public final Object source;

    public NamedThreadFactory(AtomicLong counter) {
        this.kind = 0;
        this.source = counter;
    }

    @Override
    public final Thread newThread(Runnable runnable) {
        byte kind = this.kind;
        Object source = this.source;
        switch (kind) {
            case 0:
                // The runnable is wrapped in a ContinuationRunnable before the default factory
                // creates the thread.
                Thread newThread = Executors.defaultThreadFactory().newThread(new ContinuationRunnable(runnable, (byte) 0));
                // getAndIncrement gives each thread the next number, so a counter starting at 0
                // yields suffixes 0, 1, 2 in creation order.
                newThread.setName("awaitEvenIfOnMainThread task continuation executor" + ((AtomicLong) source).getAndIncrement());
                return newThread;
            default:
                Thread newThread2 = ((ThreadFactory) source).newThread(runnable);
                newThread2.setName("ScionFrontendApi");
                return newThread2;
        }
    }

    public NamedThreadFactory(MeasurementService service) {
        this.kind = 1;
        this.source = Executors.defaultThreadFactory();
    }
}
