/*
 * checkTarotPurchaseForChannel refreshes through the channel's loader and stores a Boolean result
 * in flag. startTarotPurchaseCheck collects one tarot id's purchase state flow into the fragment's
 * result holders.
 */
package unnamed

import com.tellenex.numerology2.ui.fragment.tarot.TarotFragment

suspend fun checkTarotPurchaseForChannel(
    source: ChannelSource,
    flag: FlagHolder
) {
    // With no refresh check in the store, it returns and flag keeps its old value.
    if (source.store.read(StoreQueries.refreshCheck) == null) return
    val loader = source.loader
    // Both branches read a Boolean from the store, with a different code for success and failure.
    flag.value = when (val result = loader.load(PostsSubscriber.REFRESH)) {
        is RefreshSuccess -> source.store.read(StoreUpdate(result, 25)) as Boolean
        is RefreshFailure -> source.store.read(StoreUpdate(result, 26)) as Boolean
    }
}

suspend fun startTarotPurchaseCheck(
    tarotId: String,
    primaryResult: ResultHolder,
    fragment: TarotFragment,
    secondaryResult: ResultHolder
) {
    val repository = BillingComponentHolder.billingComponent.purchaseRepository()
    val flows = repository.cache.flows
    // One purchase state flow per tarot id, created on first use
    var flow = flows[tarotId]
    if (flow == null) {
        flow = StateFlows.create(PurchaseStates.initial)
        flows[tarotId] = flow
    }
    (flow as PurchaseStateFlow).collect(TarotPurchaseState(primaryResult, fragment, secondaryResult, 0))
}
