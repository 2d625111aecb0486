/*
 * Holds the twelve optional SKU option entries of a payload, each bound to its snake_case JSON
 * key, and asMap turns the present ones into a lookup by that same key. Instances come from the
 * Moshi adapter that the annotation asks to be generated.
 */
package com.tellenex.network.model

import java.util.AbstractMap

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DynamicSkuList(
    @Json(name = "sub_general_1")
    val subGeneral1: SubOptions?,
    @Json(name = "sub_general_2")
    val subGeneral2: SubOptions?,
    @Json(name = "sub_general_3")
    val subGeneral3: SubOptions?,
    @Json(name = "sub_general_b")
    val subGeneralB: SubOptions?,
    @Json(name = "sub_promo_trial")
    val subPromoTrial: SubOptions?,
    @Json(name = "sub_promo_sale")
    val subPromoSale: SubOptions?,
    @Json(name = "purch_promo_palm")
    val purchPromoPalm: SubOptions?,
    @Json(name = "purch_promo_ball")
    val purchPromoBall: SubOptions?,
    @Json(name = "purch_palm")
    val purchPalm: SubOptions?,
    @Json(name = "purch_research")
    val purchResearch: SubOptions?,
    @Json(name = "purch_natal")
    val purchNatal: SubOptions?,
    @Json(name = "purch_tarot")
    val purchTarot: SubOptions?
) {

    fun asMap(): Map<String, SubOptions> {
        // mapOf keeps insertion order, which is what lets the loop below preserve the declaration
        // order.
        val skus = mapOf(
            "sub_general_1" to subGeneral1,
            "sub_general_2" to subGeneral2,
            "sub_general_3" to subGeneral3,
            "sub_general_b" to subGeneralB,
            "sub_promo_trial" to subPromoTrial,
            "sub_promo_sale" to subPromoSale,
            "purch_promo_palm" to purchPromoPalm,
            "purch_promo_ball" to purchPromoBall,
            "purch_palm" to purchPalm,
            "purch_research" to purchResearch,
            "purch_natal" to purchNatal,
            "purch_tarot" to purchTarot
        )
        // Keeps only the SKUs whose options are present, in declaration order.
        val result = LinkedHashMap<String, SubOptions>()
        for (key in skus.keys.toList()) {
            // A null option drops its key, so a payload with only purch_palm set gives a one-entry
            // map, and one with every option null gives an empty map.
            val value = skus[key] ?: continue
            val entry = AbstractMap.SimpleEntry(key, value)
            val name = entry.key ?: continue
            val options = entry.value ?: continue
            result[name] = options
        }
        // The returned map is built fresh on each call, so callers get a read-only view of this
        // instance's options at call time.
        return result
    }

}
