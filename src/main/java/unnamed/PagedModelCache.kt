/*
 * Feeds paged data to a PagingDiffer built around the model-building handler, and moves its read
 * position. collectPage sets inSubmitList during a submission so that assertNotifyThread accepts
 * notifications from any thread then; otherwise they must come on the handler's looper.
 * setCurrentPosition clamps the index and reads that item so the differ records it as last
 * accessed.
 */
package unnamed

import android.os.Handler
import android.os.Looper

class PagedModelCache(
    @JvmField val modelBuilder: ItemModelBuilder,
    @JvmField val rebuildCallback: RebuildCallback,
    diffCallback: ItemDiffCallback,
    @JvmField val modelBuildingHandler: Handler
) {
    @JvmField
    var lastPosition: Int? = null

    // true while a page is being submitted to the differ
    @JvmField
    var inSubmitList = false

    @JvmField
    val modelCache = ArrayList<Any?>()

    @JvmField
    val differ: PagingDiffer

    init {
        val updateCallback = CallbackAdapter(this, 21)
        // The same handler-backed dispatcher is passed for both of the differ's dispatcher
        // arguments.
        val dispatcher = HandlerDispatcher(modelBuildingHandler, null, false)
        differ = PagingDiffer(diffCallback, updateCallback, dispatcher, dispatcher)
    }

    fun assertNotifyThread() {
        if (!inSubmitList && Looper.myLooper() != modelBuildingHandler.looper) {
            Checks2.fail("The notify executor for your PagedList must use the same thread as the model building handler set in PagedListEpoxyController.modelBuildingHandler")
        }
    }

    suspend fun collectPage(data: ContentResult) {
        inSubmitList = true
        val differ = differ
        differ.submitDataId.incrementAndGet()
        val presenter = differ.presenter
        presenter.runner.runInIsolation(0, PresenterTask(presenter, data, null, 5) as suspend () -> Unit)
        inSubmitList = false
    }

    fun setCurrentPosition(i: Int) {
        val differ = this.differ
        val snapshotRef = differ.snapshot
        val presenter = differ.presenter
        val size = (snapshotRef.get() as UiActionTask?)?.size() ?: presenter.pages.size()
        // An empty list has no valid index, so nothing is read.
        if (size <= 0) return
        val current = snapshotRef.get() as UiActionTask?
        val lastIndex = (current?.size() ?: presenter.pages.size()) - 1
        // E.g. with 10 items, i = 15 becomes 9 and i = -2 becomes 0.
        val index = i.coerceIn(0, lastIndex)
        val flag = differ.inGetItem
        try {
            do {
                // Spins until it sets inGetItem whatever its prior value; the finally block clears
                // it the same way even if the read throws.
                val value = flag.value
            } while (!flag.compareAndSet(value, true))
            differ.lastAccessedIndex = index
            val snapshot = snapshotRef.get() as UiActionTask?
            if (snapshot != null) {
                SnapshotAccess.accessItem(snapshot, index)
            } else {
                presenter.get(index)
            }
        } finally {
            do {
                val value = flag.value
            } while (!flag.compareAndSet(value, false))
        }
    }
}
