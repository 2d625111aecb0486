package unnamed

import android.content.Context
import android.widget.Toast
import com.tellenex.chats.model.SystemMessageType
import com.tellenex.core.model.MessageModel
import com.tellenex.database.entity.chat.ChatMessageEntity
import java.util.Date

/**
 * The "please wait" notice ChatOpenController shows while it reserves the expert chat: shown
 * once ([isShowing]), and dismissed when the reservation ends either way.
 */
object RequestExecutor {
    @JvmField
    var dialog: WaitNotice? = null

    @JvmField
    var isShowing = false

    fun showToast(context: Context, messageRes: Int) {
        if (isShowing) return
        val toast = Toast.makeText(context, messageRes, Toast.LENGTH_LONG)
        toast.show()
        dialog = WaitNotice(toast)
        isShowing = true
    }
}

/** A shown notice; dismiss() takes it off the screen. */
class WaitNotice(private val toast: Toast) {
    fun dismiss() {
        toast.cancel()
    }
}

/** The chat's local system messages (the expert's welcome in the unlimited chat). */
object SystemMessages {
    /**
     * A system message of [type] from the expert ([expertId], [expertName]) in chat [chatId], made
     * now; its text is asked for once.
     */
    fun create(
        id: Int,
        expertId: Int,
        expertName: String,
        type: SystemMessageType,
        text: () -> String,
        chatId: Int,
        randomId: String?,
        profileId: Int,
        avatar: Int,
    ): MessageModel = MessageModel(
        id = id,
        createTime = DateFormats.server.format(Date()),
        systemId = type.getId(),
        text = text(),
        randomId = randomId,
        avatar = avatar,
        chatId = chatId,
        own = false,
        profileId = profileId,
    )
}

/** The message as the database keeps it (null when it lacks an id, chat, time or sender). */
fun MessageModel.toPush(isRead: Boolean): ChatMessageEntity? = ChatMessageEntity.from(this, isRead)
