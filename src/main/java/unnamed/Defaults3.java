/*
 * Holds one shared ChatSyncTask, created once during class initialization with the byte argument
 * 20.
 */
package unnamed;

public final class Defaults3
{
    public static final ChatSyncTask Default;
    
    static {
        Default = new ChatSyncTask((byte)20);
    }
}
