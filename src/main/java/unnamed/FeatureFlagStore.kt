package unnamed

import androidx.work.WorkManager

/** The local push flows' schedules (LocalPushWork.schedule's unique work "local_push_<name>"). */
object FeatureFlagStore {
    /** Cancels the flow's daily push; the flow schedules it again when it next starts. */
    @JvmStatic
    fun reset(offer: OfferType) {
        WorkManager.getInstance(AppContextProvider.get()).cancelUniqueWork("local_push_" + offer.name)
    }
}
