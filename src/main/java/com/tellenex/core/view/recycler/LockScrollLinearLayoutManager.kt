/*
 * Linear layout manager, horizontal by default, whose scrolling along its current orientation is
 * switched on or off through setAllowScroll; scrolling starts disabled.
 */
package com.tellenex.core.view.recycler

import androidx.recyclerview.widget.LinearLayoutManager
import com.tellenex.core.view.recycler.ScrollLockable

class LockScrollLinearLayoutManager :
    LinearLayoutManager(null, HORIZONTAL, false),
    ScrollLockable {

    @JvmField
    var allowScroll = false

    override fun canScrollHorizontally(): Boolean {
        // A vertical orientation never scrolls horizontally, whatever allowScroll says.
        return orientation == HORIZONTAL && allowScroll
    }

    override fun canScrollVertically(): Boolean {
        return orientation == VERTICAL && allowScroll
    }

    override fun setAllowScroll(allow: Boolean) {
        allowScroll = allow
    }
}
