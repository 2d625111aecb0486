/*
 * Serializes UserCouponsResponse as {"coupons": [...]} and parses it back, with each coupon
 * handled by Moshi's adapter for CouponResponse. While parsing, the list is held in a local until
 * the object closes. A missing or null "coupons" stops parsing with an exception rather than
 * yielding an empty list.
 */
package com.tellenex.network.model.motivation

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

/** Moshi adapter for [UserCouponsResponse], in the shape the code generator gives; every property without `?` is required. */
class UserCouponsResponseJsonAdapter(moshi: Moshi) : JsonAdapter<UserCouponsResponse>() {
    /**
     * selectName maps "coupons" to index 0; every other key gives -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("coupons")

    private val listOfCouponResponseAdapter: JsonAdapter<List<CouponResponse>> = moshi.adapter(Types.newParameterizedType(List::class.java, CouponResponse::class.java), emptySet(), "coupons")

    override fun toString(): String = "GeneratedJsonAdapter(UserCouponsResponse)"

    override fun fromJson(reader: JsonReader): UserCouponsResponse {
        var coupons: List<CouponResponse>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // If "coupons" repeats, the second array replaces the first.
                0 -> coupons = listOfCouponResponseAdapter.fromJson(reader) ?: throw Util.unexpectedNull("coupons", "coupons", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return UserCouponsResponse(
            coupons = coupons ?: throw Util.missingProperty("coupons", "coupons", reader)
        )
    }

    /**
     * The parameter is nullable because of the JsonAdapter signature, yet a null value throws
     * here.
     */
    override fun toJson(writer: JsonWriter, value_: UserCouponsResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("coupons")
        listOfCouponResponseAdapter.toJson(writer, value_.coupons)
        writer.endObject()
    }
}
