package com.tellenex.network.files

import com.tellenex.network.RetrofitService
import java.util.Collections

/**
 * The uploads of the client [service]: the ids of the images already sent, which are not sent
 * again.
 */
class FilePoster(val service: RetrofitService) {
    val skippedIds: MutableSet<Long> = Collections.synchronizedSet(HashSet())
}
