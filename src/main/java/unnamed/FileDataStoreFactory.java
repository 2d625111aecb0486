/*
 * Creates FileDataStore instances while refusing a second store for the same file. create resolves
 * the file from fileProvider and canonicalizes it, then records its absolute path in the shared
 * activePaths set under lock. Only after that does it build the store from the serializer, a
 * FileCoordinator from storageFactory and a PathStore over the same file.
 */
package unnamed;

import java.io.File;
import java.util.LinkedHashSet;
import java.util.Set;

public final class FileDataStoreFactory implements StoreFactory {
    /**
     * Static and shared by every factory, so the one-store-per-file rule holds across the whole
     * process; LinkedHashSet keeps insertion order.
     */
    public static final LinkedHashSet activePaths;
    public static final Object lock = new Object();
    public final StoreSerializer serializer;
    public final Function1 storageFactory;
    public final Function0 fileProvider;

    static {
        activePaths = new LinkedHashSet();
    }

    public FileDataStoreFactory(StoreSerializer serializer, Function1 function1, Function0 function0) {
        this.serializer = serializer;
        this.storageFactory = function1;
        this.fileProvider = function0;
    }

    @Override
    public final FileDataStore create() {
        try {
            File invoke = (File) this.fileProvider.invoke();
            // The canonical form makes different spellings of one path, such as a relative path or
            // one containing '..', collide in activePaths.
            invoke = invoke.getCanonicalFile();
            synchronized (lock) {
                String absolutePath = invoke.getAbsolutePath();
                Set set = activePaths;
                // A path already present throws IllegalStateException before any store is built,
                // so the set is left unchanged.
                if (set.contains(absolutePath)) {
                    StringBuilder sb = new StringBuilder("There are multiple DataStores active for the same file: ");
                    sb.append(absolutePath);
                    sb.append(". You should either maintain your DataStore as a singleton or confirm that there ");
                    sb.append("is no two DataStore's active on the same file (by confirming that the scope is ");
                    sb.append("cancelled).");
                    String message = sb.toString();
                    throw new IllegalStateException(message.toString());
                } else {
                    absolutePath.getClass();
                    set.add(absolutePath);
                }
            }
            StoreSerializer serializer = this.serializer;
            Function1 function1 = this.storageFactory;
            return new FileDataStore(invoke, serializer, (FileCoordinator) function1.invoke(invoke), new PathStore(invoke, (byte) 5));
        } catch (Throwable undeclared) {
            // Checked exceptions from getCanonicalFile, such as IOException, leave unwrapped
            // through rethrow, and the IllegalStateException passes through as it is.
            throw rethrow(undeclared);
        }
    }

    // Rethrows checked exceptions such as IOException without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
