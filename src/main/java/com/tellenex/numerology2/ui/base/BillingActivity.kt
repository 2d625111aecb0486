/*
 * Base activity that connects the Play Billing client and loads product details for fixed lists of
 * subscription and one-time product IDs into nullable fields. It then answers price, period,
 * purchase and ownership questions from them. Subclasses must assign billingClient before calling
 * startBillingConnection. Once setup succeeds, a lifecycle coroutine fills the subscription fields
 * first, then the one-time ones. buyProduct, getPrice and getPeriod map a product ID to one of
 * those fields, so they work only after loading finishes; before that they show an error or return
 * an empty string. Ownership checks ask the client for current purchases on every call instead of
 * caching a result.
 */
package com.tellenex.numerology2.ui.base

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.android.billingclient.api.AcknowledgePurchaseResponseListener
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.SkuDetails
import com.android.billingclient.api.SkuDetailsParams
import com.android.billingclient.api.SkuDetailsResponseListener
import com.android.billingclient.api.SkuDetailsResult
import com.android.billingclient.api.queryPurchasesAsync
import com.tellenex.numerology2.R
import com.yandex.metrica.YandexMetrica
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.flow
import unnamed.MessageUtils

abstract class BillingActivity : AppCompatActivity() {
    /**
     * Must be assigned by the subclass before any method here runs. Reading it earlier throws
     * UninitializedPropertyAccessException, which buyProduct and startBillingConnection do not
     * turn into a user message the way they handle other failures.
     */
    lateinit var billingClient: BillingClient

   /**
    * Each field stays null until the matching querySkuDetails call finishes. It is set back to
    * null when the store's reply omits its product ID, because firstOrNull returns null when
    * nothing matches.
    */
   var skudetails_TRIAL_M_HORO_LOW: SkuDetails? = null
    var skudetails_SUBSCRIPTION_HOROSCOPE_LOW: SkuDetails? = null
    var skudetails_SUBSCRIPTION_NEW_NUMEROLOGY_YEAR: SkuDetails? = null

    var skudetails_PURCHASE_FOREVER_LOW: SkuDetails? = null
    var skudetails_PURCHASE_NEW_NUMEROLOGY_PALMISTRY: SkuDetails? = null
    var skudetails_SUBSCRIPTION_SUB_MONTH: SkuDetails? = null
    var skudetails_SUBSCRIPTION_SUB_SIX_MONTH: SkuDetails? = null
    var skudetails_PURCHASE_FOREVER_HIGH: SkuDetails? = null
    var skudetails_SUBSCRIPTION_SUB_MONTH_HIGH: SkuDetails? = null
    var skudetails_SUBSCRIPTION_SUB_SIX_MONTH_HIGH: SkuDetails? = null
    var skudetails_SUBSCRIPTION_HOROSCOPE_FOR_ENG: SkuDetails? = null
    var skudetails_SUBSCRIPTION_HOROSCOPE_FOR_ENG_NEW: SkuDetails? = null
    var skudetails_ENG_PURCHAISE_FOREVER_HIGH: SkuDetails? = null
    var skudetails_NEW_TRIAL_M_HORO_HIGH: SkuDetails? = null

    var skudetails_PURCHAISE_VILKA_YEAR: SkuDetails? = null
    var skudetails_SUBSCRIPTION_VILKA_MONTH: SkuDetails? = null
    var skudetails_SUBSCRIPTION_VILKA_3MONTH: SkuDetails? = null

    var skudetails_SUBSCRIPTION_NEW_NUMEROLOGY_WEEKLY: SkuDetails? = null
    var skudetails_SUBSCRIPTION_NEW_NUMEROLOGY_MONTHLY: SkuDetails? = null

    var skudetails_SUBSCRIPTION_CHAT_WITH_ASTOLOGER: SkuDetails? = null

