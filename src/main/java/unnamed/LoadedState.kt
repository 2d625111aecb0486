package unnamed

import com.tellenex.network.model.dashboardPage.palmistry.PalmistryHistoryResponse
import com.tellenex.database.entity.transactions.PalmistryOrderEntity

/**
 * The palmistry start screen's lists: scans still waiting for their order or calculation (shown
 * first, not yet openable), and the history of readings.
 */
class LoadedState(
    @JvmField val pendingItems: List<PalmistryOrderEntity>,
    @JvmField val historyData: PalmistryHistoryResponse,
) : PalmistryState()
