package unnamed

/**
 * The default of a system dimension read by name (getDimensionOrDefault) when the platform has no
 * such resource: kind 0 gives 0 px.
 */
class ResourceFallback(@JvmField val kind: Byte) : () -> Any? {
    override fun invoke(): Any? = 0
}
