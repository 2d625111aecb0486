/*
 * A suspend function object whose work is chosen by kind: invoke dispatches on it to one of eight
 * bodies, and any kind without its own branch runs the worker start body. Each body reads its
 * inputs from the untyped fields receiver, target and payload and, for kinds 4, 7, 12 and 13, from
 * the invoke argument. Those fields must hold the types each body casts them to before invoke
 * runs, or the cast throws a ClassCastException. Each body returns Unit, except the worker start,
 * which returns what its last call gives.
 */
package unnamed

import android.os.Build
import android.util.Log
import com.tellenex.database.ComputationsDatabase
import com.tellenex.network.model.article.AddCommentToArticleResponse
import com.tellenex.network.model.article.EditCommentResponse
import com.tellenex.network.model.researchPage.Topic
import com.tellenex.numerology2.ui.fragment.researchPage.ResearchChooseUserFragment
import com.tellenex.numerology2.ui.fragment.settings.SettingsFragment
import java.io.File
import java.util.ArrayList
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.locks.ReentrantLock
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.withContext
import org.json.JSONObject

// The kinds of the R8-merged SuspendWorker that only library code builds (moved out of SuspendWorker.kt, lines
// unchanged; stays out of the build): camera-pipe shutdown (2), DataStore's state flow and file watcher (4, 7),
// kotlinx.coroutines' shareIn/flowOn internals (5, 12), Paging's presenter (8) and WorkManager's worker
// start (else); Room's invalidation-tracker table sync (13).
class SuspendWorkerLibraryKinds : suspend (Any?) -> Any? {
    /**
     * The three untyped inputs, whose meaning depends on kind: kind 2 reads only payload, while
     * kind 8 reads all three.
     */
    var receiver: Any? = null
    var target: Any? = null
    var payload: Any? = null
    /**
     * Selects the body in invoke; it is stored as a Byte and widened to Int for the when.
     */
    var kind: Byte = 0

    override suspend fun invoke(argument: Any?): Any? = when (kind.toInt()) {
        2 -> runShutdownCameras()
        4 -> runDataStore(argument as FlowCollector<Any?>)
        5 -> runCheckPermission()
        7 -> runFileWatch(argument as p96)
        8 -> runPagingLoad()
        12 -> runSettingsSwitch(argument as n96)
        13 -> runArticleCommentsLoad(argument as k68)
        else -> runWorkerSpec()
    }

    /**
     * Takes the backend's camera list under the lock on backend.f, so only that read is guarded
     * and the waits on each camera run outside the lock. It then waits on each camera in turn and
     * sends the close-all request.
     */
    private suspend fun runShutdownCameras(): Any? {
        val backend = payload as uj0
        val cameras = synchronized(backend.f) {
            backend.g
        }
        for (camera in cameras) {
            Log.d(CXCP_TAG, "Camera2Backend#shutdownAsync: Awaiting closure from $camera")
            // A false result is only logged as a warning, and the loop goes on to the next camera.
            val state = camera.a()
            if (!state) {
                Log.w(CXCP_TAG, "Failed to await closure from $camera!")
            }
        }
        Log.d(CXCP_TAG, "Camera2Backend#shutdownAsync: Closing all cameras (if any)")
        val controller = backend.d
        (controller.a.a.h as h71).W(Unit)
        val request = op6()
        val closed = request.a
        // On a kw0 result from the submission, the failure is logged and W(Unit) is called on the
        // request's a directly. The j() call below then runs on it on either path.
        if ((controller.e.e as sc0).d(request) is kw0) {
            Log.e(CXCP_TAG, "Camera close all request failed!")
            closed.W(Unit)
        }
        closed.j()
        return Unit
    }

