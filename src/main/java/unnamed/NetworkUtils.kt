package unnamed

import android.content.Context
import android.net.ConnectivityManager

object NetworkUtils {
    /** True when the device has no connected network. */
    @JvmStatic
    @Suppress("DEPRECATION")
    fun isOffline(context: Context): Boolean {
        val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        return manager.activeNetworkInfo?.isConnected != true
    }
}
