/*
 * An operation that, when performed, takes the first object held by the layout context as an
 * ActionFunction and adds it to the effect registry's tracker.
 */
package unnamed;

public final class DispatchRule extends ChangeOperation {

    public DispatchRule(int a, int b, int c) {
        super(a, b, c);
    }

    @Override
    public final void perform(LayoutContext layoutContext, ViewModelScope viewModelScope, SlotEditor slotEditor, EffectRegistry effectRegistry, PagedItemsSource iPagedItemsSourceJVM) {
        ActionFunction it = (ActionFunction) layoutContext.getObject(0);
        ((TrackerRegistry) effectRegistry.effects).add(it);
    }

    public static final DispatchRule DEFAULT = new DispatchRule(0, 1, 1);
}
