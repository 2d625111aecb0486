package unnamed

/** Told which calendar mode the tabs chose: the whole month (true) or one week (false). */
fun interface OnModeChangedListener {
    fun onModeChanged(monthMode: Boolean)
}
