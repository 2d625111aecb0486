/*
 * One coroutine body class carries six separate jobs on SessionManager, chosen by stateIndex.
 * Index 0 collects the profile flow and 1 collects the horoscope flow. Index 2 collects a Room
 * flow over the otherusersentity table after a transform. Index 3 runs a REFRESH load, 4 runs
 * HoroscopeTask through withContext, and any other index emits the profile repository's current
 * index. Each branch has a single suspension point, and the started flag separates the first run
 * from the resume. invoke always builds a fresh instance through create before running it.
 */
package unnamed

import kotlin.coroutines.Continuation
import unnamed.Launcher
import unnamed.SessionManager

class ProfileLoadCoroutine(
    val viewModel: SessionManager,
    c: Continuation<Any?>?,
    val stateIndex: Byte
) : SuspendLambda(2, c), Function2<CoroutineScope2, Continuation<Any?>, Any?> {
    /**
     * Set to true just before the branch's suspending call, so that a resume only rethrows a
     * failure instead of repeating the work.
     */
    var started = false

    override fun invoke(p1: CoroutineScope2, p2: Continuation<Any?>): Any? {
        // Running a new instance keeps this one's started flag false, so each invocation starts
        // its job from the beginning.
        val c = create(p2, p1)
        return (c as ProfileLoadCoroutine).invokeSuspend(Unit)
    }

    override fun create(completion: Continuation<Any?>, value: Any?): Continuation<Any?> {
        // Each index maps to a copy with the same index, and anything above 4 collapses to 5; for
        // example, stateIndex 7 yields a copy with 5, which invokeSuspend handles in its else
        // branch.
        return when (stateIndex) {
            0.toByte() -> ProfileLoadCoroutine(viewModel, completion, 0.toByte())
            1.toByte() -> ProfileLoadCoroutine(viewModel, completion, 1.toByte())
            2.toByte() -> ProfileLoadCoroutine(viewModel, completion, 2.toByte())
            3.toByte() -> ProfileLoadCoroutine(viewModel, completion, 3.toByte())
            4.toByte() -> ProfileLoadCoroutine(viewModel, completion, 4.toByte())
            else -> ProfileLoadCoroutine(viewModel, completion, 5.toByte())
        }
    }

    override fun invokeSuspend(result: Any?): Any? {
        val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
        when (stateIndex) {
            0.toByte() -> {
                if (started) {
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    val flow = viewModel.profileRepository.profileFlow()
                    started = true
                    // The collector is tagged 0 so it can tell which source its values come from;
                    // the call returns only when collection completes or suspends.
                    if (flow.collect(HoroscopeCollector(viewModel, 0), this) == suspended) {
                        return suspended
                    }
                }
            }
            1.toByte() -> {
                if (started) {
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    val flow = viewModel.horoscopeRepository.horoscopeFlow()
                    started = true
                    if (flow.collect(HoroscopeCollector(viewModel, 1), this) == suspended) {
                        return suspended
                    }
                }
            }
            2.toByte() -> {
                if (started) {
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    val dependentOwn = RoomFlows.createFlow(
                        viewModel.userStorage.database.otherUsersEntityDao().database, arrayOf("otherusersentity"), QueryCallable(8))
                    val photos = TransformingFlow(dependentOwn, 2)
                    started = true
                    if (photos.collect(HoroscopeCollector(viewModel, 2), this) == suspended) {
                        return suspended
                    }
                }
            }
            3.toByte() -> {
                if (started) {
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    val repository = viewModel.horoscopeRepository
                    started = true
                    // Only suspension is checked here, and whatever the load returns is discarded.
                    if (repository.load(RequestMode.REFRESH, this) == suspended) {
                        return suspended
                    }
                }
            }
            4.toByte() -> {
                if (started) {
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    started = true
                    // The coroutine suspends until HoroscopeTask finishes on
                    // DispatcherHolder.dispatcher.
                    if (Launcher.withContext(DispatcherHolder.dispatcher, HoroscopeTask(viewModel, null, 0), this) == suspended) {
                        return suspended
                    }
                }
            }
            else -> {
                if (started) {
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    val repository = viewModel.profileRepository
                    started = true
                    // The current index is boxed to Integer because emit takes an Any?.
                    if (repository.indexEvents.emit(Integer(repository.currentIndex()), this) == suspended) {
                        return suspended
                    }
                }
            }
        }
        // Every branch ends in Unit whether it completed directly or was resumed.
        return Unit
    }
}
