package unnamed

/** This value as a [T], or null when it is something else. */
inline fun <reified T> Any.cast(): T? = this as? T
