package unnamed

import android.text.Editable
import androidx.activity.OnBackPressedCallback
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import java.util.concurrent.atomic.AtomicReference
import kotlin.reflect.KProperty

/** Told the adapter position at the list's visible edge (SnappingLinearLayoutManager.scrollListener). */
fun interface ScrollPositionListener2 {
    fun onVisibilityChanged(headerTop: Int)
}

/** A list's scroll, with the way its items run: -1 when laid out from the bottom (reversed), else 1. */
fun interface ScrollCallback {
    fun onScroll(dx: Int, dy: Int, direction: Int)
}

/** Passes each scroll of [recycler] on to [callback]. */
class ScrollWatcher(val recycler: RecyclerView, val callback: ScrollCallback) : RecyclerView.OnScrollListener() {
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        val reversed = (recycler.layoutManager as? LinearLayoutManager)?.reverseLayout == true
        callback.onScroll(dx, dy, if (reversed) -1 else 1)
    }
}

/** A lazily built value whose [holder] a screen refills (with a new lazy of [thunk]) when its view goes. */
class BaseDelegate<T>(val thunk: () -> T) {
    val holder: AtomicReference<Lazy<T>> = AtomicReference(lazy(thunk))

    operator fun getValue(thisRef: Any?, property: KProperty<*>): T = holder.get().value
}

/** A back press handled by [onBack] (added to the activity's dispatcher for the screen's view). */
class BackPressedCallback(val onBack: () -> Unit) : OnBackPressedCallback(true) {
    override fun handleOnBackPressed() = onBack()
}

/** Text for an edit field. */
object TextConverter {
    fun convert(text: String): Editable = Editable.Factory.getInstance().newEditable(text)
}
