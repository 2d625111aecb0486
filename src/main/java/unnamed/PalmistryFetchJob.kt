/*
 * Runs one fetch-then-save pass for a request and emits each JSON result into the given collector.
 * fetchAndSave copies the request's product id and sequence number into fields and fetches through
 * PalmistryService. It keeps the fetched string in a fresh ResultHolder, then hands that value to
 * the save call.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector
import org.json.JSONObject

class PalmistryFetchJob(
    private val request: FetchRequest,
    private val requestFunction: ValueFunction,
    private val saveFunction: ValueFunction,
    private val callback: Function2<FlowCollector<Any?>, Any?, Any?>,
) {
    private var productId: String? = null
    private var resultHolder: ResultHolder? = null
    private var sequenceNumber: Long = 0

    /**
     * Сначала запрос, потом сохранение.
     */
    suspend fun fetchAndSave(scope: FlowCollector<Any?>) {
        productId = request.productId
        sequenceNumber = request.sequenceNumber
        resultHolder = ResultHolder()

        val fetched = PalmistryService.fetch(requestFunction)
        if (fetched != null) {
            resultHolder!!.value = fetched.first as String
            scope.emit(fetched.second as JSONObject)
        }

        // The save runs even when the fetch returned null; the holder then keeps the value a new
        // ResultHolder starts with.
        val saved = PalmistryService.save(productId, sequenceNumber, resultHolder!!.value, saveFunction, callback) as JSONObject?
        if (saved != null) {
            scope.emit(saved)
        }
    }


}
