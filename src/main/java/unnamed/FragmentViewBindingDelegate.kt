package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

/**
 * A fragment's view binding, inflated from the binding class on first read (the fragment's
 * onCreateView returns its root). With keep set the binding outlives the fragment's view;
 * otherwise the fragment drops it in onDestroyView.
 */
class FragmentViewBindingDelegate<T : ViewBinding>(
    private val bindingClass: Class<T>,
    keep: Boolean,
    @Suppress("unused") private val hooks: Any?,
) : ReadOnlyProperty<Fragment, T> {

    constructor(bindingClass: Class<T>, hooks: Any?) : this(bindingClass, false, hooks)

    private val holder = BindingHolder(keep)

    @Suppress("UNCHECKED_CAST")
    override fun getValue(thisRef: Fragment, property: KProperty<*>): T {
        holder.target?.let { return it as T }
        val inflate = bindingClass.getMethod(
            "inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType
        )
        val binding = inflate.invoke(null, thisRef.layoutInflater, null, false) as T
        holder.target = binding
        BindingCache.map[bindingClass.name] =
            BindingCacheEntry(Integer.toHexString(System.identityHashCode(thisRef)), holder)
        BindingCache.store[bindingClass.name] = binding
        return binding
    }
}
