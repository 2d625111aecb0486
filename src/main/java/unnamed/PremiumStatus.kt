package unnamed

import android.preference.PreferenceManager

/** Whether the user has premium: a subscription, or premium made free for everyone. */
object PremiumStatus {
    @JvmStatic
    fun isPremium(): Boolean {
        val settings = PreferenceManager.getDefaultSharedPreferences(AppContextProvider.get())
        return settings.getBoolean("HAS_SUBSCRIPTION", false) || settings.getBoolean("FULL_FREE_PREMIUM", false)
    }
}
