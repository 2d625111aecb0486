/*
 * Callback that receives the StateOwner and the StateEvent when state changes.
 */
package unnamed;

public interface UpdateListener extends BaseListener {
    void onStateChanged(StateOwner owner, StateEvent event);
}
