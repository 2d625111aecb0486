/*
 * Creates one billing-database DAO, chosen by kind and bound to the given database; each invoke
 * builds a new instance.
 */
package unnamed

import com.tellenex.database.BillingDatabase_Impl
import com.tellenex.database.entity.log.LogsDao_Impl
import com.tellenex.database.entity.transactions.CoinsOrderDao_Impl
import com.tellenex.database.entity.transactions.PalmistryOrderDao_Impl
import com.tellenex.database.entity.transactions.PaymentTransactionDao_Impl
import com.tellenex.database.entity.transactions.ResearchOrderDao_Impl
import com.tellenex.database.entity.transactions.SessionOrderDao_Impl
import com.tellenex.database.entity.transactions.TarotOrderDao_Impl

/**
 * Builds one DAO of the billing database; the kind (0 to 6) matches the getter of
 * BillingDatabase_Impl that casts the result.
 */
class DaoInitializer(private val database: BillingDatabase_Impl, private val kind: Byte) : () -> Any {
    /**
     * Kinds 0 to 5 each name one DAO; every other byte, negatives included, falls to else and
     * yields the tarot-order DAO.
     */
    override fun invoke(): Any = when (kind.toInt()) {
        0 -> LogsDao_Impl(database)
        1 -> PaymentTransactionDao_Impl(database)
        2 -> PalmistryOrderDao_Impl(database)
        3 -> ResearchOrderDao_Impl(database)
        4 -> CoinsOrderDao_Impl(database)
        5 -> SessionOrderDao_Impl(database)
        else -> TarotOrderDao_Impl(database)
    }
}
