package unnamed

import androidx.lifecycle.Observer

/**
 * A LiveData observer that hands each value to [function]. The screens' observer lambdas were
 * merged into one class told apart by a kind; every kind passes the value on, so the kind is kept
 * only as the callers give it.
 */
class ObserverAdapter(private val function: Function1<Any?, Any?>, @Suppress("unused") val kind: Int) : Observer<Any?> {

    constructor(function: Function1<Any?, Any?>, kind: Byte) : this(function, kind.toInt())

    override fun onChanged(value: Any?) {
        function.invoke(value)
    }
}
