package unnamed

/** One computed number of [kind]. */
data class NumberResult(
    @JvmField val kind: NumberValue,
    @JvmField val value: Int
)
