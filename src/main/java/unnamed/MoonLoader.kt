package unnamed

import android.content.Context
import android.content.SharedPreferences
import com.tellenex.network.BackendConfig
import java.io.File
import java.net.HttpURLConnection
import java.net.URL
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * Fetches the app's media files (the sounds, the moon and planet pictures) from the content server
 * into the app's files once each. [load] takes the file's id, its name on the server and where it
 * goes (a function of the app's [FileHelper]); a finished download is remembered as "FILE_DOWN_<id>"
 * in the settings, which the asset web client reads too. MainActivity names it SoundPlayer.
 */
class MoonLoader(private val context: Context, private val files: FileHelper) {
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    /** The files fetched so far, by id. */
    val loaded: MutableMap<Int, File> = java.util.concurrent.ConcurrentHashMap()

    fun load(id: Int, name: String, target: (Any?) -> Any?) {
        scope.launch {
            val file = target(files) as? File ?: return@launch
            val prefs = AppSettings.instance.primary as SharedPreferences
            if (!(prefs.getBoolean("FILE_DOWN_$id", false) && file.length() > 0L)) {
                if (!download(name, file)) return@launch
                prefs.edit().putBoolean("FILE_DOWN_$id", true).apply()
            }
            loaded[id] = file
        }
    }

    fun file(id: Int): File? = loaded[id]

    private fun download(name: String, file: File): Boolean = try {
        val connection = URL(BackendConfig.url(BASE_URL + name)).openConnection() as HttpURLConnection
        connection.connectTimeout = 30_000
        connection.readTimeout = 30_000
        try {
            if (connection.responseCode != HttpURLConnection.HTTP_OK) {
                false
            } else {
                val partial = File(file.path + ".part")
                connection.inputStream.use { input -> partial.outputStream().use { input.copyTo(it) } }
                partial.renameTo(file)
            }
        } finally {
            connection.disconnect()
        }
    } catch (e: Exception) {
        Timber.d("media file $name not fetched: $e")
        false
    }

    companion object {
        /** Where the content server keeps the media files, by name. */
        const val BASE_URL = "https://service.example/web/"
    }
}
