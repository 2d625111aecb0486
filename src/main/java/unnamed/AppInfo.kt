package unnamed

import android.content.Context
import androidx.core.content.pm.PackageInfoCompat

/** The installed app's version, as the backend's "build" parameter and the event records carry it. */
object AppInfo {

    @JvmStatic
    fun versionCode(context: Context): Long =
        PackageInfoCompat.getLongVersionCode(context.packageManager.getPackageInfo(context.packageName, 0))
}
