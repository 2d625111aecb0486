package unnamed

import androidx.lifecycle.viewModelScope
import com.tellenex.database.di.DatabaseInjector
import com.tellenex.network.model.dashboardPage.palmistry.PalmistryHistoryResponse
import kotlinx.coroutines.launch

/** The palmistry start screen's load (its history and the orders still waiting for a reading). */
object PalmistryHistoryLoad {
    /**
     * Loads [viewModel]'s start-screen lists into its state: the user's readings from the server
     * (get_palmistry_calc with history=1) and the stored palm orders that are not in that history
     * yet. [showProgress] shows the progress state while the history loads. An error answer is
     * handled by the response handler (a token refresh retries the load).
     */
    @JvmStatic
    fun reload(viewModel: PalmistryViewModel, showProgress: Boolean = true) {
        viewModel.viewModelScope.launch {
            if (showProgress) viewModel.state = PalmistryProgress
            val json = viewModel.service.retrofitAwaitJson { it.getPalmistryCalc(1, "", null, 0) }
            if (viewModel.responseHandler.fetchWithRetry(json, true, 0) { reload(viewModel, showProgress) }) {
                if (showProgress) viewModel.state = PalmistryIdle
                return@launch
            }
            val history = NetworkRepository.parseJson<PalmistryHistoryResponse>(json) ?: PalmistryHistoryResponse.EMPTY
            val done = history.history.map { it.id.toString() }.toSet()
            val pending = DatabaseInjector.databaseComponent.billingDatabase.getPurchaseRepository()
                .getAllOrdersWithTransactions().map { it.order }.filter { it.id !in done }
            viewModel.state = LoadedState(pending, history)
        }
    }
}
