package unnamed

import android.app.Activity
import android.net.Uri
import java.lang.ref.WeakReference

/**
 * The 3D models the app ships in assets/models, by name: each under its asset path and its bare
 * name ("/models/x.bobj" and "x.bobj"), as android://<package>/assets/models/<name> URIs, and the
 * activity whose assets the model loader reads.
 */
object ModelAssets {
    @JvmField
    val documents: MutableMap<String, Uri> = HashMap()

    private var activity: WeakReference<Activity>? = null

    @JvmStatic
    fun addUri(uri: Uri, name: String) {
        documents[name] = uri
    }

    @JvmStatic
    fun setCurrentActivity(current: Activity?) {
        activity = current?.let { WeakReference(it) }
    }

    @JvmStatic
    fun currentActivity(): Activity? = activity?.get()
}
