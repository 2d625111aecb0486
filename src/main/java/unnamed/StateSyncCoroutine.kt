/*
 * Runs an endless work loop for a CacheStore as a three-argument suspend lambda. The loop waits
 * until the store has work and asks the store whether a frame should be processed. If one is due,
 * it awaits withFrame on the source with a FrameCallback that holds the working lists and sets. It
 * then drains the store's movable entries, resets the frame counter and sends a signal before
 * waiting again. The working collections are made once per run and copied into fields before every
 * suspension, so a resume picks up the same objects. The companion functions clear those
 * collections under the store's lock and move queued references out of the store.
 */
package unnamed

import java.util.ArrayList

class StateSyncCoroutine(
    val cache: CacheStore,
    continuation: Continuation2?
) : SuspendLambda(3, continuation), ThreeArgFunction {

    /**
     * These fields only carry the loop's locals across a suspension; each is written before label
     * changes and read back on resume.
     */
    lateinit var pendingItems: MutableList<Any?>
    lateinit var removedItems: MutableList<Any?>
    lateinit var updatedItems: MutableList<Any?>
    lateinit var pendingSet: ScatterSet
    lateinit var completedSet: ScatterSet
    lateinit var changedSet: ScatterSet
    lateinit var cacheKeys: Set<*>
    lateinit var visitedSet: ScatterSet
    /**
     * 0 means not started, 1 means resuming after the wait for work, and 2 means resuming after
     * withFrame.
     */
    var label: Byte = 0
    lateinit var scope: Flow2

    /**
     * scopeArg is not used; the second argument becomes the source of a fresh instance. The body
     * is started here, and the suspended marker is returned whatever the body returned.
     */
    override fun invoke(
        scopeArg: Any?,
        sourceArg: Any?,
        continuationArg: Any?
    ): Any? {
        val source = sourceArg as Flow2
        val continuation = continuationArg as Continuation2
        val coroutine = StateSyncCoroutine(cache, continuation)
        coroutine.scope = source
        coroutine.invokeSuspend(UnitValue.INSTANCE)
        return CoroutineState.COROUTINE_SUSPENDED
    }

    override fun invokeSuspend(result: Any?): Any? {
        val mg = CoroutineState.COROUTINE_SUSPENDED
        val state = label
        val pending: MutableList<Any?>
        val removed: MutableList<Any?>
        val updated: MutableList<Any?>
        val pendingEntries: ScatterSet
        val completed: ScatterSet
        val changed: ScatterSet
        val keys: Set<*>
        val visited: ScatterSet
        val source: Flow2
        var step: Int
        // A resume restores the saved collections and jumps to the step after the suspension:
        // label 1 goes to the frame check, label 2 to the draining step.
        if (state != 0.toByte()) {
            if (state != 1.toByte()) {
                if (state != 2.toByte()) {
                    Checks.illegalState("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                visited = visitedSet
                keys = cacheKeys
                changed = changedSet
                completed = completedSet
                pendingEntries = pendingSet
                updated = updatedItems
                removed = removedItems
                pending = pendingItems
                source = scope
                ResultChecks.throwOnFailure(result)
                step = 2
            } else {
                visited = visitedSet
                keys = cacheKeys
                changed = changedSet
                completed = completedSet
                pendingEntries = pendingSet
                updated = updatedItems
                removed = removedItems
                pending = pendingItems
                source = scope
                ResultChecks.throwOnFailure(result)
                step = 1
            }
        } else {
            ResultChecks.throwOnFailure(result)
            source = scope
            pending = ArrayList()
            removed = ArrayList()
            updated = ArrayList()
            pendingEntries = ScatterSet()
            completed = ScatterSet()
            changed = ScatterSet()
            // keys is built from changed rather than as a separate set, and both are passed to the
            // FrameCallback.
            keys = ScatterSetView(changed)
            visited = ScatterSet()
            step = 0
        }
        while (true) {
            when (step) {
                0 -> {
                    val store = cache
                    synchronized(store.lock) {}
                    val target = cache
                    // Saved before label is set: if the wait suspends, the locals are lost, and
                    // the resume reads these fields instead.
                    scope = source
                    pendingItems = pending
                    removedItems = removed
                    updatedItems = updated
                    pendingSet = pendingEntries
                    completedSet = completed
                    changedSet = changed
                    cacheKeys = keys
                    visitedSet = visited
                    label = 1
                    var awaited: Any?
                    if (!target.hasWork()) {
                        // Suspends until the store reports new work.
                        val task = CancellableTask(1, ContinuationUtils.intercepted(this))
                        task.initCancellability()
                        // hasWork is checked again under the lock. If work arrived after the first
                        // check, the task is resumed at once; otherwise it is stored as
                        // workContinuation for the store to resume. Without this second check,
                        // work arriving between the two could leave the loop waiting.
                        val readyTask = synchronized(target.lock) {
                            if (target.hasWork()) {
                                task
                            } else {
                                target.workContinuation = task
                                null
                            }
                        }
                        readyTask?.resume(UnitValue.INSTANCE)
                        // getResult gives the suspended marker while the task is still waiting;
                        // any other result is treated as Unit.
                        awaited = task.getResult()
                        if (awaited !== mg) {
                            awaited = UnitValue.INSTANCE
                        }
                    } else {
                        awaited = UnitValue.INSTANCE
                    }
                    if (awaited === mg) {
                        return mg
                    }
                    step = 1
                }
                1 -> {
                    val store = cache
                    // When no frame is due, the loop goes back to waiting for work instead of
                    // calling withFrame.
                    if (store.shouldProcessFrame()) {
                        val target = cache
                        val callback = FrameCallback(
                            target, changed, visited, pending, removed,
                            pendingEntries, updated, completed, keys
                        )
                        scope = source
                        pendingItems = pending
                        removedItems = removed
                        updatedItems = updated
                        pendingSet = pendingEntries
                        completedSet = completed
                        changedSet = changed
                        cacheKeys = keys
                        visitedSet = visited
                        label = 2
                        // The callback receives every working collection, so work done inside the
                        // frame lands in the same lists and sets that the fields keep.
                        if (source.withFrame(callback, this) === mg) {
                            return mg
                        }
                        step = 2
                    } else {
                        step = 0
                    }
                }
                else -> {
                    val store = cache
                    // Under the lock, the movable entries are copied and cleared together with
                    // both index maps and the owner map. Each entry is paired with its state
                    // before entryStates is cleared, since the states are gone afterwards. With no
                    // movable entries, nothing is cleared and an empty list comes back.
                    val moved = synchronized(store.lock) {
                        if (store.movableEntries.isNotEmpty()) {
                            val snapshot = CollectionUtils.copyOf(store.movableEntries)
                            store.movableEntries.clear()
                            val index = store.entryIndex
                            (index.first as EntryMap).clear()
                            (index.second as EntryMap).clear()
                            store.entryOwners.clear()
                            val collected = ObjectList2(snapshot.size)
                            val snapshotContent = snapshot.content
                            val snapshotSize = snapshot.size
                            for (position in 0 until snapshotSize) {
                                val entry = snapshotContent[position] as EntryReference
                                val value = store.entryStates.get(entry)
                                collected.add(Pair2(entry, value))
                            }
                            store.entryStates.clear()
                            collected
                        } else {
                            EmptyLists.EMPTY
                        }
                    }
                    // Each moved pair is checked against its expected types.
                    val movedContent = moved.content
                    val movedSize = moved.size
                    for (position in 0 until movedSize) {
                        val pair = movedContent[position] as Pair2
                        val entry = pair.first as EntryReference
                        val value = pair.second as EntryState
                    }
                    val frame = cache.frameState
                    (frame.counter as AtomicCounter).set(0)
                    (frame.channel as SignalChannel).trySend(IndexedAction(18.toByte()))
                    // No branch returns a final value; a run keeps cycling through the three steps
                    // until a resume delivers a failure or a step throws.
                    step = 0
                }
            }
        }
    }

    companion object {
        /**
         * Under one hold of the store's lock, this clears pendingItems and removedItems and
         * disposes and removes each entry in updatedItems, setA and cacheKeys. It calls
         * applyChanges on each entry in setB and clears setC without touching its entries. Each
         * collection is cleared only after its entries are handled.
         */
        @JvmStatic
        fun clearEntries(
            cache: CacheStore,
            pendingItems: MutableList<Any?>,
            removedItems: MutableList<Any?>,
            updatedItems: MutableList<Any?>,
            setA: ScatterSet,
            setB: ScatterSet,
            setC: ScatterSet,
            cacheKeys: ScatterSet
        ) {
            synchronized(cache.lock) {
                pendingItems.clear()
                removedItems.clear()
                val size = updatedItems.size
                for (index in 0 until size) {
                    // The cast throws if updatedItems holds anything other than a CacheEntry.
                    val entry = updatedItems[index] as CacheEntry

                    entry.dispose()
                    cache.removeEntry(entry)
                }
                updatedItems.clear()
                // Walks the metadata words in groups of eight slots and visits every occupied slot.
                val elementsA = setA.elements
                val metadataA = setA.metadata
                val lastGroupA = metadataA.size - 2
                if (lastGroupA >= 0) {
                    var group = 0
                    while (true) {
                        // Each metadata word holds eight one-byte slot tags. A tag below 128 marks
                        // an occupied slot whose element sits at group times eight plus slot, and
                        // shifting right by eight moves to the next tag.
                        var word = metadataA[group]
                        if ((word.inv() shl 7 and word and -0x7f7f7f7f7f7f7f80L) != -9187201950435737472L) {
                            // Every group before lastGroupA reads 8 slots and the last one reads
                            // 7. With lastGroupA 2, group 0 gives 8 - 0 and group 2 gives 8 - 1. A
                            // count under 8 therefore ends the walk after the last group.
                            val slotCount = 8 - ((group - lastGroupA).inv() ushr 31)
                            for (slot in 0 until slotCount) {
                                if ((word and 0xffL) < 128L) {
                                    val entry = elementsA[(group shl 3) + slot] as CacheEntry

                                    entry.dispose()
                                    cache.removeEntry(entry)
                                }
                                word = word shr 8
                            }
                            if (slotCount != 8) {
                                break
                            }
                        }
                        // This also stops the walk at the last group when the word test above
                        // skipped it.
                        if (group == lastGroupA) {
                            break
                        }
                        group++
                    }
                }
                setA.clear()
                val elementsB = setB.elements
                val metadataB = setB.metadata
                val lastGroupB = metadataB.size - 2
                // Same walk as for setA, but each entry only gets applyChanges and stays in the
                // cache.
                if (lastGroupB >= 0) {
                    var group = 0
                    while (true) {
                        var word = metadataB[group]
                        if ((word.inv() shl 7 and word and -0x7f7f7f7f7f7f7f80L) != -9187201950435737472L) {
                            val slotCount = 8 - ((group - lastGroupB).inv() ushr 31)
                            for (slot in 0 until slotCount) {
                                if ((word and 0xffL) < 128L) {
                                    (elementsB[(group shl 3) + slot] as CacheEntry).applyChanges()
                                }
                                word = word shr 8
                            }
                            if (slotCount != 8) {
                                break
                            }
                        }
                        if (group == lastGroupB) {
                            break
                        }
                        group++
                    }
                }
                setB.clear()
                // setC is only emptied; its entries are neither disposed nor removed.
                setC.clear()
                val elementsKeys = cacheKeys.elements
                val metadataKeys = cacheKeys.metadata
                val lastGroupKeys = metadataKeys.size - 2
                // Same walk again over cacheKeys, disposing each entry and removing it from the
                // cache.
                if (lastGroupKeys >= 0) {
                    var group = 0
                    while (true) {
                        var word = metadataKeys[group]
                        if ((word.inv() shl 7 and word and -0x7f7f7f7f7f7f7f80L) != -9187201950435737472L) {
                            val slotCount = 8 - ((group - lastGroupKeys).inv() ushr 31)
                            for (slot in 0 until slotCount) {
                                if ((word and 0xffL) < 128L) {
                                    val entry = elementsKeys[(group shl 3) + slot] as CacheEntry

                                    entry.dispose()
                                    cache.removeEntry(entry)
                                }
                                word = word shr 8
                            }
                            if (slotCount != 8) {
                                break
                            }
                        }
                        if (group == lastGroupKeys) {
                            break
                        }
                        group++
                    }
                }
                cacheKeys.clear()
            }
        }

        @JvmStatic
        fun drainPending(
            destination: MutableList<Any?>,
            cache: CacheStore
        ) {
            // destination is emptied outside the lock. Then every queued reference is copied in
            // and the store's queue is emptied under the lock, so each reference is handed over
            // once and none is added between the copy and the clear.
            destination.clear()
            synchronized(cache.lock) {
                val queued = cache.queuedReferences
                val size = queued.size
                for (index in 0 until size) {
                    destination.add(queued[index] as EntryReference)
                }
                cache.queuedReferences.clear()
            }
        }
    }
}
