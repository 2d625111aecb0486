package unnamed

/** The home screen, as the activity drives it: its tab pages and its bottom bar. */
interface BottomInsetAware {
    /** Rebuilds the tab pages. */
    fun clearPager()

    /** Shows the bottom bar, animated over the given milliseconds (0: at once). */
    fun showBottomBar(duration: Long)
}
