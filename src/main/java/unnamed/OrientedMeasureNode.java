/*
 * Measures a single child by passing on the incoming constraints but keeping only one minimum,
 * chosen by orientation. It then sizes itself to the child clamped back into the original
 * constraints, and places the child through DashboardBuilder.
 */
package unnamed;

public final class OrientedMeasureNode extends Key implements MeasureNode {
    public Orientation orientation;

    public TwoArgFunction alignment;

    @Override
    public final MeasureResult measure(MeasureScope measureScope, Measurable measurable, long j) {
        // The minimum is only kept along the node's orientation
        int minWidth = this.orientation != Orientation.Vertical ? 0 : Constraints.getMinWidth(j);
        int minHeight = this.orientation == Orientation.Horizontal ? Constraints.getMinHeight(j) : 0;
        Placeable placeable = measurable.measure(ConstraintsFactory.Constraints(minWidth, Constraints.getMaxWidth(j), minHeight, Constraints.getMaxHeight(j)));
        // Example: width constraints of min 100 and max 300 with Horizontal orientation measure
        // the child with min width 0. A child 40 wide is then raised to 100 here, so the node is
        // wider than its child.
        int width = ViewFinder.coerce(placeable.width, Constraints.getMinWidth(j), Constraints.getMaxWidth(j));
        int height = ViewFinder.coerce(placeable.height, Constraints.getMinHeight(j), Constraints.getMaxHeight(j));
        DashboardBuilder placement = new DashboardBuilder(this, width, placeable, height, measureScope);
        return measureScope.layout(width, height, EmptyMapHolder.Empty, placement);
    }
}
