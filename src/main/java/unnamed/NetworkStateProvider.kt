package unnamed

import android.app.Application
import android.net.ConnectivityManager
import android.net.Network
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

/**
 * The device's network state as live data: true while a network is available. Each change (a
 * network coming or going) is posted, so observers hear about every switch.
 */
class NetworkStateProvider private constructor(app: Application) : MutableLiveData<Boolean>() {
    init {
        val manager = app.getSystemService(Application.CONNECTIVITY_SERVICE) as ConnectivityManager
        manager.registerDefaultNetworkCallback(object : ConnectivityManager.NetworkCallback() {
            override fun onAvailable(network: Network) = postValue(true)
            override fun onLost(network: Network) = postValue(false)
        })
    }

    companion object {
        @Volatile
        private var instance: NetworkStateProvider? = null

        @JvmStatic
        fun get(app: Application): LiveData<Boolean> =
            instance ?: synchronized(this) { instance ?: NetworkStateProvider(app).also { instance = it } }
    }
}
