/*
 * A view slot whose bind ignores every scope, bound and source and only resets the measured slot's
 * index to 0; DEFAULT is built with 0, 0 and 3.
 */
package unnamed;

public final class DefaultCropper extends ViewSlot {
    public static final DefaultCropper DEFAULT = new DefaultCropper(0, 0, 3);
    public DefaultCropper( int id,  int span, int offset) {
        super(id, span, offset);
    }
    @Override
    public final void bind(LayoutContext scaffoldScope, ViewModelScope nestedScrollScope, MeasureSlot measurable, SlotBounds constraints, PagedItemsSource delayedCreationDelegate) {
        measurable.setIndex(0);
    }
}
