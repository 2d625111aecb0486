package unnamed

/** Whether a bottom-bar tab switch asked by another screen is under way. */
object TabState {
    @JvmField
    var isSwitching: Boolean = false
}
