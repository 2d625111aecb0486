package unnamed;

/**
 * Adds no members of its own beyond those inherited from BaseMarker.
 */
public interface ExtraMarker extends BaseMarker {
}
