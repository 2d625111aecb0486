/*
 * Defines the closed set of entries a present list shows, each an immutable data class with an id,
 * title and description plus its reward payload. Only the coupon case derives extra state.
 */
package com.tellenex.core.model

import unnamed.DateFormats
import java.util.Date

sealed class PresentListItem {

    data class XpPart(
            val id: Int,
            val quality: Quality,
            val increment: Int,
            val title: String,
            val description: String
    ) : PresentListItem()

    data class CoinsPart(
            val id: Int,
            val title: String,
            val description: String,
            val coins: Int
    ) : PresentListItem()

    data class CouponPart(
            val id: Int,
            val title: String,
            val description: String,
            val topicId: Int,
            val validUntil: Long,
            val partsCollected: Int
    ) : PresentListItem() {

        companion object {
            /**
             * One formatter with the dd/MM/yyyy pattern sits in the companion and is shared by
             * every coupon instance.
             */
            private val dateFormat = DateFormats.simpleDateFormat("dd/MM/yyyy")
        }

        /**
         * validUntil is read as epoch milliseconds, and the string is built on first access and
         * then cached per instance.
         */
        val validUntilFormatted by lazy { dateFormat.format(Date(validUntil)) }

        // A coupon counts as collected once all 8 parts are gathered
        val isCollected = partsCollected == 8
    }

    data class PresentPart(
            val id: Int,
            val icon: Int,
            val title: String,
            val description: String,
            val shortDescription: String,
            val gift: InstantResearch
    ) : PresentListItem()
}
