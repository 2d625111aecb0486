/*
 * Operation subclass whose bind takes entry 0 of the layout context as an ObserverNode and looks
 * up that node's ObserverState in the constraint set data.
 */
package unnamed;

public final class ContextUpdater extends Operation {
    public static final ContextUpdater DEFAULT = new ContextUpdater(0, 1, 1);

    public ContextUpdater(int horizontalSpace, int verticalSpace, int orientation) {
        super(horizontalSpace, verticalSpace, orientation);
    }

    @Override
    public final void bind(LayoutContext context, ViewModelScope viewModelScope, Measurable measurable,
                           Constraints constraints, PagedItemsSource pagedItemsSource) {
        // The cast throws ClassCastException if entry 0 is not an ObserverNode. A null
        // constraintSet skips the lookup entirely.
        ObserverNode observerNode = (ObserverNode) context.get(0);
        ConstraintSetData constraintSetData = (ConstraintSetData) constraints.constraintSet;
        if (constraintSetData != null) {
            ObserverState state = (ObserverState) constraintSetData.get(observerNode);
        }
    }
}
