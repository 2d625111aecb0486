package com.tellenex.core.view.recycler

/** Something whose scrolling can be switched off and on. */
interface ScrollLockable {
    fun setAllowScroll(allow: Boolean)
}
