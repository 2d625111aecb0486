package unnamed

import com.tellenex.core.model.OtherUserModel
import com.tellenex.database.entity.otherUsers.OtherUsersEntity
import com.tellenex.network.model.DataResponse

/** The profiles screen's state: the other people the user keeps, and the user's own birth profile. */
data class ProfileListState(val users: ArrayList<OtherUserModel>, val current: BiorhythmData)

/**
 * A section's state before anything was loaded into it; the daily horoscope's text states start with it
 * (a TextLoadState: the tab page's observer, UiActionTask kind 8, is handed it first).
 */
object IdleState : TextLoadState()

/** A loaded section: its text ("" counts as not loaded). */
class SectionContent(private val text: String?) {
    fun content(): String = text ?: ""
}

/** How a home sync ended, reported once per sync (SessionManager.reportCombinedResult). */
enum class LoadResult { SUCCESS, TIMEOUT, FAILURE_TIMEOUT, FAILURE }

/** Runs after each home-data answer the session manager applies. */
interface LoadCallback {
    suspend fun onLoaded(response: DataResponse)
}

object LoadCallbacks {
    /** Nothing to run: a plain reload. */
    @JvmField
    val NONE: LoadCallback = object : LoadCallback {
        override suspend fun onLoaded(response: DataResponse) {}
    }
}

/**
 * A callback queued by SessionManager.enqueueAction: runs once on the next answer (it leaves the
 * queue first), storing the answer's birth data before when [refresh] is set.
 */
class PendingLoadAction(val manager: SessionManager, val refresh: Boolean, val block: LoadCallback) : LoadCallback {
    override suspend fun onLoaded(response: DataResponse) {
        manager.pendingActions.remove(this)
        if (refresh) manager.updateBirthData(response)
        block.onLoaded(response)
    }
}

/** A stored other person as the app's profile model (the -1 kept for a missing birth time is null). */
fun OtherUsersEntity.toOtherUserModel() = OtherUserModel(
    id, name ?: "", day ?: 1, month ?: 1, year ?: 1, sex ?: 1, city_name, city_longitude, city_latitude,
    birth_minute?.takeIf { it != -1 }, birth_hour?.takeIf { it != -1 }, null
)
