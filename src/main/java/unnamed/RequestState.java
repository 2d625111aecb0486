/*
 * Builds Room adapters for the tracked_events table from the given database: one deletes an event
 * by id and one inserts a full event row. Each adapter supplies its SQL and binds the fields of a
 * TrackedEvent to the statement's placeholders.
 */
package unnamed;

import androidx.room.EntityDeleteOrUpdateAdapter;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.SQLiteStatement;

public final class RequestState {
    public final RoomDatabase config;
    /**
     * Delete adapter; it matches rows on id alone.
     */
    public final EntityDeleteOrUpdateAdapter<TrackedEvent> cache;
    /**
     * Insert adapter; INSERT OR ABORT makes a constraint conflict fail the statement instead of
     * replacing the existing row.
     */
    public final EntityInsertAdapter<TrackedEvent> store;

    public RequestState(RoomDatabase config) {
        super();
        this.config = config;
        this.cache = new EntityDeleteOrUpdateAdapter<TrackedEvent>() {
            @Override
            protected String createQuery() {
                return "DELETE FROM `tracked_events` WHERE `id` = ?";
            }

            @Override
            protected void bind(SQLiteStatement statement, TrackedEvent event) {
                // Placeholders are 1-based, so index 1 is the single id parameter.
                statement.bindLong(1, event.getId());
            }
        };
        this.store = new EntityInsertAdapter<TrackedEvent>() {
            @Override
            protected String createQuery() {
                // nullif turns a bound id of 0 into NULL, so an event whose id is 0 is not
                // inserted with an explicit zero id.
                return "INSERT OR ABORT INTO `tracked_events` (`id`,`eventId`,`osVersion`,`appVersion`,`language`,`userId`,`payload`,`timestamp`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)";
            }

            @Override
            protected void bind(SQLiteStatement statement, TrackedEvent event) {
                // Bind indices follow the column list in the query, so reordering the columns
                // requires the same change here.
                statement.bindLong(1, event.getId());
                statement.bindLong(2, event.getEventId());
                statement.bindLong(3, event.getOsVersion());
                statement.bindLong(4, event.getAppVersion());
                statement.bindText(5, event.getLanguage());
                statement.bindLong(6, event.getUserId());
                statement.bindText(7, event.getPayload());
                statement.bindLong(8, event.getTimestamp());
            }
        };
    }
}
