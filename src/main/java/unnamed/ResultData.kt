package unnamed

import kotlinx.coroutines.flow.Flow

/**
 * One image's upload as ImageSizeLoader.resolveDimensions hands it on: the upload's events (its
 * progress, then the server's answer) with the loader that started it and the image's id.
 */
class ResultData(
    private val upload: Flow<Any?>,
    @JvmField val loader: ImageSizeLoader,
    @JvmField val imageId: Long,
) : Flow<Any?> by upload
