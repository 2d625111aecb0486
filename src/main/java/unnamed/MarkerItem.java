package unnamed;

/**
 * Marker container element with four anchor lengths, an optional opacity and a visibility flag.
 * Its type name is "marker".
 */
public final class MarkerItem extends ContainerElement implements DefsInterface {
    public boolean visible;
    public Length anchorA;
    public Length anchorB;
    public Length anchorC;
    public Length anchorD;
    public Float opacity;

    @Override
    public final String getType() {
        return "marker";
    }
}
