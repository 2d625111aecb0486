package unnamed

import android.content.Context
import android.media.MediaPlayer
import android.net.Uri
import java.io.File

/**
 * The app's background music: the main sound (fetched into the app's "sounds" files as
 * main_snd.mp3), looped. [player] is null until the file is there. [position] is where playback was
 * paused, so the activity and the home screen resume from it.
 */
class BackgroundMusic private constructor(private val context: Context) {
    private var mediaPlayer: MediaPlayer? = null
    var position: Int = 0

    fun player(): MediaPlayer? {
        mediaPlayer?.let { return it }
        val file = File(File(context.filesDir, "sounds"), "main_snd.mp3")
        // A file under 8000 bytes is an unfinished download.
        if (!file.exists() || file.length() < 8000) return null
        val created = MediaPlayer.create(context, Uri.fromFile(file)) ?: return null
        created.isLooping = true
        created.setVolume(1f, 1f)
        mediaPlayer = created
        return created
    }

    companion object {
        @Volatile
        private var instance: BackgroundMusic? = null

        @JvmStatic
        fun getInstance(context: Context): BackgroundMusic =
            instance ?: synchronized(this) {
                instance ?: BackgroundMusic(context.applicationContext).also { instance = it }
            }
    }
}
