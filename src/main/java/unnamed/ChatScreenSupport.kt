package unnamed

import androidx.recyclerview.widget.RecyclerView

/** The chat screen's state across its visits. */
object ChatFlags {
    /**
     * Set when the chat sent the user to the push permission; the chat checks the permission once
     * when it is resumed next.
     */
    @JvmField
    var pendingCheck = false
}

/** Hands each vertical scroll step of [recyclerView] (dy, in pixels) to [callback]. */
class RecyclerViewScroll(
    private val recyclerView: RecyclerView,
    private val callback: (Any?) -> Any?,
) : RecyclerView.OnScrollListener() {
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        if (recyclerView === this.recyclerView) callback(dy)
    }
}
