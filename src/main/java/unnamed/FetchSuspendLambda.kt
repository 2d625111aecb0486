/*
 * A suspend lambda that reads a range in one of two ways. Kind 0 returns the matching cached row's
 * payload; any other kind sends the same offsets and limit to the API as a RangeQuery.
 */
package unnamed

class FetchSuspendLambda(
    private val repository: CacheRepository,
    private val offset: Int,
    private val secondOffset: Int,
    private val limit: Int,
    private val kind: Byte,
) : suspend () -> Any? {

    override suspend fun invoke(): Any? =
        when (kind.toInt()) {
            0 -> repository.database.cacheDao().find(offset, secondOffset, limit).payload
            else -> repository.api.request(RangeQuery(offset, secondOffset, limit, null, 1))
        }
}
