/*
 * Abstract base whose close declares no checked exception, which narrows the AutoCloseable
 * signature for subclasses.
 */
package unnamed;

public abstract class ClosableResource implements Closeable2, AutoCloseable {
    @Override
    public abstract void close();
}
