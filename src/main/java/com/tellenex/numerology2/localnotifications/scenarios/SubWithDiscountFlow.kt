/*
 * Schedules a daily discount-subscription push through LocalPushWork and supplies the worker that
 * builds and gates it. post ignores its event and registers SubWithDiscountOfferWorker under
 * SUB_WITH_DISCOUNT. When the work fires, the gate is checked and the worker builds content from a
 * random title and subtitle pair. The push is refused for premium users or when the sub_disc
 * preference is not set to true.
 */
package com.tellenex.numerology2.localnotifications.scenarios

import android.content.Context
import androidx.annotation.Keep
import androidx.work.WorkerParameters
import com.tellenex.numerology2.R
import unnamed.AppContextProvider
import unnamed.PremiumStatus
import com.tellenex.numerology2.localnotifications.workers.LocalPushWork
import unnamed.BaseError
import unnamed.OfferEvent
import unnamed.Forbidden
import unnamed.Preferences
import unnamed.PushContent
import unnamed.OfferType

/**
 * The push offering the subscription with a discount, once a day in the evening.
 */
class SubWithDiscountFlow(val context: Context) {

    /** Schedules the offer every day at 19:00. */
    fun post(event: OfferEvent) {
        LocalPushWork.schedule(context, SubWithDiscountOfferWorker::class.java, OfferType.SUB_WITH_DISCOUNT, 19, 0)
    }

    companion object {
        /** The promo flow the app runs: the one set, else one on the application's context. */
        @JvmStatic
        var instance: SubWithDiscountFlow? = null
            get() = field ?: SubWithDiscountFlow(AppContextProvider.get()).also { field = it }
    }

    @Keep
    class SubWithDiscountOfferWorker(context: Context, params: WorkerParameters) :
        LocalPushWork(context, params) {

        override suspend fun buildContent(tag: OfferType): PushContent {
            // One index in the range 0 to 4 is used for both arrays, so a title is always paired
            // with the subtitle at the same position. Each array must have at least five entries.
            val randomIndex = (0 until 5).random()
            val titles = applicationContext.resources.getStringArray(R.array.offer_sub_with_discount_titles)
            val subtitles = applicationContext.resources.getStringArray(R.array.offer_sub_with_discount_subtitles)
            return PushContent(
                title = titles[randomIndex]!!,
                text = subtitles[randomIndex]!!
            )
        }

        override fun getGate(tag: OfferType): BaseError {
            // The premium check runs first, so subscribers are refused even when the promo flag is
            // on.
            if (PremiumStatus.isPremium()) return Forbidden("hasSub", emptyMap<String, Any>())
            // A missing sub_disc key reads as false, so the push stays blocked until the flag is
            // written as true.
            if (!Preferences.instance.store().prefs.getBoolean("sub_disc", false))
                return Forbidden("not promo", emptyMap<String, Any>())
            // When neither local condition blocks the push, the base class's gate decides.
            return super.getGate(tag)
        }
    }
}
