package unnamed

import android.app.Application
import com.bumptech.glide.Glide
import com.facebook.imagepipeline.core.ImagePipelineFactory

/** The account deletion's last wipe (MultiStepSuspendTask kind 7): the images kept of the deleted user. */
object AppReset {
    /** Runs on the main thread (Glide's memory cache asks for it). */
    fun clearCaches(app: Application) {
        // The image pipeline's memory and disk caches (avatars, pictures), and Glide's memory cache.
        try {
            ImagePipelineFactory.getInstance().imagePipeline.clearCaches()
        } catch (e: Exception) {
        }
        Glide.get(app).clearMemory()
    }
}
