package unnamed

/** The activity that shows the home screen's bottom bar. */
interface BottomBarHost {
    /** Shows the bottom bar again, animated over the given milliseconds. */
    fun showBottomBar(delay: Long)
}
