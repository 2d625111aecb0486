package unnamed

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * A vertical list's spacing: [spacing] px between items, and the same above the first item
 * ([includeFirst]) and below the last one ([includeLast]).
 */
class SpacingDecoration(
    private val spacing: Int,
    private val includeFirst: Boolean = false,
    private val includeLast: Boolean = false,
) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) return
        val last = state.itemCount - 1
        outRect.top = if (position == 0 && includeFirst) spacing else 0
        outRect.bottom = if (position < last || includeLast) spacing else 0
    }
}
