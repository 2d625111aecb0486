package unnamed

import android.provider.Settings

/** How the system navigation is operated: three buttons, two buttons or gestures. */
enum class NavMode {
    THREE_BUTTON,
    TWO_BUTTON,
    GESTURE,
}

/** Reads the system's navigation mode. */
object WindowBoundsUtil {
    /** The mode from the system setting "navigation_mode" (0, 1, 2); buttons when it cannot be read. */
    @JvmStatic
    fun getNavigationMode(): NavMode {
        val resolver = AppContextProvider.get().contentResolver
        return when (Settings.Secure.getInt(resolver, "navigation_mode", 0)) {
            1 -> NavMode.TWO_BUTTON
            2 -> NavMode.GESTURE
            else -> NavMode.THREE_BUTTON
        }
    }
}
