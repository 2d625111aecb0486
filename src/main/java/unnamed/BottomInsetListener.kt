package unnamed

/** A screen that lays itself out above the keyboard: the activity hands it the keyboard's bottom inset. */
interface BottomInsetListener {
    fun onBottomInset(bottom: Int)
}
