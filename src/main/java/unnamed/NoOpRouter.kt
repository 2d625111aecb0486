package unnamed

import android.os.Bundle

/**
 * The router used when the current activity cannot be had as a [RequestCallback]: every call is
 * dropped, so a failed lookup never makes navigation throw.
 */
object NoOpRouter : RequestCallback {
    override fun onCountChanged(i: Int) {}

    override fun onRestore(bundle: Bundle) {}

    override fun onSelectionChanged(biorhythmScreen: MainTab, z: Boolean) {}

    override fun onStatusChanged(status: Int?) {}

    override fun loadMessages(type: HoroscopeScreenType, args: Bundle, params: OrderedParams) {}

    override fun isItemEnabled(position: Int): Boolean = false
}
