package unnamed

import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.annotation.LayoutRes
import com.airbnb.epoxy.EpoxyController
import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.EpoxyRecyclerView
import com.facebook.drawee.view.SimpleDraweeView
import com.tellenex.core.model.MessageModel
import com.tellenex.numerology2.R

/**
 * The support chat's message list: one row per message with text (own messages on
 * item_chat_message_own, the others on item_chat_message with the app's picture), in the order
 * given (newest first, for a list laid out from the bottom), and the chat's opening row
 * (item_chat_first_message) after the oldest. Attached to [recycler] while the screen's view lives.
 */
class MessagesController(val context: Context) : EpoxyController() {

    var messages: List<MessageModel> = emptyList()
        set(value) {
            field = value
            requestModelBuild()
        }

    var recycler: EpoxyRecyclerView? = null
        set(value) {
            field = value
            value?.setController(this)
        }

    override fun buildModels() {
        for (message in messages) {
            val text = message.text.orEmpty()
            // System and empty messages have no row here.
            if (text.isEmpty() || message.isAnnouncement) continue
            val own = message.own == true
            MessageRow(if (own) R.layout.item_chat_message_own else R.layout.item_chat_message, text, own, message.sendingStatus)
                .id(message.randomId ?: message.id.toString())
                .addTo(this)
        }
        MessageRow(R.layout.item_chat_first_message, context.getString(R.string.support_chat), false, null)
            .id("firstMessage")
            .addTo(this)
    }

    /** One row: the message's text; an own message shows its pending state (sending or failed). */
    data class MessageRow(@LayoutRes val rowLayout: Int, val text: String, val own: Boolean, val sendingStatus: Int?) : EpoxyModel<View>() {
        override fun getDefaultLayout(): Int = rowLayout

        override fun bind(view: View) {
            view.findViewById<TextView>(R.id.messageText)?.text = text
            view.findViewById<TextView>(R.id.welcomeText)?.text = text
            // 1 = sending, 3 = not sent: both show the status mark; a delivered message none.
            view.findViewById<View>(R.id.sendingStatus)?.visibility =
                if (sendingStatus == 1 || sendingStatus == 3) View.VISIBLE else View.GONE
            if (!own) view.findViewById<SimpleDraweeView>(R.id.avatar)?.setActualImageResource(R.drawable.app_icon)
        }
    }
}
