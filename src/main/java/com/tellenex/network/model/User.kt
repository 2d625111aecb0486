package com.tellenex.network.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class User(
    val id: Long,
    val name: String,
    val day: Int,
    val month: Int,
    val year: Int,
    val hour: Int?,
    val minute: Int?,
    val sex: Int,
    val avatar: Int,
    val birthplace: String?,
    val isCompatibilityFirst: Boolean?
) {
    // The birthplace is stored as "city;...;..."; only a three-part value yields a separate city.
    val city: String?
        get() {
            return if (birthplace != null) {
                val split = birthplace.split(";")

                // Any other count, including a value with no ';', returns the whole birthplace
                // unchanged, so "A;B" stays "A;B".
                if (split.size == 3) {

                    split[0]
                } else birthplace
            } else birthplace
        }
}
