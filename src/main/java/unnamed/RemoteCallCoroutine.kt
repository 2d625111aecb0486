/*
 * Saves a fetched string under a fixed key for the current profile through
 * RoomCalls.performSuspending. A zero byte sends it to the string-key table, and any other value
 * to the alternate table.
 */
package unnamed

class RemoteCallCoroutine(
    private val repository: RepositoryHolder,
    private val key: String,
    private val index: Byte
) : suspend (String) -> Unit {

    override suspend fun invoke(g: String) {
        // Any nonzero byte, not only one, selects the alternate table.
        if (index.toInt() == 0) {
            val dao = repository.database.stringKeyDao()
            val entities = arrayOf(
                StringKeyEntity(null, StorageLocator.instance.storage().currentProfile().id, key, g)
            )
            RoomCalls.performSuspending(dao.db, false, true, DaoInsertBlock(dao, entities, 4))
        } else {
            val dao = repository.database.altStringKeyDao()
            val entities = arrayOf(
                AltStringKeyEntity(null, StorageLocator.instance.storage().currentProfile().id, key, g)
            )
            RoomCalls.performSuspending(dao.db, false, true, DaoInsertBlock(dao, entities, 5))
        }
    }
}
