/*
 * Re-enqueues work under a name. It builds a new spec from parentWork and carries over the
 * existing work's state, run counters and schedule fields, with the generation bumped. run() then
 * writes in a fixed order: the updated spec, a name-keyed block on the dependency DAO, and the
 * dependency rows. Only when cancelling is not allowed does it also reset the period start and run
 * a block on the progress DAO.
 */
package unnamed;

import androidx.work.impl.WorkDatabase;

import java.util.List;
import java.util.Set;

public final class EnqueueRunnable implements Runnable {
    public final WorkDatabase database;
    public final String workName;
    public final WorkerSpec work;
    public final Set workSpecIds;
    public final List tags;
    public final WorkerSpec parentWork;
    public final boolean allowCancel;

    public EnqueueRunnable(
            WorkDatabase database,
            WorkerSpec work,
            WorkerSpec parentWork,
            List tags,
            String workName,
            Set workSpecIds,
            boolean allowCancel) {

        this.database = database;
        this.work = work;
        this.parentWork = parentWork;
        this.tags = tags;
        this.workName = workName;
        this.workSpecIds = workSpecIds;
        this.allowCancel = allowCancel;
    }

    @Override
    public final void run() {
        WorkDatabase db = database;
        WorkSpecDao workSpecDao = db.x();
        DependencyDao dependencyDao = db.y();
        WorkerSpec oldSpec = work;
        WorkState state = oldSpec.state;
        int runAttemptCount = oldSpec.runAttemptCount;
        long lastEnqueueTime = oldSpec.lastEnqueueTime;
        // The copy gets the old generation plus one, so a spec at generation 3 is rewritten as
        // generation 4.
        int generation = oldSpec.generation + 1;
        int periodCount = oldSpec.periodCount;
        long nextScheduleTimeOverride = oldSpec.nextScheduleTimeOverride;
        int overrideGeneration = oldSpec.overrideGeneration;
        WorkerSpec newSpec = parentWork;
        WorkerSpec current = WorkerSpec.copy(newSpec, null, state, null, null, runAttemptCount, lastEnqueueTime, periodCount, generation, nextScheduleTimeOverride, overrideGeneration, 29613053);
        // When the incoming spec's overrideGeneration is exactly 1, its schedule override replaces
        // the one copied from the old spec. The copied overrideGeneration is then advanced by one;
        // for example, 2 becomes 3.
        if (newSpec.overrideGeneration == 1) {
            current.nextScheduleTimeOverride = newSpec.nextScheduleTimeOverride;
            current.overrideGeneration++;
        }
        // Tags are applied to the copy before it is written.
        WorkerSpec updated = FlowUtils.updateWorkSpec(tags, current);
        workSpecDao.getClass();
        FlowUtils.runOnDatabase(workSpecDao.db, false, true, new WorkSpecDaoBlock(workSpecDao, updated, (byte) 1));
        dependencyDao.getClass();
        String workName = this.workName;
        workName.getClass();
        FlowUtils.runOnDatabase(dependencyDao.db, false, true, new WorkIdBlock(workName, (byte) 15));
        dependencyDao.insertDependencies(workName, workSpecIds);
        // With allowCancel false, this name's period start is set to -1 before the progress DAO
        // block runs.
        if (!allowCancel) {
            workSpecDao.setPeriodStart(-1L, workName);
            ProgressDao progressDao = db.w();
            progressDao.getClass();
            FlowUtils.runOnDatabase(progressDao.db, false, true, new WorkIdBlock(workName, (byte) 2));
        }
    }
}
