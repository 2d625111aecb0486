/*
 * Measures and places children in a row. measure unpacks the min and max width and height from the
 * packed constraints and hands them, with a placeable array sized to the child list, to
 * MeasureHelper.measureRow. Horizontal positions come from the stored arrangement, and the
 * vertical alignment is fixed at AppPlatform.START_BIAS, so equality and hashing depend on the
 * arrangement only.
 */
package unnamed;

import java.util.List;

public final class RowMeasurePolicy implements MeasurePolicy, IntrinsicMeasurePolicy {
    public RowMeasurePolicy(HorizontalArrangement horizontalArrangement) {
        super();
        this.horizontalArrangement = horizontalArrangement;
    }

    @Override
    public final void placeChildren(int i, int[] intArray, int[] positions, MeasureScope measureScope) {
        this.horizontalArrangement.arrange(i, intArray, measureScope.X(), positions);
    }

    @Override
    public final long childConstraints(int i, int i2, int n, boolean z) {
        long constraints;

        // z chooses between the two constraint factories; both get the same four values in the
        // same order.
        if (!z) {
            constraints = ConstraintsFactory.create(i, i2, 0, n);
        } else {
            constraints = AppRegistry.createFixedHeight(i, i2, 0, n);
        }
        return constraints;
    }

    @Override
    public final MeasureResult measure(MeasureScope measureScope, List list, long j) {
        return MeasureHelper.measureRow(this, ConstraintsUtil.minWidth(j), ConstraintsUtil.maxWidth(j), ConstraintsUtil.minHeight(j), ConstraintsUtil.maxHeight(j), measureScope.z(0.0F), measureScope, list, new Placeable[list.size()], list.size());
    }

    @Override
    public final MeasureResult placeRow(Placeable[] placeables, MeasureScope measureScope, int[] positions, int width, int height) {
        // The placement block gets the placeables, this policy, the row height and the computed
        // positions; the layout is then created with an empty map.
        RowPlacementBlock placementBlock = new RowPlacementBlock(placeables, this, height, positions);
        return measureScope.layout(width, height, EmptyMapHolder.EMPTY, placementBlock);
    }

    @Override
    public final int getHeight(Placeable listMeasurable) {
        return listMeasurable.b;
    }

    @Override
    public final boolean equals(Object object) {
        if (this != object) {
            if (object instanceof RowMeasurePolicy) {
                if (this.horizontalArrangement.equals(((RowMeasurePolicy) object).horizontalArrangement)) {
                    // Both sides use the same fixed alignment, so this test always holds and
                    // equality rests on the arrangement.
                    if (AppPlatform.START_BIAS.equals(AppPlatform.START_BIAS)) {
                        return true;
                    }
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int getWidth(Placeable listMeasurable) {
        return listMeasurable.a;
    }

    @Override
    public final int hashCode() {
        int i = this.horizontalArrangement.hashCode();
        // Float.hashCode(-1.0f) is a constant, so policies with equal arrangements hash alike.
        return Float.hashCode(-1.0f) + (i * 31);
    }

    @Override
    public final String toString() {
        return "RowMeasurePolicy(horizontalArrangement=" + this.horizontalArrangement + ", verticalAlignment=" + AppPlatform.START_BIAS + ")";
    }

    public final HorizontalArrangement horizontalArrangement;
}
