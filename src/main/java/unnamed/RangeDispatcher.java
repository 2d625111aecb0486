/*
 * Forwards lifecycle events to a delegate, lowering minValue during the call to the smaller of its
 * old value and the event's target stage.
 */
package unnamed;

public final class RangeDispatcher {
    public UpdateListener delegate;
    public Stage minValue;

    public final void dispatch(il4 owner, LifecycleEvent event) {
        Stage next = event.targetStage();
        Stage value = this.minValue;
        value.getClass();
        // minValue must be set beforehand, or getClass throws.
        this.minValue = next.compareTo(value) < 0 ? next : value;
        this.delegate.onEvent(owner, event);
        // Afterwards minValue becomes the target stage, even when it is higher.
        this.minValue = next;
    }
}