    // Сообщает об ошибке подтверждения покупки
    val acknowledgePurchaseResponseListener: AcknowledgePurchaseResponseListener = object :  AcknowledgePurchaseResponseListener {
        override fun onAcknowledgePurchaseResponse(billingResult: BillingResult) {
            // 0 is the billing library's OK code. Any other code is reported with the numeric code
            // as the exception message, so a code of 7 arrives as the text "7".
            if (billingResult.responseCode != 0) {
                YandexMetrica.reportError(
                    "onAcknowledgePurchase_error",
                    Exception(billingResult.responseCode.toString() + "")
                )
            }
        }
    }

    /**
     * Starts the store purchase screen for one of four product IDs. Any other ID, for example
     * "foo", falls back to the monthly subscription details.
     */
    fun buyProduct(sku: String) {

        val skuDetails = when (sku) {
            "numerology_weekly_new" -> skudetails_SUBSCRIPTION_NEW_NUMEROLOGY_WEEKLY
            "numerology_monthly_new" -> skudetails_SUBSCRIPTION_NEW_NUMEROLOGY_MONTHLY
            "numerology_palm_new" -> skudetails_PURCHASE_NEW_NUMEROLOGY_PALMISTRY
            "numerology_year_new" -> skudetails_SUBSCRIPTION_NEW_NUMEROLOGY_YEAR
            else -> {
                skudetails_SUBSCRIPTION_NEW_NUMEROLOGY_MONTHLY
            }
        }

    // If details have not loaded yet, skuDetails is null and the !! throws. The catch turns that
    // into a data-error message instead of a crash.
    try {
        val flowParams: BillingFlowParams = BillingFlowParams.newBuilder()
            .setSkuDetails(skuDetails!!)
            .build()
        billingClient.launchBillingFlow(this@BillingActivity, flowParams)
    }catch (e:Exception){
        MessageUtils.showMessage(this@BillingActivity, getString(R.string.get_data_error))

    }
    }

    /**
     * Returns the subscription period as the ISO 8601 text from SkuDetails, such as "P1W" for a
     * weekly plan. It uses the same ID mapping and fallback as buyProduct.
     */
    fun getPeriod(sku: String) = run {
        val skuDetails = when (sku) {
            "numerology_weekly_new" -> skudetails_SUBSCRIPTION_NEW_NUMEROLOGY_WEEKLY
            "numerology_monthly_new" -> skudetails_SUBSCRIPTION_NEW_NUMEROLOGY_MONTHLY
            "numerology_palm_new" -> skudetails_PURCHASE_NEW_NUMEROLOGY_PALMISTRY
            "numerology_year_new" -> skudetails_SUBSCRIPTION_NEW_NUMEROLOGY_YEAR
            else -> {
                skudetails_SUBSCRIPTION_NEW_NUMEROLOGY_MONTHLY
            }
        }
        try {
            // Before details load, this throws on null and the caller gets an empty string.
            // Callers should treat "" as not loaded yet.
            skuDetails!!.subscriptionPeriod
        }catch (e:Exception){
            ""
        }

    }
    /**
     * Returns the store's formatted price text for the mapped product. It uses the same
     * ID-to-field mapping and the same empty-string fallback as getPeriod.
     */
    fun getPrice(sku: String) = run {
        val skuDetails = when (sku) {
            "numerology_weekly_new" -> skudetails_SUBSCRIPTION_NEW_NUMEROLOGY_WEEKLY
            "numerology_monthly_new" -> skudetails_SUBSCRIPTION_NEW_NUMEROLOGY_MONTHLY
            "numerology_palm_new" -> skudetails_PURCHASE_NEW_NUMEROLOGY_PALMISTRY
            "numerology_year_new" -> skudetails_SUBSCRIPTION_NEW_NUMEROLOGY_YEAR
            else -> {
                skudetails_SUBSCRIPTION_NEW_NUMEROLOGY_MONTHLY
            }
        }


        try {
            skuDetails!!.price
        }catch (e:Exception){
            ""
        }

    }

    /**
     * The flow is cold, so isSubscribed runs its billing queries only when a collector subscribes.
     * Each new collection queries again.
     */
    suspend fun getIsProductBuy() = flow<Boolean> {
        emit(
            isSubscribed()
        )
    }
    /**
     * Wraps isPalmistryBuy the same way, emitting one value per collection.
     */
    suspend fun getIsPalmistryBuy() = flow<Boolean> {
        emit(
        isPalmistryBuy()
        )
    }


