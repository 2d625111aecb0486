/*
 * Marker interface: a TaskHandle is a Closeable2 and declares nothing more.
 */
package unnamed;

public interface TaskHandle extends Closeable2 {
}
