package unnamed;

/**
 * Exposes a single snapshot of data.
 */
public interface SnapshotProvider {

    SnapshotData getSnapshot();

}
