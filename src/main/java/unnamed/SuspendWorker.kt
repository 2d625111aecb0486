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
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext
import org.json.JSONObject
import com.tellenex.core.model.OtherUserModel

/**
 * One callable whose kind (9, 11; the kinds nobody builds are in SuspendWorkerUnbuiltKinds, the library kinds, Room's table-observer sync 13 among them, in SuspendWorkerLibraryKinds) decides how receiver,
 * target, payload and the invoke argument are cast, so a mismatched combination fails with
 * ClassCastException.
 */
class SuspendWorker(
    var receiver: Any?,
    var target: Any?,
    val payload: Any?,
    val kind: Byte
) : suspend (Any?) -> Any? {

    constructor(payload: Any?, kind: Byte) : this(null, null, payload, kind)

    constructor(target: Any?, payload: Any?, kind: Byte) : this(null, target, payload, kind)

    override suspend fun invoke(argument: Any?): Any? = when (kind.toInt()) {
        9 -> runResearchChooseUser()
        11 -> runSettingsBirth()
        else -> null
    }

    private suspend fun runResearchChooseUser(): Any? {
        val user = target as OtherUserModel
        val fragment = receiver as ResearchChooseUserFragment
        val id = fragment.viewModel.awaitResult(user)
        val saved = user.copy(id = id)
        // Every existing item is unselected, and the newly saved user is appended as the only
        // selected one. A new list is assigned instead of mutating the old one.
        val items = ArrayList(fragment.items.map { it.copy(isSelected = false) })
        items.add(UserItem(saved, true))
        fragment.items = items
        // On the main thread the saved user becomes the chosen one: the offer for the topic and the
        // list's selection follow it.
        withContext(Dispatchers.Main) { fragment.applyOrderData(saved) }
        return Unit
    }

    /**
     * After a language change (SettingsFragment.onLanguageSelected; target = the screen, payload =
     * the language): the profile card is filled again from the stored birth profile, so its date
     * reads in the new language.
     */
    private suspend fun runSettingsBirth(): Any? {
        val fragment = target as SettingsFragment
        val profile = fragment.viewModel.repository.getProfile().first() ?: return Unit
        withContext(Dispatchers.Main) { fragment.onProfileChanged(profile) }
        return Unit
    }

    companion object {
        private const val CXCP_TAG = "CXCP"
    }
}