    /**
     * Checks only one-time (INAPP) purchases for the palmistry product ID.
     */
    suspend fun isPalmistryBuy() =
        run {
            var purchasesResult = billingClient.queryPurchasesAsync(BillingClient.SkuType.INAPP)

            var list = purchasesResult.purchasesList


            var purchasesConst =
                false


            for (checkList in list) {
                // A purchase counts only if it is in the PURCHASED state and its order ID contains
                // "GPA". Pending purchases and orders with a null ID are skipped.
                if (checkList.purchaseState == Purchase.PurchaseState.PURCHASED && checkList.orderId?.contains("GPA") == true) {
                    if (checkList.skus.any { it == "numerology_palm_new" }) {
                        purchasesConst = true
                    }
                }
            }
            // Stays false when the purchase list is empty or nothing matches. One match is enough,
            // and later entries cannot reset it.
            purchasesConst
        }

    /**
     * Проверяет есть ли Подписка
     *
     * @return true если подписка успешоо оплачена
     */
    suspend fun isSubscribed() =
        run {
            // Subscriptions are checked first, then one-time purchases, and either source can set
            // the result to true.
            var purchasesResult = billingClient.queryPurchasesAsync(BillingClient.SkuType.SUBS)
            var list = purchasesResult.purchasesList

            var purchasesConst =
                false


            for (checkList in list) {
                if (checkList.purchaseState == Purchase.PurchaseState.PURCHASED && checkList.orderId?.contains("GPA") == true) {
                    // These IDs are the same set requested in querySkuDetailsSubs. Adding a new
                    // subscription product means updating both lists, or its owners will not be
                    // seen as subscribed.
                    if (checkList.skus.any {it == "all_month" || it == "all_3month" || it == "sub_month" || it == "sub_6month" || it == "horoscope_subscription" || it == "sub_month_high" || it == "sub_6month_high"|| it == "new_trial_m_horo"|| it == "trial_m_horo"
                                ||it == "horo_eng" ||it =="new_horo_eng" ||it =="chat_1" ||it =="numerology_year_new" ||it =="numerology_weekly_new" ||it =="numerology_monthly_new"}) {
                        purchasesConst = true
                    }
                }
            }

            // One-time lifetime products also count as a subscription. A PURCHASED
            // "purchase_forever_low" order with no active subscription still yields true.
            var purchasesResultONEPAY = billingClient.queryPurchasesAsync(
                BillingClient.SkuType.INAPP
            )
            var listOnePay = purchasesResultONEPAY.purchasesList
            for (checkList in listOnePay) {
                if (checkList.purchaseState == Purchase.PurchaseState.PURCHASED && checkList.orderId?.contains("GPA") == true) {
                    // "all_year" is matched here even though it is absent from
                    // querySkuDetailsPurchases' request list.
                    if (checkList.skus.any {it == "purchase_forever_high" || it == "purchase_forever_low" || it == "en_purchase_forever_high" || it == "all_year"}) {
                        purchasesConst = true
                    }
                }
            }
            // True if either loop matched. There is no early exit, so both queries always run.
            purchasesConst

        }

    /**
     * Возвращает покупки: подписки и разовые покупки
     */
    fun queryPurchases() = flow<List<Purchase>> {
        // The two queries run one after another inside the flow and are repeated on every
        // collection.
        var purchasesResult = billingClient.queryPurchasesAsync(BillingClient.SkuType.SUBS)
        var purchasesResultONEPAY = billingClient.queryPurchasesAsync(
            BillingClient.SkuType.INAPP
        )

        val list1 = purchasesResult.purchasesList
        val list2 = purchasesResultONEPAY.purchasesList
        val mutableList: MutableList<Purchase> = ArrayList<Purchase>()
        // Subscriptions come first in the emitted list, then one-time purchases. Nothing is
        // filtered by state, order ID or product, so pending purchases are included too.
        mutableList.addAll(list1)
        mutableList.addAll(list2)

        emit(
            mutableList
        )
    }

