/*
 * Captures thirteen request parameters at construction so that the call can run later against
 * whatever service object is supplied, passing them unchanged and in declaration order to its
 * fetch method.
 */
package unnamed

class RequestSender(
    private val dayValue: Int,
    private val monthValue: Int,
    private val yearValue: Int,
    private val lifePathValue: Int,
    private val nameText: String,
    private val nameNumber: Int?,
    private val pageSize: Int,
    private val pageIndex: Int,
    private val limit: Int,
    private val offset: Int,
    private val query: String,
    private val queryCount: Int?,
    private val flags: Int
) : suspend (ValueFunction) -> Any? {
    /**
     * Returns whatever fetch produces without inspecting it.
     */
    override suspend fun invoke(service: ValueFunction): Any? {
        return service.fetch(
            dayValue,
            monthValue,
            yearValue,
            lifePathValue,
            nameText,
            nameNumber,
            pageSize,
            pageIndex,
            limit,
            offset,
            query,
            queryCount,
            flags
        )
    }
}
