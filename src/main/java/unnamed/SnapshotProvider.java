package unnamed;

/**
 * A screen whose pages report to it: getSnapshot() gives the callback they report to.
 */
public interface SnapshotProvider {

    FragmentCallback getSnapshot();

}
