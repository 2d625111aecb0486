/*
 * Runs one of two startup steps chosen by `kind`, and also offers a shared registry and a
 * WorkManager status check. Kind 14 needs version 332 or later and sets `unlimitedChat` to 3 once
 * a server id exists. Every other kind, including the 17 set by the config constructor, needs
 * version 343 or later. Those kinds read the cached chat list for the current language, pick the
 * newest chat, and store its expert's info and saved draft against that chat id.
 */
package unnamed

import unnamed.AppContextProvider

import android.content.Context
import android.graphics.Bitmap

import androidx.compose.ui.unit.LayoutDirection
import androidx.concurrent.futures.await
import androidx.work.WorkInfo
import androidx.work.WorkManager

import com.squareup.moshi.Moshi
import com.tellenex.chats.model.AllChatsResponse

import java.util.Arrays
import java.util.concurrent.ConcurrentHashMap

import org.json.JSONObject

import timber.log.Timber

/**
 * One class fills many roles; `kind` selects the behaviour of isSupported and execute (the library
 * roles R8 merged here are in ChatSyncTaskLibraryKinds, out of the build).
 */
open class ChatSyncTask : VersionPredicate, SuspendTask {

    /**
     * Only the value 14 is treated specially; every other value, including 17, takes the `else`
     * branch in both isSupported and execute.
     */
    val kind: Byte

    constructor(
        config: ServiceConfig,
    ) {
        kind = 17
        val label = ServiceConfig.label
        ConcurrentHashMap<Any, Any>(3, 1.0f, 2)
    }

    constructor(kind: Byte) {
        this.kind = kind
    }

    // Double-checked lazy creation of the shared registry.
    fun getComponentRegistry(): ComponentRegistry {
        val current = ComponentRegistry.instance
        if (current == null) {
            synchronized(ChatSyncTask::class.java) {
                // The value is read again under the lock, so a thread that lost the race returns
                // the registry another thread just built instead of creating a second one.
                var created = ComponentRegistry.instance
                if (created == null) {
                    val runner = TaskRunner.create(AppContextProvider.get())
                    val handler = DefaultHandler(1)
                    created = ComponentRegistry(runner, handler)
                    ComponentRegistry.instance = created
                }
                return created
            }
        }
        return current
    }

    /**
     * For example, version 340 passes for kind 14 but fails for any other kind, which needs 343.
     */
    override fun isSupported(version: Int): Boolean =
        when (kind.toInt()) {
            14 -> version >= 332
            else -> version >= 343
        }

    override suspend fun execute(): Boolean {
        when (kind.toInt()) {
            14 -> {
                val fe = AppSettings.instance
                // The method returns true whether or not the flag was set.
                if (fe.serverId > 0) {
                    fe.unlimitedChat = 3
                }
                return true
            }

            else -> {
                val fe = AppSettings.instance
                // The method returns true without any work when there is no server id or an
                // unlimited chat id is already set.
                if (fe.serverId <= 0) return true
                val unlimitedChatId = fe.unlimitedChatId
                if (unlimitedChatId > 0) return true

                val instance = AppSettings.instance
                val a = AppSettings.instance.language.code
                // The key carries the language code, so "en" reads "AVAILABLE_CHATS_en". A missing
                // key gives "", which JSONObject rejects; the outer catch then returns false.
                val string = instance.primary?.getString("AVAILABLE_CHATS_$a", "")
                    ?: ""

                try {
                    val jsonObject = JSONObject(string)
                    val adapter = Moshi.Builder().build().adapter(AllChatsResponse::class.java)
                    // A Moshi failure is logged and reported, then treated as null, so the method
                    // returns true rather than false.
                    val allChatsResponse = try {
                        adapter.fromJson(jsonObject.toString())
                    } catch (e: Exception) {
                        Timber.tag("JSON_PARSE").e(e, "parse for " + AllChatsResponse::class.java)
                        JsonHelper.reportParseError(e, AllChatsResponse::class.java)
                        null
                    }
                    val response = allChatsResponse ?: return true

                    val chats = response.chats ?: return true
                    if (chats.isEmpty()) return true

                    // The chat with the largest createTimestamp wins; with timestamps 100 and 250,
                    // the 250 chat is chosen.
                    val e = chats.maxByOrNull {
                        it.createTimestamp
                    } ?: return true

                    val expertId = e.expertid ?: return true

                    val expertInfo =
                        ExpertComponentHolder.expertComponent.expertRepository().getExpert(expertId)

                    fe.acceptExpertInfo(e.id, expertInfo.toJson())
                    // The draft is stored under the expert id but saved against the chosen chat's
                    // id.
                    val draft = fe.primary?.getString("EXPERT_CHAT_DRAFT_$expertId", "") ?: ""
                    fe.saveChatDraft(e.id, draft)
                    return true
                } catch (error: Throwable) {
                    return false
                }
            }
        }
    }

    suspend fun isWorkActive(context: Context, name: String): Boolean {
        // The result is true if any work under this unique name is RUNNING or ENQUEUED. An empty
        // list, or only other states such as BLOCKED or SUCCEEDED, gives false.
        val workInfos = WorkManager.getInstance(context).getWorkInfosForUniqueWork(name).await()
        for (info in workInfos) {
            if (setOf(WorkInfo.State.RUNNING, WorkInfo.State.ENQUEUED).contains(info.state)) {
                return true
            }
        }
        return false
    }
}
