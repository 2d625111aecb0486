/*
 * Holds an id, a WorkerSpec state and a tag set in final fields, stored as the constructor
 * receives them.
 */
package unnamed;

import java.util.Set;
import java.util.UUID;

public abstract class WorkInfoBase {

    public final UUID uuid;

    public final WorkerSpec state;

    public final Set tags;

    public WorkInfoBase(UUID uuid, WorkerSpec state, Set tags) {
        this.uuid = uuid;
        this.state = state;
        this.tags = tags;
    }
}