    /**
     * Reads the state in holder.c.Q()'s context and branches on its type. A pn1 emits its value,
     * an sc8 fails with IllegalStateException, an sh6 rethrows its held exception, and an fn2
     * returns without emitting anything. Any other state type emits nothing up front and goes
     * straight to the update chain.
     */
    private suspend fun runDataStore(collector: FlowCollector<Any?>): Any? {
        val holder = payload as zo1
        val state = withContext(holder.c.Q(), qo1(holder, null, 1)) as nl7
        // Emits the current state's value first, then the combined update flow
        if (state is pn1) {
            collector.emit(state.b)
        } else if (state is sc8) {
            error("This is a bug in DataStore. Please file a bug at: https://issuetracker.google.com/issues/new?component=907884&template=1466542")
        } else if (state is sh6) {
            throw state.b
        } else if (state is fn2) {
            return Unit
        }
        // The update flow is wrapped step by step through rq2 with the start, step and
        // SuspendBlock blocks, then through fg0 and pq2, and emitAll passes on every value the
        // result gives.
        val updates = holder.h.b as vl7
        val start = u5(holder, null, 11)
        val started = rq2(start, updates)
        val step = t5(2, null, 4)
        val stepped = rq2(started, step, 2)
        val block = SuspendBlock(state, null, 10)
        val filtered = rq2(stepped, block, 1)
        val mapped = fg0(filtered, 3)
        val completion = lo1(holder, null)
        val flow = pq2(mapped, completion, 0)
        collector.emitAll(flow)
        return Unit
    }

    /**
     * receiver picks how upstream is copied into the shared flow. With zc7.a it collects at once.
     * With zc7.b it first runs ly2.j on the subscription count with an or2 block, then collects.
     * Any other mode builds commands from its b() over the subscription count and hands them, with
     * an h0 block, to sn1.d.
     */
    private suspend fun runCheckPermission(): Any? {
        val upstream = target as Flow<Any?>
        val shared = payload as MutableSharedFlow<Any?>
        val started = receiver as ad7
        if (started == zc7.a) {
            // collect(shared) passes each upstream value to shared's emit, since a
            // MutableSharedFlow is a FlowCollector.
            upstream.collect(shared)
            return Unit
        }
        if (started != zc7.b) {
            val commands = em5.k(started.b(shared.subscriptionCount))
            sn1.d(commands, h0(upstream, shared, null, 20))
            return Unit
        }
        ly2.j(shared.subscriptionCount, or2(2, null))
        upstream.collect(shared)
        return Unit
    }

    private suspend fun runFileWatch(scope: p96): Any? {
        val file = payload as File
        val callback = vf(file, scope, 5)
        // The !! throws a NullPointerException when the file has no parent directory, such as a
        // bare relative name.
        val parentFile = file.parentFile!!
        // The canonical path resolves dots and symbolic links, so two spellings of one directory
        // map to the same observer key.
        val path = parentFile.canonicalFile.path
        // One shared observer per directory; it starts watching with its first callback
        synchronized(q75.b) {
            val observers = q75.c
            var fileObserver = observers[path]
            if (fileObserver == null) {
                fileObserver = q75(path)
                observers[path] = fileObserver
            }
            val observer = fileObserver as q75
            observer.a.add(callback)
            if (observer.a.size == 1) {
                observer.startWatching()
            }
        }
        // The dh3 registration is built only after the observer holds the callback. It is then
        // handed, wrapped in ad, to bm.d with the scope.
        val registration = dh3(path, callback, 1)
        scope.e.c(Unit)
        bm.d(scope, ad(registration, 10))
        return Unit
    }

    /**
     * Applies the event in receiver to the presenter in target. A qu5 whose a is kp4.REFRESH goes
     * to presenter.b with payload's c. Any other qu5, and any ou5, pass through presenter.d.f to
     * presenter.c, after vc9.H() when presenter.j is true. A ru5 only updates presenter.e.
     */
    private suspend fun runPagingLoad(): Any? {
        val presenter = target as rt
        val event = receiver as su5
        val isInsert = event is qu5
        if (isInsert && (event as qu5).a == kp4.REFRESH) {
            presenter.b(event.b, event.c, event.d, true, event.e, event.f, (payload as hw5).c)
        } else if (isInsert) {
            if (presenter.j.value) {
                vc9.H()
            }
            presenter.c(presenter.d.f(event))
            val loadStates = presenter.e
            val insert = event as qu5
            loadStates.s(vf(loadStates, insert.e, insert.f))
            val combined = (presenter.e.d as hi6).a.value as h51?
            val states = combined?.d
                ?: error("PagingDataPresenter.combinedLoadStatesCollection.stateFlow should not hold null CombinedLoadStates after Insert event.")
            val prependEnd = states.b.a
            val appendEnd = states.c.a
            // True only when the insert's direction matches its own end flag. For example, an
            // APPEND insert with the append end flag set counts, but a PREPEND insert ignores the
            // append flag.
            val endReached = insert.a == kp4.PREPEND && prependEnd || insert.a == kp4.APPEND && appendEnd
            val allPagesEmpty = insert.b.all { it.b.isEmpty() }
            if (endReached) {
                presenter.h = false
            } else if (presenter.h || allPagesEmpty) {
                if (!allPagesEmpty && presenter.i >= presenter.d.c && presenter.i <= presenter.d.c + presenter.d.b) {
                    presenter.h = false
                } else {
                    presenter.b?.e(presenter.d.a(presenter.i))
                }
            }
        } else if (event is ou5) {
            if (presenter.j.value) {
                vc9.H()
            }
            presenter.c(presenter.d.f(event))
        } else if (event is ru5) {
            val loadStates = presenter.e
            loadStates.s(vf(loadStates, event.a, event.b))
        }
        if (event is qu5 || event is ou5) {
            // Runs after every qu5 or ou5, refreshes included. The CopyOnWriteArrayList iterates a
            // snapshot, so listeners added or removed during the loop do not disturb it.
            for (listener in presenter.f as CopyOnWriteArrayList<() -> Unit>) {
                listener()
            }
        }
        return Unit
    }

