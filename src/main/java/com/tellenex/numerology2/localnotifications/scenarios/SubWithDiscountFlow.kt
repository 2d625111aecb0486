package com.tellenex.numerology2.localnotifications.scenarios

import android.content.Context
import androidx.annotation.Keep
import androidx.work.WorkerParameters
import appres.ArrayRes
import billing.Subscriptions
import com.tellenex.numerology2.localnotifications.workers.LocalPushWork
import preferences.PromoPrefs
import push.PushContent
import push.PushTag

class SubWithDiscountFlow {

    @Keep
    class SubWithDiscountOfferWorker(context: Context, params: WorkerParameters) :
        LocalPushWork(context, params) {

        override fun buildContent(tag: PushTag): PushContent {
            // Index runs 0 to 4, so both arrays need at least five entries. Sharing it keeps each
            // title paired with its subtitle.
            val randomIndex = (0 until 5).random()
            val titles = applicationContext.resources.getStringArray(ArrayRes.offer_sub_with_discount_titles)
            val subtitles = applicationContext.resources.getStringArray(ArrayRes.offer_sub_with_discount_subtitles)
            return PushContent(
                title = titles[randomIndex]!!,
                text = subtitles[randomIndex]!!
            )
        }

        override fun checkEligibility(tag: PushTag): Pair<Boolean, String> {
            // Subscribers and users without the sub_disc flag are rejected with a reason before
            // the base checks run.
            if (Subscriptions.instance().isSubscribed()) return false to "hasSub"
            if (!PromoPrefs.instance().prefs.getBoolean("sub_disc", false))
                return false to "not promo"
            return super.checkEligibility(tag)
        }
    }
}
