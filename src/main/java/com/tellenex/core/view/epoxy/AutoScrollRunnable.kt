package com.tellenex.core.view.epoxy

import com.airbnb.epoxy.EpoxyRecyclerView

class AutoScrollRunnable(
    private val recyclerView: EpoxyRecyclerView,
    private val delay: Long?
) : Runnable {

    /**
     * Starts at the middle of the Int range; run resets it to zero when it equals c().
     */
    var position = Int.MAX_VALUE / 2

    override fun run() {
        if (position == recyclerView.adapter?.c()) position = 0
        // With no adapter the bound is -1, so the chain stops without reposting.
        if (position < (recyclerView.adapter?.c() ?: -1)) {
            recyclerView.n0(++position)
            CyclicAdapterInstaller.handler.postDelayed(this, delay ?: 0L)
        }
    }

}
