/*
 * Runs two repository jobs: syncing the source with the DAO's count, and collecting pending
 * updates, which never returns normally.
 */
package unnamed

class SyncCoroutine(
    val owner: ChatRepository
) {
    suspend fun emptySync() {
        val count = owner.dao.count()
        val source = owner.source
        source.sync(count)
    }

    suspend fun runUnread(): Nothing {
        val flow = owner.source.pending
        flow.collect(RepositoryCollector(owner, 11))
    }
}
