/*
 * Caches a value computed by a calculation function, one record per snapshot. getValue and
 * currentRecordUnchecked both resolve the readable record and pass it to computeRecord. If the
 * record is still valid, computeRecord only replays its stored dependencies to the snapshot's read
 * observer. Otherwise it reruns the calculation while reads are recorded, then writes a new record
 * under SnapshotManager.lock. A per-thread nesting counter, shared through
 * DerivedStateTracking.nestingLevel, tracks how deeply derived computations are nested. Registered
 * DerivedStateObserver instances are bracketed with start and done around each pass.
 */
package unnamed;

public final class DerivedSnapshotState extends StateObjectBase implements DerivedStateObject {
    /**
     * The function that is rerun whenever the readable record is no longer valid.
     */
    public final ActionFunction calculation;
    /**
     * Head of the record chain, read per snapshot through SnapshotManager.readable and replaced
     * through assign.
     */
    public DerivedRecord currentRecord;

    public DerivedSnapshotState(ActionFunction actionFunction) {
        this.calculation = actionFunction;
        // The first record carries only the id of the snapshot current at construction, with no
        // result until the first computation.
        this.currentRecord = new DerivedRecord(SnapshotManager.currentSnapshot().getId());
    }

    @Override
    public final ChainNode firstStateRecord() {
        return this.currentRecord;
    }

    /**
     * Returns record unchanged when it is valid for snapshot, replaying its dependencies to
     * observers only if notifyObservers is set; otherwise it returns a fresh record holding
     * actionFunction's result.
     */
    public final DerivedRecord computeRecord(DerivedRecord record, StateSnapshot snapshot, boolean notifyObservers, ActionFunction actionFunction) {
        if (record.isValid(this, snapshot)) {
            // Replaying the stored dependencies lets the caller's read observer see the same
            // states a fresh calculation would have read.
            if (notifyObservers) {
                TrackerRegistry observers = DerivedStateTracking.observers();
                Object[] observerArray = observers.content;
                int observerCount = observers.size;
                for (int index = 0; index < observerCount; index++) {
                    ((DerivedStateObserver) observerArray[index]).start();
                }
                try {
                    DependencyMap dependencies = record.dependencies;
                    NotificationSink notificationSink = DerivedStateTracking.nestingLevel;
                    NestingCounter counter = (NestingCounter) notificationSink.get();
                    if (counter == null) {
                        counter = new NestingCounter();
                        notificationSink.put(counter);
                    }
                    int baseLevel = counter.level;
                    Object[] keys = dependencies.keys;
                    int[] values = dependencies.values;
                    long[] metadata = dependencies.metadata;
                    // Metadata is scanned in groups of eight slots; with fewer than two metadata
                    // words, lastGroup is negative and nothing is replayed.
                    int lastGroup = metadata.length - 2;
                    if (lastGroup >= 0) {
                        int group = 0;
                        while (true) {
                            long slots = metadata[group];
                            // Skip groups in which no slot is in use
                            if (((~slots << 7) & slots & -9187201950435737472L) != -9187201950435737472L) {
                                // Gives 8 slots for every group before the last and 7 for the
                                // last: with lastGroup 2, group 0 gives ~(-2)=1, 1>>>31=0, so 8;
                                // group 2 gives ~0=-1, -1>>>31=1, so 7.
                                int slotCount = 8 - ((~(group - lastGroup)) >>> 31);
                                for (int slot = 0; slot < slotCount; slot++) {
                                    // Only a slot whose low metadata byte is below 128 is read;
                                    // the shift at the end of each pass brings the next slot's
                                    // byte down.
                                    if ((slots & 0xffL) < 128L) {
                                        // Each group covers eight entries, so group 1, slot 3
                                        // reads entry 11.
                                        int entryIndex = (group << 3) + slot;
                                        Object key = keys[entryIndex];
                                        int depth = values[entryIndex];
                                        TrackedState state = (TrackedState) key;
                                        counter.level = baseLevel + depth;
                                        ValueFunction readObserver = snapshot.getReadObserver();
                                        if (readObserver != null) {
                                            readObserver.invoke(state);
                                        }
                                    }
                                    slots >>= 8;
                                }
                                if (slotCount != 8) {
                                    break;
                                }
                            }
                            if (group == lastGroup) {
                                break;
                            }
                            group++;
                        }
                    }
                    counter.level = baseLevel;
                } finally {
                    Object[] doneArray = observers.content;
                    int doneCount = observers.size;
                    for (int index = 0; index < doneCount; index++) {
                        ((DerivedStateObserver) doneArray[index]).done();
                    }
                }
            }
            return record;
        }
        // Recompute path: the calculation's reads are collected into this new map.
        DependencyMap newDependencies = new DependencyMap();
        NotificationSink notificationSink = DerivedStateTracking.nestingLevel;
        NestingCounter counter = (NestingCounter) notificationSink.get();
        if (counter == null) {
            counter = new NestingCounter();
            notificationSink.put(counter);
        }
        int level = counter.level;
        TrackerRegistry observers = DerivedStateTracking.observers();
        Object[] observerArray = observers.content;
        int observerCount = observers.size;
        for (int index = 0; index < observerCount; index++) {
            ((DerivedStateObserver) observerArray[index]).start();
        }
        int nestedLevel = level + 1;
        Object result;
        try {
            // The level is raised by one while the calculation runs, and DelegateFunction receives
            // the outer level, so nested reads can be recorded with their depth.
            counter.level = nestedLevel;
            result = Results.observeReads(new DelegateFunction(this, counter, newDependencies, level), actionFunction);
            counter.level = level;
        } finally {
            Object[] doneArray = observers.content;
            int doneCount = observers.size;
            for (int index = 0; index < doneCount; index++) {
                ((DerivedStateObserver) doneArray[index]).done();
            }
        }
        Object lock = SnapshotManager.lock;
        DerivedRecord updatedRecord;
        synchronized (lock) {
            StateSnapshot current = SnapshotManager.currentSnapshot();
            DerivedRecord previousRecord = this.currentRecord;
            ChainNode writableRecord;
            synchronized (lock) {
                // Under the lock, the previous record's contents are copied into an overwritable
                // record, which is then stamped with the current snapshot id.
                writableRecord = SnapshotManager.newOverwritableRecord(previousRecord, this);
                writableRecord.copyFrom(previousRecord);
                writableRecord.snapshotId = current.getId();
            }
            updatedRecord = (DerivedRecord) writableRecord;
            updatedRecord.dependencies = newDependencies;
            updatedRecord.resultHash = updatedRecord.readableHash(this, current);
            updatedRecord.result = result;
        }
        NestingCounter finalCounter = (NestingCounter) DerivedStateTracking.nestingLevel.get();
        if (finalCounter == null) {
            return updatedRecord;
        }
        // Only once no derived computation is in progress (level 0) does the snapshot get notified
        // and the record get stamped with the snapshot's id and write count; nested computations
        // leave those fields as they are.
        if (finalCounter.level == 0) {
            SnapshotManager.currentSnapshot().notifyObjectsInitialized();
            synchronized (lock) {
                StateSnapshot current = SnapshotManager.currentSnapshot();
                updatedRecord.validSnapshotId = current.getId();
                updatedRecord.validSnapshotWriteCount = current.getWriteCount();
            }
        }
        return updatedRecord;
    }

