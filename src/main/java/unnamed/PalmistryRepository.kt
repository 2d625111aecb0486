package unnamed

import com.tellenex.database.AppDatabase
import com.tellenex.database.ComputationsDatabase

/**
 * Palmistry's data as its screens read it: the app database, the computations database (the cached
 * readings, PalmistryComputationDao) and the addresses of the readings' palm pictures.
 */
class PalmistryRepository(
    @JvmField val appDatabase: AppDatabase,
    @JvmField val database: ComputationsDatabase,
) {
    /** The address of a reading's palm picture by file id and size. */
    @JvmField val images = ImageUrlProvider()
}

/** The address of an uploaded picture on the content host, by file id, kind ("palmistry" ...) and size. */
class ImageUrlProvider {
    fun imageUrl(fileId: Int, type: String, size: ImageSize): String = ImageUtils.getImageUrl(fileId, type, size)
}
