/*
 * Takes a DataStore CorruptionException and returns an object chosen by the implementer.
 */
package unnamed;

import androidx.datastore.core.CorruptionException;

public interface Provider {
    public Object provide(CorruptionException exception);
}
