package unnamed

import unnamed.AppLog as AppLogger
import android.content.Context

import com.tellenex.network.model.Lucky

import java.io.File
import java.io.Serializable

import org.json.JSONArray
import unnamed.ReadDebounceRequest as TaskExecutor

/**
 * Suspend task that runs one of several jobs, chosen by [stateLabel].
 */
class LuckyDayCoroutine private constructor(
    private val stateLabel: Byte,
    private val owner: Any?,
    private val targetId: Int,
    private val arg: Any?,
) {
    constructor(owner: Any?, targetId: Int, arg: Serializable, stateLabel: Byte) :
        this(stateLabel, owner, targetId, arg)

    /**
     * Label 1 only reads the executor and the target id, so the owner can be null.
     */
    constructor(executor: TaskExecutor, targetId: Int) : this(1, null, targetId, executor)

    constructor(owner: Any?, arg: Any?, targetId: Int, stateLabel: Byte) :
        this(stateLabel, owner, targetId, arg)

    /**
     * Any label outside 0 to 5 runs the research job; a wrong owner or arg type fails the cast.
     */
    suspend operator fun invoke(): Any? = when (stateLabel.toInt()) {
        0 -> (owner as ServiceHolder2).runMigration(arg as MigrationStep, targetId, 373)
        1 -> runReadDebounce(arg as TaskExecutor)
        2 -> {
            RetrogradeBinder.update((owner as BaseGlanceWidgetProvider).binder(), arg as Context, targetId)
            Unit
        }
        3 -> {
            val manager = owner as SessionManager
            val file = arg as File
            manager.onAvatarUploaded(manager.repository.api.uploadImage("avatar", targetId, 480, 480, file))
            Unit
        }
        4 -> {
            val fragment = owner as HoroscopeFragment
            val holder = arg as ResultHolder
            val luckyList = fragment.viewModel.value.luckyRepository.getLuckyDays(AppSettings.defaultHolder18.get().currentProfileId())
            // First entry at or after the target, else the latest LUCKY entry
            val matching = luckyList.firstOrNull { it.day >= targetId }
            val entry = matching ?: luckyList.filter { it.type === LuckyType.LUCKY }.maxByOrNull { it.day }
            // Null when the list is empty or nothing matches and no entry is LUCKY; the fragment
            // is then shown null and the holder is left unchanged.
            if (entry != null) {
                val lucky = Lucky(entry.day, entry.value)
                holder.value = lucky
                fragment.showLucky(lucky)
            } else {
                fragment.showLucky(null)
            }
            Unit
        }
        5 -> {
            val viewModel = owner as PalmistryViewModel
            val input = arg as String
            viewModel.state = PalmistryProgress
            val repository = viewModel.repository
            val id = targetId
            PalmistryService.resource(
                "palmistry_$id",
                FlowEvent(repository, id, null, 2),
                CallbackFlow(repository, input, id, null, 0),
                FileUpload(id, input, repository, null),
            ).collect(CallbackFlowBuilder(viewModel, input, id))
            Unit
        }
        else -> {
            val viewModel = owner as ResearchViewModel
            val holder = arg as ResultHolder
            viewModel.isLoading.setValue(true)
            viewModel.repository.researchFlow().collect(CallbackFlowBuilder(viewModel, targetId, holder, 2))
            Unit
        }
    }

    // Reports the pending message ids of this chat as read and drops them on success.
    private suspend fun runReadDebounce(executor: TaskExecutor) {
        val set = executor.readIds
        try {
            BillingVersion.marker
            // Snapshot the ids so the same list is sent and later removed; ids added to the set
            // during the request are not in it and stay pending.
            val seg = ArrayList(set)
            val response = executor.holder.markMessageRead(targetId, seg)
            // Ids are marked read locally and dropped only when the response reports success.
            if (response.optBoolean("success")) {
                AppSettings.instance.markMessagesRead(seg, targetId)
                set.removeAll(seg.toSet())
            }
        } catch (e: Throwable) {
            val logger = AppLogger.tree
            logger.tag("READ_DEBOUNCE")
            logger.error(e, "")
        }
    }
}
