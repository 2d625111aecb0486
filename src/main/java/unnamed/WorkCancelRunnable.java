/*
 * Queries the WorkDatabase for ids related to workSpecId and stops each one through the processor.
 * Mode 0 builds the query with selector 5, and every other mode uses selector 9. performBlocking
 * runs on the DAO's database, so run blocks its thread until the ids are loaded.
 */
package unnamed;

import androidx.work.impl.WorkDatabase;

import java.util.List;

public final class WorkCancelRunnable implements Runnable {
    public final byte mode;
    public final WorkDatabase database;
    public final String workSpecId;
    public final WorkProcessor processor;

    public WorkCancelRunnable(WorkDatabase database, String workSpecId, WorkProcessor processor, byte mode) {
        this.mode = mode;
        this.database = database;
        this.workSpecId = workSpecId;
        this.processor = processor;
    }

    @Override
    public final void run() {
        byte mode = this.mode;
        WorkProcessor processor = this.processor;
        String workSpecId = this.workSpecId;
        WorkDatabase database = this.database;

        switch (mode) {
            case 0: {
                WorkSpecStore workSpecStore = database.workSpecDao();
                // Ids are stopped in the order the list returns them; an empty result stops
                // nothing.
                for (String id : (List<String>) DbUtils.performBlocking(workSpecStore.database, true, false, new WorkIdQuery(workSpecId, (byte) 5))) {
                    ComponentHolder.stopWork(processor, id);
                }
                return;
            }
            // Any mode other than 0, not just 1, takes this branch.
            default: {
                WorkSpecStore workSpecStore = database.workSpecDao();
                for (String id : (List<String>) DbUtils.performBlocking(workSpecStore.database, true, false, new WorkIdQuery(workSpecId, (byte) 9))) {
                    ComponentHolder.stopWork(processor, id);
                }
                return;
            }
        }
    }
}
