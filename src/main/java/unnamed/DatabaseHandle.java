/*
 * A closeable database handle that exposes its query interface, its name and a write-ahead logging
 * switch.
 */
package unnamed;

import java.io.Closeable;

public interface DatabaseHandle extends Closeable {
    void setWriteAheadLoggingEnabled(boolean enabled);

    SqlDatabase getQueryInterface();

    String getDatabaseName();
}
