/*
 * Default handleAction only rejects a null action, by letting getClass throw NullPointerException.
 */
package unnamed;

public interface ActionHandler {
    default void handleAction(ActionItem action) {
        action.getClass();
    }
}
