package unnamed

import com.tellenex.core.model.OtherUserModel
import com.tellenex.database.entity.transactions.ResearchOrderDao
import com.tellenex.database.entity.transactions.ResearchOrderEntity

/**
 * A research order as the purchase sync buys it (ResearchProvider): the store product it is paid
 * with ([accountId], which also starts the order's key), the topic, the expert whose offer it
 * answers (none: null) and the people it is for.
 */
data class ResearchRequest(
    val accountId: String,
    val topicId: Int,
    val expertId: Int?,
    val profiles: List<OtherUserModel>,
) : ProductId {
    override fun value(): String = accountId
}

/** The research orders as the purchase sync reads them (the billing database's research orders). */
class ResearchOrders internal constructor(private val dao: ResearchOrderDao) : PurchaseRepository {
    override suspend fun find(id: String): OrderEntry? = dao.findById(id)

    override suspend fun insert(entry: OrderEntry) = dao.insert(entry as ResearchOrderEntity)

    override suspend fun replace(newEntry: OrderEntry, oldEntry: OrderEntry) =
        dao.update(newEntry as ResearchOrderEntity, oldEntry as ResearchOrderEntity)
}
