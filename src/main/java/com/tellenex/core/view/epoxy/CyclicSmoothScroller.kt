/*
 * Smooth scroller whose scroll time is the fixed duration when one is given.
 */
package com.tellenex.core.view.epoxy

import android.content.Context
import androidx.recyclerview.widget.LinearSmoothScroller
import com.airbnb.epoxy.EpoxyRecyclerView

class CyclicSmoothScroller(
    private val fixedDuration: Int?,
    private val view: EpoxyRecyclerView,
    context: Context
) : LinearSmoothScroller(context) {

    override fun calculateTimeForScrolling(dx: Int): Int {
        // Without a fixed duration, time grows with distance: dx 10 at density 2 gives 10 × 2 ×
        // 100 = 2000.
        return fixedDuration ?: (dx * view.context.resources.displayMetrics.density * 100).toInt()
    }
}
