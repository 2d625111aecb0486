/*
 * WorkInfoBase subclass that only passes a UUID id, a WorkerSpec and a tag set to its superclass.
 */
package unnamed;

import java.util.Set;
import java.util.UUID;

public final class IdentifiedWork extends WorkInfoBase {

    public IdentifiedWork(UUID id, WorkerSpec workSpec, Set tags) {
        super(id, workSpec, tags);
    }
}
