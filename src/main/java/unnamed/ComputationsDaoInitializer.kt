package unnamed

import com.tellenex.database.ComputationsDatabase_Impl
import com.tellenex.database.entity.computations.CompatibilityComputationDao_Impl
import com.tellenex.database.entity.computations.PalmistryComputationDao_Impl
import com.tellenex.database.entity.computations.ResearchComputationDao_Impl

/**
 * Builds one DAO of the computations database; the kind (0 to 2) matches the getter of
 * ComputationsDatabase_Impl that casts the result.
 */
class ComputationsDaoInitializer(private val database: ComputationsDatabase_Impl, private val kind: Byte) : () -> Any {
    override fun invoke(): Any = when (kind.toInt()) {
        0 -> PalmistryComputationDao_Impl(database)
        1 -> CompatibilityComputationDao_Impl(database)
        else -> ResearchComputationDao_Impl(database)
    }
}
