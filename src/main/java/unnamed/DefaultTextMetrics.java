/*
 * TextMetrics with fixed values: maximum size 16 and no delay.
 */
package unnamed;

public final class DefaultTextMetrics implements TextMetrics {
    @Override
    public final float getMaxSize() {
        return 16f;
    }

    @Override
    public final long getDelayMillis() {
        return 0L;
    }
}
