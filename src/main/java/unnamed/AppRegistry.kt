package unnamed

import android.content.Context
import android.content.SharedPreferences

/**
 * The feature toggles the server sends with its config (`features`): a feature is on when its
 * name is in the last list received. The list and the time of the sync are kept in the app's
 * preferences, so they hold across starts.
 */
class AppRegistry(@JvmField val prefs: SharedPreferences) {

    fun isEnabled(feature: SubscriptionFeature): Boolean =
        prefs.getStringSet(FEATURES_KEY, emptySet())!!.any { it.equals(feature.name, ignoreCase = true) }

    /** The config of the first start: the features and the server's time. */
    fun updateConfig(features: List<String>, time: Long) {
        prefs.edit().putStringSet(FEATURES_KEY, features.toSet()).putLong("SYNC_TIMESTAMP", time).apply()
    }

    /** The features that come with the dashboard. */
    fun updateFeatures(features: List<String>, context: Context?) {
        prefs.edit().putStringSet(FEATURES_KEY, features.toSet()).apply()
    }

    companion object {
        private const val FEATURES_KEY = "FEATURES_CONFIG"

        private val registry: AppRegistry by lazy {
            val context = AppContextProvider.get()
            AppRegistry(context.getSharedPreferences(context.packageName + "_preferences", Context.MODE_PRIVATE))
        }

        @JvmStatic
        fun getInstance(): AppRegistry = registry

        @JvmStatic
        fun instance(): AppRegistry = registry

        @JvmStatic
        fun get(): AppRegistry = registry

        @JvmStatic
        fun featureToggles(): AppRegistry = registry

        @JvmStatic
        fun featureFlags(): AppRegistry = registry
    }
}
