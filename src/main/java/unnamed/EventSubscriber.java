/*
 * Single-method callback that receives a MatrixRectCallback event.
 */
package unnamed;

public interface EventSubscriber {
    void onEvent(MatrixRectCallback event);
}