    private suspend fun runSettingsSwitch(scope: n96): Any? {
        val flow = payload as Flow<Any?>
        val context = target as CoroutineContext
        // No withContext call is made when no context was given, and the flow is collected in the
        // caller's context.
        if (context == EmptyCoroutineContext) {
            flow.collect(nh7(scope, 0))
        } else {
            withContext(context, te6(flow, scope, null, 9))
        }
        return Unit
    }

    private suspend fun runWorkerSpec(): Any? {
        val worker = target as so4
        val wrapper = receiver as bz8
        val spec = wrapper.a
        // Only when spec.q is set and the device is below API 31 (Android 12) does the n50 block
        // run first, in the wx8.p dispatcher over the a04 executor.
        if (spec.q && Build.VERSION.SDK_INT < Build.VERSION_CODES.S) {
            val executor = wrapper.d.d as a04
            withContext(wx8.p(executor), n50(worker, spec, payload as px8, wrapper.b, null, 12))
        }
        as4.e().a(cz8.a, "Starting work for " + spec.c)
        return cz8.a(worker.b(), worker)
    }

    /**
     * Returns at once when connection.b() is true. Otherwise it holds states.e for the whole sync,
     * and states.f stays set while the changes are worked out and applied.
     */
    private suspend fun runArticleCommentsLoad(connection: k68): Any? {
        if (connection.b()) {
            return Unit
        }
        val tracker = payload as o88
        val states = tracker.h
        val syncLock: ReentrantLock = states.e
        syncLock.lock()
        try {
            states.f = true
            // Computes the table add/remove changes since the last sync
            val changes: Array<wl5?>?
            val lock: ReentrantLock = states.a
            lock.lock()
            try {
                // Changes are built only when states.d was set, and d is cleared here so the next
                // call skips the work until it is set again.
                if (states.d) {
                    states.d = false
                    val length = states.b.size
                    val result = arrayOfNulls<wl5>(length)
                    var changed = false
                    for (index in 0 until length) {
                        // An entry counts as observed when its count is positive; comparing that
                        // with its flag in states.c gives ADD, REMOVE or NO_OP and updates the
                        // flag. For example, counts 2 and 0 against flags false and false give ADD
                        // and NO_OP.
                        val observed = states.b[index] > 0L
                        val flags = states.c
                        val change: wl5
                        if (observed != flags[index]) {
                            flags[index] = observed
                            change = if (observed) wl5.ADD else wl5.REMOVE
                            changed = true
                        } else {
                            change = wl5.NO_OP
                        }
                        result[index] = change
                    }
                    // A null result, when no flag changed, skips the connection call below.
                    changes = if (changed) result else null
                } else {
                    changes = null
                }
            } finally {
                lock.unlock()
            }
            try {
                if (changes != null && changes.isNotEmpty()) {
                    // Runs after lock a is released, so only the outer lock e is held while the
                    // connection works.
                    connection.a(j68.IMMEDIATE, n88(changes, tracker, connection, null))
                }
            } finally {
                // Cleared in finally, so f drops even when connection.a throws.
                states.f = false
            }
        } finally {
            syncLock.unlock()
        }
        return Unit
    }

    companion object {
        /**
         * Log tag shared by every message in runShutdownCameras.
         */
        private const val CXCP_TAG = "CXCP"
    }
}
