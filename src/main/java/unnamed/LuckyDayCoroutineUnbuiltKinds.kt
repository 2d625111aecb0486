package unnamed

import timber.log.Timber
import android.content.Context
import com.tellenex.network.model.Lucky
import java.io.File
import java.io.Serializable
import org.json.JSONArray
import unnamed.ReadDebounceRequest

// The kinds of LuckyDayCoroutine that nothing builds (moved out of LuckyDayCoroutine.kt, lines unchanged; stays
// out of the build): 2 a Glance retrograde widget update, 3 the avatar upload, 4 the horoscope screen's lucky day
// (HoroscopeLandingContent.loadLucky does that job now), else the research list load; 1 the chat's read marks
// (ReadDebounceRequest's ReadMessagesTask does that job now), with its constructor and runReadDebounce.
class LuckyDayCoroutineUnbuiltKinds private constructor(
    private val stateLabel: Byte,
    private val owner: Any?,
    private val targetId: Int,
    private val arg: Any?,
) {
    suspend operator fun invoke(): Any? = when (stateLabel.toInt()) {
        1 -> runReadDebounce(arg as ReadDebounceRequest)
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
        else -> {
            val viewModel = owner as ResearchViewModel
            val holder = arg as ResultHolder
            viewModel.isLoading.setValue(true)
            viewModel.repository.researchFlow().collect(CallbackFlowBuilder(viewModel, targetId, holder, 2))
            Unit
        }
    }

    /**
     * Label 1 only reads the executor and the target id, so the owner can be null.
     */
    constructor(executor: ReadDebounceRequest, targetId: Int) : this(1, null, targetId, executor)

    // Reports the pending message ids of this chat as read and drops them on success.
    private suspend fun runReadDebounce(executor: ReadDebounceRequest) {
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
            val logger = Timber.Forest
            logger.tag("READ_DEBOUNCE")
            logger.e(e, "")
        }
    }
}