    /**
     * Loads details for one-time products into their fields. It must run after the client
     * connects, which startBillingConnection guarantees by calling it from the setup callback.
     */
    suspend fun querySkuDetailsPurchases() = run {

        val purchasesSkudetailsIds: MutableList<String> = mutableListOf()
        purchasesSkudetailsIds.add(
            "purchase_forever_high"
        )
        purchasesSkudetailsIds.add(
            "purchase_forever_high"
        )
        purchasesSkudetailsIds.add(
            "purchase_forever_low"
        )
            purchasesSkudetailsIds.add(
                "en_purchase_forever_high"
            )
            purchasesSkudetailsIds.add(
                "numerology_palm_new"
            )
            var params: SkuDetailsParams.Builder =
                SkuDetailsParams.newBuilder().setSkusList(purchasesSkudetailsIds)
                    .setType(
                        BillingClient.SkuType.INAPP
                    )


            // The callback-based querySkuDetailsAsync is turned into a suspending call. The
            // listener completes the deferred, and await suspends until the store answers.
            val res = withContext(Dispatchers.IO) {
                val deferred = CompletableDeferred<SkuDetailsResult>()
                val l = SkuDetailsResponseListener { billingResult, skuDetails ->
                    deferred.complete(SkuDetailsResult(billingResult, skuDetails))
                }
                billingClient.querySkuDetailsAsync(params.build(), l)
                deferred.await()
            }


            // If the store returns no list, the !! throws. Under startBillingConnection that is
            // caught, shows the connection-error message and ends the connection.
            val skuDetailsList: List<SkuDetails?> = res.skuDetailsList!!

            skudetails_PURCHASE_FOREVER_HIGH =
                skuDetailsList.firstOrNull { it?.sku  == "purchase_forever_high" }
            skudetails_PURCHASE_FOREVER_LOW =
                skuDetailsList.firstOrNull { it?.sku   == "purchase_forever_low" }
            skudetails_ENG_PURCHAISE_FOREVER_HIGH =
                skuDetailsList.firstOrNull { it?.sku   == "en_purchase_forever_high" }
            // Since "all_year" is not in the request list, this lookup finds no match in the
            // current reply and assigns null.
            skudetails_PURCHAISE_VILKA_YEAR =
                skuDetailsList.firstOrNull { it?.sku  == "all_year" }

            skudetails_PURCHASE_NEW_NUMEROLOGY_PALMISTRY =
                skuDetailsList.firstOrNull { it?.sku  == "numerology_palm_new" }

    }

