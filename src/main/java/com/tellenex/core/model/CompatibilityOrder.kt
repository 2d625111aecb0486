/*
 * An order for a compatibility reading of two profiles. It builds the purchase payload from both
 * users' birth dates and sex once, at construction time.
 */
package com.tellenex.core.model

import com.tellenex.core.model.OtherUserModel

/**
 *  заказ на совместимость двух профалов
 */
data class CompatibilityOrder(
        val timestamp: Long = 0L
        ,val user1: OtherUserModel?=null
        ,val user2: OtherUserModel?=null,
): ContentSection() {

    override val key: String = ID_COMPATIBILITY

    /**
     * This value is computed once from user1 and user2. Later changes to those objects are not
     * reflected.
     */
    override val buyContentOrderPayload: Map<String, Any?> = buildBuyContentOrderPayload(user1, user2)

    /**
     * The result is looked up under the same "compatibility" id that serves as the key.
     */
    override val orderResultPayloadKey = ID_COMPATIBILITY

    companion object {
        private fun buildBuyContentOrderPayload(
                user1: OtherUserModel?=null,
                user2: OtherUserModel?=null
        ): Map<String, Any?> {
            // The suffixes _1 and _2 tell the two profiles apart. A missing user or field is sent
            // as 0, so, for example, a null user2 produces day_2, month_2, year_2 and sex_2 all
            // equal to 0.
            return mapOf(
                    "by" to "all",
                    "day_1" to (user1?.day ?: 0),
                    "month_1" to (user1?.month ?: 0),
                    "year_1" to (user1?.year ?: 0),
                    "sex_1" to (user1?.sex ?: 0),

                    "day_2" to (user2?.day ?: 0),
                    "month_2" to (user2?.month ?: 0),
                    "year_2" to (user2?.year ?: 0),
                    "sex_2" to (user2?.sex ?: 0),
            )
        }
    }
}
