/*
 * Reuses incoming ChildLayoutData in place or creates one for any other input, then sets its
 * alignment from source and returns it.
 */
package unnamed;

public final class StateToModelMapper extends Key implements DataMapper {
    public VerticalBias source;

    @Override
    public final Object apply(Object obj) {
        ChildLayoutData layoutData = obj instanceof ChildLayoutData ? (ChildLayoutData) obj : null;
        if (layoutData == null) {
            layoutData = new ChildLayoutData();
        }
        layoutData.alignment = new CrossAlignment(this.source);
        return layoutData;
    }
}
