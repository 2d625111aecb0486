/*
 * Holds five required numerology numbers and maps them, in a fixed order, to NumberResult entries.
 * The person field becomes the PERSONAL_DAY entry, and the others go to entries of matching names.
 */
package com.tellenex.network.model

import com.squareup.moshi.JsonClass
import unnamed.NumberResult
import unnamed.NumberValue

@JsonClass(generateAdapter = true)
data class NumerologyTab(
    val person: Int,
    val personal: Int,
    val name: Int,
    val soul: Int,
    val fate: Int
) {

    fun toDomain(): List<NumberResult> {
        return listOf(
            NumberResult(NumberValue.PERSONAL_DAY, person),
            NumberResult(NumberValue.PERSONAL, personal),
            NumberResult(NumberValue.NAME, name),
            NumberResult(NumberValue.SOUL, soul),
            NumberResult(NumberValue.FATE, fate),
        )
    }

}
