/*
 * One type that is both a TaskScope and closable, so it can be used with try-with-resources.
 */
package unnamed;

public interface ClosableCoroutineScope extends TaskScope, Closeable2, AutoCloseable {
}
