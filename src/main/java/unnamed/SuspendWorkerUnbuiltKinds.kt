/*
 * A suspend function object whose constructor fields receiver, target, payload and kind choose
 * which of six bodies invoke runs and what each casts; any other kind returns null without doing
 * anything. Kinds 1 and 6 also cast the invoke argument. Kinds 3, 10 and 14 do their work in the
 * calling context and then switch to Dispatchers.Main for a follow-up block. Every body returns
 * Unit.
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
import unnamed.OtherUserModel

// The kinds of SuspendWorker that nothing builds (moved out of SuspendWorker.kt, lines unchanged; stays out of
// the build): 0 the article comment send (karticle's SendCommentTask does that job now), 1 a list emitter, 3 the
// location update (superseded by LocationRepository.search; with its constructor), 6 a research JSON import,
// 10 a user list change, 14 a lucky result load. SuspendWorker keeps the kinds the app builds (9, 11).
class SuspendWorkerUnbuiltKinds(
    var receiver: Any?,
    var target: Any?,
    val payload: Any?,
    val kind: Byte
) : suspend (Any?) -> Any? {
    /**
     * Builds a kind 3 worker with the two strings swapped: first goes to payload and second to
     * target, so runLocationUpdate calls repository.load(first, second).
     */
    constructor(repository: LocationRepository, first: String, second: String) :
        this(repository, second, first, 3)

    override suspend fun invoke(argument: Any?): Any? = when (kind.toInt()) {
        0 -> runCommentRequest()
        1 -> runIterateFlow(argument as FlowCollector<Any?>)
        3 -> runLocationUpdate()
        6 -> runResearchJson(argument as String)
        10 -> runSettingsOption()
        14 -> runLuckyResult()
        else -> null
    }
    /**
     * Sends payload's text through the repository that matches the action in receiver and reports
     * on the view model's events. Add and reply emit a success or a failure event, while an edit
     * emits only on failure. A null response counts as failure, and any other action type throws
     * NoWhenBranchMatchedException.
     */
    private suspend fun runCommentRequest(): Any? {
        val text = payload as String
        val viewModel = target as CommentsViewModel
        val events = viewModel.events
        when (val action = receiver as CommentAction) {
            is AddCommentAction -> {
                val response: AddCommentToArticleResponse? =
                    viewModel.articleRepository.addComment(action.articleId, text)
                if (response != null && response.success) {
                    events.emit(CommentAdded)
                } else {
                    events.emit(CommentAddFailed)
                }
            }
            is ReplyAction -> {
                val response: AddCommentToArticleResponse? =
                    viewModel.replyRepository.addReply(action.commentId, text)
                if (response != null && response.success) {
                    events.emit(ReplyAdded)
                } else {
                    events.emit(ReplyAddFailed)
                }
            }
            is EditCommentAction -> {
                // The edit passes the action's content as its third argument, in its toString
                // form.
                val response: EditCommentResponse? =
                    viewModel.editRepository.editComment(action.commentId, text, action.content.toString())
                if (response == null || !response.success) {
                    events.emit(CommentEditFailed)
                }
            }
            else -> throw NoWhenBranchMatchedException()
        }
        return Unit
    }

    /**
     * Loads every item before starting the task, then emits the items in order. An empty list
     * emits nothing, but the task still starts.
     */
    private suspend fun runIterateFlow(collector: FlowCollector<Any?>): Any? {
        val holder = payload as ListEmitter
        val items = (holder.source as ListSource).loadAll()
        (holder.task as Startable).start()
        for (item in items) {
            collector.emit(item)
        }
        return Unit
    }

    private suspend fun runLocationUpdate(): Any? {
        val repo = receiver as LocationRepository
        val update: LocationUpdate = repo.load(payload as String, target as String)
        // The SuspendBlock over repo and the update runs on the main thread, only after load has
        // returned.
        withContext(Dispatchers.Main, SuspendBlock(repo, update, null, 7))
        return Unit
    }

    /**
     * Parses the research object and writes each non-null part of the pair with its own gz4.x
     * call, so a missing research still lets the result be written. Both writes sit in one
     * runCatching, so a failure in the first skips the second.
     */
    private suspend fun runResearchJson(jsonStr: String): Any? {
        val db: ComputationsDatabase = (payload as ResearchJsonImporter).database
        // Parse failures and database errors are ignored
        runCatching {
            val doc = JSONObject(jsonStr).getJSONObject("research")
            val parsed = ResearchJsonImporter.parse(doc)
            val research = parsed.first
            val result = parsed.second
            if (research != null) {
                val dao = db.researchDao()
                gz4.x(dao.db, false, true, DaoWriteBlock(dao, arrayOf(research), 4))
            }
            if (result != null) {
                val dao = db.researchDao()
                gz4.x(dao.db, false, true, DaoWriteBlock(dao, arrayOf(result), 3))
            }
        }
        return Unit
    }

    private suspend fun runSettingsOption(): Any? {
        val change = receiver as UserChange
        val state = target as UserListState
        val repository = state.repository
        var user = payload as OtherUserModel
        // Ordinals 0 and 1 update, 2 and 3 insert, and 4 and 5 delete; any other ordinal throws.
        when (change.ordinal) {
            0, 1 -> repository.update(user)
            2, 3 -> {
                val id = repository.insert(user)
                // The user is replaced with a copy carrying the returned id, so the main-thread
                // block below sees the inserted user's id.
                user = OtherUserModel.withId(user, id)
            }
            4, 5 -> repository.delete(user)
            else -> throw NoWhenBranchMatchedException()
        }
        withContext(Dispatchers.Main, SuspendUiBlock(change, state, user, null, 11))
        return Unit
    }

    /**
     * Loads the result with loader.context and stores it in the ObjectRef held in target, where
     * any code sharing that reference sees it. It then passes the result, with the shared flow, to
     * a main-thread block.
     */
    private suspend fun runLuckyResult(): Any? {
        val loader = receiver as ResultLoader
        val result = loader.source.load(loader.context)
        (target as Ref.ObjectRef<Any?>).element = result
        withContext(Dispatchers.Main, SuspendResultBlock(result, loader, payload as MutableSharedFlow<Any?>, null, 20))
        return Unit
    }

}