    /**
     * Loads details for subscription products into their fields. The request type is SUBS, so
     * one-time IDs asked for here would not come back.
     */
    suspend fun querySkuDetailsSubs() = run{

        val skuItemIds: MutableList<String> = mutableListOf()

        skuItemIds.add(
            "numerology_weekly_new"
        )
        skuItemIds.add(
            "numerology_monthly_new"
        )
        skuItemIds.add(
            "numerology_year_new"
        )
        skuItemIds.add(
            "all_month"
        )
        skuItemIds.add(
            "all_3month"
        )
        skuItemIds.add(
            "sub_month"
        )
        skuItemIds.add(
            "sub_6month"
        )
        skuItemIds.add(
            "horoscope_subscription"
        )
        skuItemIds.add(
            "sub_month_high"
        )
          skuItemIds.add(
              "sub_6month_high"
          )
          skuItemIds.add(
              "new_trial_m_horo"
          )
          skuItemIds.add(
              "trial_m_horo"
          )
          skuItemIds.add(
              "horo_eng"
          )
          skuItemIds.add(
              "new_horo_eng"
          )
          skuItemIds.add(
              "chat_1"
          )
        var paramsSub: SkuDetailsParams.Builder =
            SkuDetailsParams.newBuilder().setSkusList(skuItemIds).setType(
                BillingClient.SkuType.SUBS
            )


        // The same callback-to-suspend bridge as querySkuDetailsPurchases. Only one reply is
        // expected, and complete ignores any later call.
        val res = withContext(Dispatchers.IO) {
            val deferred = CompletableDeferred<SkuDetailsResult>()
            val l = SkuDetailsResponseListener { billingResult, skuDetails ->
                deferred.complete(SkuDetailsResult(billingResult, skuDetails))
            }
            billingClient.querySkuDetailsAsync(paramsSub.build(), l)
            deferred.await()
        }

            // A null list throws here, and querySkuDetailsPurchases then never runs, because both
            // are called in sequence inside one try block.
            val skuDetailsList: List<SkuDetails?> = res.skuDetailsList!!
            skudetails_SUBSCRIPTION_NEW_NUMEROLOGY_WEEKLY =
                skuDetailsList.firstOrNull { it?.sku == "numerology_weekly_new" }
            skudetails_SUBSCRIPTION_NEW_NUMEROLOGY_MONTHLY =
                skuDetailsList.firstOrNull { it?.sku == "numerology_monthly_new" }
            skudetails_SUBSCRIPTION_NEW_NUMEROLOGY_YEAR =
                skuDetailsList.firstOrNull { it?.sku == "numerology_year_new" }
            skudetails_SUBSCRIPTION_VILKA_MONTH =
                skuDetailsList.firstOrNull { it?.sku == "all_month" }
            skudetails_SUBSCRIPTION_VILKA_3MONTH =
                skuDetailsList.firstOrNull { it?.sku == "all_3month" }
            skudetails_SUBSCRIPTION_SUB_MONTH =
                skuDetailsList.firstOrNull { it?.sku == "sub_month" }
            skudetails_SUBSCRIPTION_SUB_SIX_MONTH =
                skuDetailsList.firstOrNull { it?.sku == "sub_6month" }
            skudetails_SUBSCRIPTION_HOROSCOPE_LOW =
                skuDetailsList.firstOrNull { it?.sku == "horoscope_subscription" }
            skudetails_SUBSCRIPTION_SUB_MONTH_HIGH =
                skuDetailsList.firstOrNull { it?.sku == "sub_month_high" }
            skudetails_SUBSCRIPTION_SUB_SIX_MONTH_HIGH =
                skuDetailsList.firstOrNull { it?.sku == "sub_6month_high" }
            skudetails_NEW_TRIAL_M_HORO_HIGH =
                skuDetailsList.firstOrNull { it?.sku == "new_trial_m_horo" }
            skudetails_TRIAL_M_HORO_LOW =
                skuDetailsList.firstOrNull { it?.sku == "trial_m_horo" }
            skudetails_SUBSCRIPTION_HOROSCOPE_FOR_ENG =
                skuDetailsList.firstOrNull { it?.sku == "horo_eng" }
            skudetails_SUBSCRIPTION_HOROSCOPE_FOR_ENG_NEW =
                skuDetailsList.firstOrNull { it?.sku == "new_horo_eng" }
            skudetails_SUBSCRIPTION_CHAT_WITH_ASTOLOGER =
                skuDetailsList.firstOrNull { it?.sku == "chat_1" }

    }


    /**
     * Начало взаимодействия с аккаунтом пользователя
     *
     */
    fun startBillingConnection() {
        // Setup is asynchronous, and product details are loaded only after the callback reports
        // success.
        billingClient!!.startConnection(object : BillingClientStateListener {
            override fun onBillingSetupFinished(billingResult: BillingResult) {
                // On any non-zero setup code nothing is loaded, so every skudetails field stays
                // null and price lookups return "".
                if (billingResult.responseCode ==
                    0
                ) {
                    // The coroutine is tied to the activity lifecycle, so it is cancelled if the
                    // activity is destroyed mid-load.
                    lifecycleScope.launch {
                        try {
                                // Subscriptions load before one-time products. If the first call
                                // throws, the one-time fields are not loaded.
                                querySkuDetailsSubs()
                                querySkuDetailsPurchases()
                        } catch (e: Exception) {
                            MessageUtils.showMessage(
                                this@BillingActivity,
                                getString(R.string.get_internet_connection_error)
                            )
                            // After a load failure the connection is closed. Any later billing
                            // call needs a new startBillingConnection.
                            billingClient!!.endConnection()
                        }
                    }

                }
            }

            override fun onBillingServiceDisconnected() {
            }
        })
    }


}
