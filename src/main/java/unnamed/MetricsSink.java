/*
 * Named sink that takes tagged long values through record and pushes them out on flush.
 */
package unnamed;

public interface MetricsSink {
    void flush();

    String getName();

    void record(long value, String tag);
}
