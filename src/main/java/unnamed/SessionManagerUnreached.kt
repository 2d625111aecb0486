/*
 * Holds four screen sections and the avatar id as LiveData and starts their loads in
 * viewModelScope, so running loads are cancelled when the ViewModel is cleared. Each section load
 * goes through launchIfNoToken, which skips the load while the section already shows non-empty
 * content; launchGuarded adds a default error handler. The avatar id starts from the stored
 * USER_AVATAR_ID preference and is replaced by a fileId from a server answer.
 */
package unnamed

import android.content.SharedPreferences
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.tellenex.network.model.DataResponse
import kotlinx.coroutines.launch
import org.json.JSONObject

/*
 * SessionManager's members that nothing in the app calls and whose helpers are lost lambdas (moved
 * out unchanged; out of the build): selectProfile (ProfileSelectTask 1), refreshWithToken (AuxiliaryTask 14), handleFileIdResponse
 * (AvatarUpdater), launchGuarded/launchIfNoToken (GuardedLoadTask 3) with the four section loaders (SectionLoader/SectionResultHandler kinds 0-3, the
 * error handlers DefaultErrorHandler 7 and AuxiliaryTask 13), and the billing manager's pass over
 * its products in applyServerResponse (its result was unused).
 */
class SessionManagerUnreached : ViewModel() {
    val birthOptionsState = MutableLiveData<Any>(IdleState)
    val subscriptionState = MutableLiveData<Any>(IdleState)
    val profileState = MutableLiveData<Any>(IdleState)
    val messageState = MutableLiveData<Any>(IdleState)
    /**
     * Starts at 0 when the preference was never written.
     */
    val avatarIdState = MutableLiveData((AppSettings.instance.primary as SharedPreferences).getInt("USER_AVATAR_ID", 0))

    override fun selectProfile(profile: Long) {
        // A profile id of -100 launches nothing.
        if (profile == -100L) return
        viewModelScope.launch(block = ProfileSelectTask(this, profile, null, 1))
    }

    fun refreshWithToken(token: String) {
        viewModelScope.launch(block = AuxiliaryTask(this, token, null, 14))
    }

    fun handleFileIdResponse(response: JSONObject) {
        if (response.has("fileId")) {
            // postValue lets this run off the main thread; an answer with a fileId skips the
            // refresh below.
            avatarIdState.postValue(response.getInt("fileId"))
            return
        }

        // Any exception from the refresh is dropped, leaving avatarIdState as it was.
        try {
            AvatarUpdater.refresh(Components.contextComponent.context(), false, false)
        } catch (e: Exception) {
        }
    }

    fun launchGuarded(state: MutableLiveData<Any>, loader: suspend (Any?) -> Any?, onResult: (Any?) -> Any?) {
        launchIfNoToken(state, loader, onResult, DefaultErrorHandler(2, null, 7))
    }

    fun launchIfNoToken(
        state: MutableLiveData<Any>,
        loader: suspend (Any?) -> Any?,
        onResult: (Any?) -> Any?,
        onError: suspend (Any?) -> Any?
    ) {
        val current = state.value as? SectionContent
        // Example: a section holding IdleState casts to null, gives "" and loads; one holding
        // content "abc" returns without loading.
        if ((current?.content() ?: "") != "") return
        viewModelScope.launch(block = GuardedLoadTask(this, loader, onResult, state, onError, null, 3))
    }

    fun loadProfileState() { launchGuarded(profileState, SectionLoader(this, null, 0), SectionResultHandler(this, 3)) }
    /**
     * Birth options pass their own error handler instead of the default one launchGuarded
     * supplies.
     */
    fun loadBirthOptions() { launchIfNoToken(birthOptionsState, SectionLoader(this, null, 1), SectionResultHandler(this, 0), AuxiliaryTask(this, null, 13)) }
    fun loadSubscriptionState() { launchGuarded(subscriptionState, SectionLoader(this, null, 2), SectionResultHandler(this, 1)) }
    fun loadMessagesState() { launchGuarded(messageState, SectionLoader(this, null, 3), SectionResultHandler(this, 2)) }


    fun applyServerResponseBilling(data: DataResponse) {
        val billingManager = BillingComponents.billingComponent.billingManager.get()
        val products = billingManager.products
        // The pass runs only while initialized is false, and setting it afterwards keeps it to
        // once per billing manager.
        if (!billingManager.initialized) {
            for (product in products) {
                val sku = product.sku
                val purchaseCache = billingManager.purchaseCache
                // Subscription SKUs are the options whose key starts with "sub_", each replaced by
                // its dynamicSkus entry when one exists, else its defaultSku.
                val subscriptionSkus = SubscriptionOption.entries
                    .filter { it.key.startsWith("sub_") }
                    .map { SkuRegistry.dynamicSkus[it.key] ?: it.defaultSku }
                if (!(subscriptionSkus + ConsumableSkus.all + PackSkus.all + LifetimeSkus.all).contains(sku)) {
                    purchaseCache.skus().contains(sku)
                }
            }
            billingManager.initialized = true
        }

    }
}
