package com.tellenex.numerology2.ui.base

/**
 * A fragment hosting a pager of child fragments, told by each page (by its tag) about its life
 * and about how it wants the pager sized.
 */
interface PagerOwner {
    fun onChildFragmentCreated(tag: String?)

    fun onChildFragmentResumed(tag: String?)

    fun onChildFragmentDestroyed(tag: String?)

    /** The page's content changed, so its height may have too. */
    fun onChildFragmentContentChanged(tag: String?)

    /** The page wants the pager as tall as its content. */
    fun requestWrapContent(tag: String?)

    /** The page wants the pager at its full size. */
    fun requestFullSize(tag: String?)
}
