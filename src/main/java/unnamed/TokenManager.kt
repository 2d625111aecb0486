package unnamed

import android.content.Context
import com.tellenex.network.API
import com.tellenex.network.BaseService
import com.tellenex.network.PlatformProvider
import kotlinx.coroutines.launch
import java.util.Locale

/**
 * The A version's push token: a new token goes to the backend (push "android" "save") with the
 * signed-in profile's token, and is kept as FCM_TOKEN once the backend took it.
 */
class TokenManager(private val context: Context) {

    private val service = object : BaseService<API>(
        context, { AppPreferences.getInstance(context).getToken() }, { Locale.getDefault().language },
        object : PlatformProvider { override val platform = "android" },
    ) {
        override fun getKlazz() = API::class.java
    }

    fun updateFCMToken(token: String) {
        ApplicationScope.launch {
            val saved = service.makeRequest { it.push("android", "save", token) ?: JsonHelper.ERROR }
                .optBoolean("status", false)
            if (saved) AppPreferences.getInstance(context).preferences?.edit()?.putString("FCM_TOKEN", token)?.apply()
        }
    }
}
