/*
 * Deferred factory, used as a Function0, that builds a new object around the same LogDatabase_Impl
 * on each invoke. It builds an EventsDatabaseHolder for tag 0 and a RequestState for any other
 * tag.
 */
package unnamed;

import com.tellenex.appevents.local.LogDatabase_Impl;
import kotlin.jvm.functions.Function0;

public final class LogDatabaseFactory implements Function0 {
    // Selects which object is created for the database
    public final byte type;
    public final LogDatabase_Impl database;

    public LogDatabaseFactory(LogDatabase_Impl logDatabase_Impl, byte type) {
        this.type = type;
        this.database = logDatabase_Impl;
    }

    @Override
    public final Object invoke() {
        switch (this.type) {
            case 0:
                return new EventsDatabaseHolder(this.database);
            default:
                return new RequestState(this.database);
        }
    }
}
