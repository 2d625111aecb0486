package unnamed

/**
 * Tracks where purchase screens are opened from, and the palmistry flow's flags that the order
 * events read.
 */
object RetroPlanetLogger {
    /** The last place a purchase screen was opened from. */
    @JvmStatic
    var lastTarget: PurchaseTarget = PurchaseTarget.NO_ONE

    /** Set when the palmistry scan has finished. */
    @JvmField
    var palmistryCompleted: Boolean = false

    /** Set while a palmistry report is waiting for its order. */
    @JvmField
    var reportPending: Boolean = false

    /** What the purchase screen was opened for (a retrograde planet), read once the purchase is made. */
    @JvmField
    var extra: Any? = null

    /** Remembers the opening and logs it as a visit of that screen. */
    @JvmStatic
    fun track(target: PurchaseTarget) {
        lastTarget = target
        LogsComponentHolder.logsComponent.analytics().track(NumiaEvent(target.name.lowercase(), LinkedHashMap<String, Any>()))
    }
}