    @Override
    public final Object getValue() {
        // The state itself is reported first; computeRecord then reports what it depends on.
        ValueFunction readObserver = SnapshotManager.currentSnapshot().getReadObserver();
        if (readObserver != null) {
            readObserver.invoke(this);
        }
        StateSnapshot snapshot = SnapshotManager.currentSnapshot();
        return computeRecord((DerivedRecord) SnapshotManager.readable(this.currentRecord, snapshot), snapshot, true, this.calculation).result;
    }

    @Override
    public final void assign(ChainNode chainNode) {
        this.currentRecord = (DerivedRecord) chainNode;
    }

    public final DerivedRecord currentRecordUnchecked() {
        StateSnapshot snapshot = SnapshotManager.currentSnapshot();
        // Same lookup as getValue, except that observers are not notified and the whole record is
        // returned.
        return computeRecord((DerivedRecord) SnapshotManager.readable(this.currentRecord, snapshot), snapshot, false, this.calculation);
    }

    @Override
    public final String toString() {
        // Never triggers a computation: an invalid record prints "<Not calculated>".
        boolean valid = ((DerivedRecord) SnapshotManager.current(this.currentRecord)).isValid(this, SnapshotManager.currentSnapshot());
        return "DerivedState(value=" + (valid ? String.valueOf(((DerivedRecord) SnapshotManager.current(this.currentRecord)).result) : "<Not calculated>") + ")@" + hashCode();
    }
}
