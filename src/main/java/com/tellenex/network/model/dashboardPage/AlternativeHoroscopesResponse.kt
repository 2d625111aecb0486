/*
 * Groups thirteen alternative horoscope entries, one per tradition key, into a single response
 * that Moshi builds from JSON, where every key is required. EMPTY fills every slot with
 * AlternativeHoroscopeItem.EMPTY, giving a blank placeholder of the same shape.
 */
package com.tellenex.network.model.dashboardPage

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AlternativeHoroscopesResponse(
    val chinese: AlternativeHoroscopeItem,
    val druids: AlternativeHoroscopeItem,
    val flower: AlternativeHoroscopeItem,
    val greek: AlternativeHoroscopeItem,
    val indean: AlternativeHoroscopeItem,
    val indian: AlternativeHoroscopeItem,
    val japan: AlternativeHoroscopeItem,
    val mayan: AlternativeHoroscopeItem,
    val slavic: AlternativeHoroscopeItem,
    val turk: AlternativeHoroscopeItem,
    val viking: AlternativeHoroscopeItem,
    val zodiac: AlternativeHoroscopeItem,
    val zoroastrian: AlternativeHoroscopeItem
)
{
    companion object {
        /**
         * All thirteen fields share one EMPTY instance; both classes hold only vals, so this
         * sharing cannot carry changes between fields.
         */
        val EMPTY = AlternativeHoroscopesResponse(
            chinese = AlternativeHoroscopeItem.EMPTY,
            druids = AlternativeHoroscopeItem.EMPTY,
            flower = AlternativeHoroscopeItem.EMPTY,
            greek = AlternativeHoroscopeItem.EMPTY,
            indean = AlternativeHoroscopeItem.EMPTY,
            indian = AlternativeHoroscopeItem.EMPTY,
            japan = AlternativeHoroscopeItem.EMPTY,
            mayan = AlternativeHoroscopeItem.EMPTY,
            slavic = AlternativeHoroscopeItem.EMPTY,
            turk = AlternativeHoroscopeItem.EMPTY,
            viking = AlternativeHoroscopeItem.EMPTY,
            zodiac = AlternativeHoroscopeItem.EMPTY,
            zoroastrian = AlternativeHoroscopeItem.EMPTY,
        )
    }
}
