/*
 * Holds shared constants built once at class load: a default value from ViewUtils2.create(0) and
 * two distinct counters starting at 0.
 */
package unnamed;

public abstract class ZeroCounters {
    public static final CounterValue DEFAULT_VALUE = ViewUtils2.create(0);
    public static final Counter ZERO_FIRST;
    public static final Counter ZERO_SECOND;

    static {
        final Counter counter = new Counter();
        counter.value = 0L;
        ZERO_FIRST = counter;
        final Counter counter2 = new Counter();
        counter2.value = 0L;
        ZERO_SECOND = counter2;
    }
}
