package chatlist

import androidx.recyclerview.widget.RecyclerView

/** Scrolls the chat list to its newest message (position 0) on a new message while [scrollOnNextUpdate] is set. */
class ChatScrollController {
    var scrollOnNextUpdate = true
    var recyclerView: RecyclerView? = null

    fun onNewMessage() {
        if (scrollOnNextUpdate) recyclerView?.smoothScrollToPosition(0)
    }
}
