package com.tellenex.core.view.epoxy

import com.airbnb.epoxy.EpoxyRecyclerView

class AutoScrollRunnable(
    private val recyclerView: EpoxyRecyclerView,
    private val delay: Long?
) : Runnable {

    /**
     * Starts at the middle of the Int range; run resets it to zero when it equals itemCount.
     */
    var position = Int.MAX_VALUE / 2

    override fun run() {
        if (position == recyclerView.adapter?.itemCount) position = 0
        // With no adapter the bound is -1, so the chain stops without reposting.
        if (position < (recyclerView.adapter?.itemCount ?: -1)) {
            recyclerView.smoothScrollToPosition(++position)
            CyclicAdapterInstaller.handler.postDelayed(this, delay ?: 0L)
        }
    }

}
