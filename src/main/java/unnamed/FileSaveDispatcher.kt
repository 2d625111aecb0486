package unnamed

import java.io.File

/** Saves a picked image's local copy [file] for the upload [id]; true when it was saved. */
fun interface FileSaveDispatcher {
    suspend fun save(file: File, id: Long): Boolean
}
