/*
 * Parcelable address with city, full text, country code and coordinates, so it can travel in
 * Bundles and Intents.
 */
package com.tellenex.core.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class AddressModel(
    val id: Long,
    val cityName: String,
    val fullAddress: String,
    val countryCode: String,
    val latitude: Float,
    val longitude: Float
) : Parcelable {

    companion object {
        /**
         * Placeholder address with id -1, "-fake-" names and zero coordinates.
         */
        val EMPTY = AddressModel(-1, "-fake-", "-fake-", "", 0.0f, 0.0f)
    }

}
