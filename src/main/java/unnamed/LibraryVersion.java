/*
 * Version triple passed to ViewSlot, with one shared constant CURRENT set to 1.0.2.
 */
package unnamed;

public final class LibraryVersion extends ViewSlot
{
    public static final LibraryVersion CURRENT;
    
    static {
        CURRENT = new LibraryVersion(1, 0, 2);
    }
    
    public LibraryVersion(final int major, final int minor, final int patch) {
        super(major, minor, patch);
    }
}
