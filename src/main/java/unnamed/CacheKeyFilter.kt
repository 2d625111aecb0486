package unnamed

import com.facebook.cache.common.CacheKey
import com.facebook.common.internal.Predicate

/** Which decoded images a memory trim drops (kind 15, the only one): every one, as they can be decoded again. */
class CacheKeyFilter(val kind: Int) : Predicate<CacheKey> {
    override fun apply(key: CacheKey): Boolean = true
}
