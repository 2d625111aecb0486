package unnamed

import com.tellenex.core.model.OtherUserModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import androidx.lifecycle.asFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation

// CompatibilityViewModel's coroutine bodies: the people to choose from, the chosen pair and its
// computation. The continuation argument of each is R8's (always null) and is not kept.

/**
 * The person just stored under [id] (the add-user dialog's result) takes the first free place of
 * the pair: the left one, else the right one.
 */
class LoadJob(
    private val vm: CompatibilityViewModel,
    private val id: Long,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val stored = vm.remoteProfileSource.observeProfiles().first().firstOrNull { it.id == id } ?: return
        val person = stored.toOther()
        if (vm.leftProfile.value.isEmptyPerson()) {
            vm.leftProfile.value = person
        } else if (vm.rightProfile.value.isEmptyPerson()) {
            vm.rightProfile.value = person
        }
    }
}

/** A person edited in the list: stored again, and the pair shows the new data. */
class ProfileTask(
    private val vm: CompatibilityViewModel,
    private val profile: OtherUserModel,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        vm.remoteProfileSource.updateProfile(profile)
        withContext(Dispatchers.Main) {
            if (vm.leftProfile.value?.id == profile.id) vm.leftProfile.value = profile
            if (vm.rightProfile.value?.id == profile.id) vm.rightProfile.value = profile
        }
    }
}

/** A person removed from the list: deleted from the store, and no longer chosen. */
class ProfileErrorTask(
    private val vm: CompatibilityViewModel,
    private val profile: OtherUserModel,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val id = profile.id ?: return
        vm.remoteProfileSource.deleteById(id)
        withContext(Dispatchers.Main) {
            if (vm.leftProfile.value?.id == id) vm.leftProfile.value = OtherUserModel.EMPTY
            if (vm.rightProfile.value?.id == id) vm.rightProfile.value = OtherUserModel.EMPTY
        }
    }
}

/**
 * Kind 0: the pair's biorhythm match, whenever either person changes. Kind 1: the people stored
 * on the phone, as the list to choose from. Kind 2: the pair's compatibility from the server,
 * handled by CompatibilityViewModel.handleResponse.
 */
class CompatibilityJob(
    private val vm: CompatibilityViewModel,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    /** The compute (kind 2), as the result screen starts it. */
    constructor(vm: CompatibilityViewModel, continuation: Continuation<*>?) : this(vm, continuation, 2)

    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            0 -> combine(vm.leftProfile.asFlow(), vm.rightProfile.asFlow()) { left, right ->
                if (left.isEmptyPerson() || right.isEmptyPerson()) BiorhythmMatch.INITIAL
                else vm.calculator.biorhythm(left, right)
            }.collect { match ->
                withContext(Dispatchers.Main) {
                    vm.compatibilityResult.value?.let { vm.compatibilityResult.value = it.copy(biorhythm = match) }
                }
            }
            1 -> vm.remoteProfileSource.observeProfiles().collectLatest { stored ->
                val people = stored.map { it.toOther() }.toMutableList()
                withContext(Dispatchers.Main) {
                    vm.compatibilityResult.value?.let { vm.compatibilityResult.value = it.copy(profiles = people) }
                }
            }
            else -> {
                val left = vm.leftProfile.value ?: return
                val right = vm.rightProfile.value ?: return
                val json = NetworkComponentHolder.networkComponent.retrofitService().retrofitAwaitJson { api ->
                    api.getCompatibility(
                        "%02d.%02d.%04d".format(left.day, left.month, left.year), left.sex,
                        "%02d.%02d.%04d".format(right.day, right.month, right.year), right.sex,
                    )
                }
                withContext(Dispatchers.Main) { vm.handleResponse(json) }
            }
        }
    }
}

/** Runs a compatibility task on the app's scope: a store write outlives the screen. */
object CompatibilityTaskRunner {
    fun run(task: suspend (CoroutineScope) -> Unit) {
        ApplicationScope.launch { task(this) }
    }
}

private fun OtherUserModel?.isEmptyPerson() = this == null || this == OtherUserModel.EMPTY || id == -1L
