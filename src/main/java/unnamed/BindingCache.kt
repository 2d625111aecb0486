package unnamed

import androidx.viewbinding.ViewBinding

/** The binding a [FragmentViewBindingDelegate] holds, and whether it outlives the view. */
class BindingHolder(@JvmField val flag: Boolean) {
    @JvmField
    var target: Any? = null
}

/** A cached binding: key is the owning fragment's identity hash in hex. */
class BindingCacheEntry(@JvmField val key: String, @JvmField val holder: BindingHolder)

/** The bindings the delegates created, by binding class name. */
object BindingCache {
    @JvmField
    val map: MutableMap<String, BindingCacheEntry> = HashMap()

    @JvmField
    val store: MutableMap<String, ViewBinding> = HashMap()
}
