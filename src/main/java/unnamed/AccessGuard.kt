package unnamed

import android.app.Activity

/** Screens that need the user's profile on the server are refused until it exists (the server id is set then). */
object AccessGuard {
    @JvmStatic
    fun isRestricted(activity: Activity): Boolean = AppSettings.instance.userServerId <= 0
}
