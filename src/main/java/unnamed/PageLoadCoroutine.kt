/*
 * Suspend function object that loads one page. Kind 0 queries the page DAO's database with mode,
 * limit, offset and the profile key, and returns the entity's payload, or null when there is none.
 * Any other kind sends the same paging values to the owner's API.
 */
package unnamed

class PageLoadCoroutine(
    val owner: LuckyDaysRepository,
    val mode: Int,
    val limit: Int,
    val offset: Int,
    val kind: Byte
) : suspend () -> Any? {

    override suspend fun invoke(): Any? {
        return when (kind) {
            0.toByte() -> {
                val dao = owner.database.pageDao()
                val key = AppSettings.instance.settings().profile().key
                val entity = gz4.x(dao.db, true, false, PageQuery(mode, limit, offset, key, 0)) as PageEntity?
                entity?.payload
            }
            else -> {
                owner.api.fetch(PageRequest(mode, limit, offset, null, 0))
            }
        }
    }
}
