/*
 * Holds another person's birth date, sex, optional birth time, city and zodiac, and can turn them
 * into a JSON payload. from builds one from a UserModel under a chosen id, and EMPTY serves as a
 * blank placeholder.
 */
package com.tellenex.core.model

import org.json.JSONObject

data class OtherUserModel(
    val id: Long?,
    val name: String,
    val day: Int,
    val month: Int,
    val year: Int,

    val sex: Int,
    val city_name: String? = null,
    val city_longitude: Float? = null,
    val city_latitude: Float? = null,
    val birth_minute: Int? = null,
    val birth_hour: Int? = null,

    val zodiac: Zodiac? = null,
) {

    /**
     * Whether user has all fields filled
     */
    val hasAllFieldsFilled: Boolean
        get() {
            // A -1 hour or minute counts as unset, just like null, and a city of only spaces trims
            // to empty, so the whole check gives false.
            val hasFilledBirthHour = birth_hour != null && birth_hour != -1
            val hasFilledBirthMinute = birth_minute != null && birth_minute != -1
            val hasCityFilled = city_name?.trim()?.isNotEmpty() ?: false

            return hasFilledBirthHour && hasFilledBirthMinute && hasCityFilled
        }

    /**
     * Joins city, longitude and latitude with semicolons, turning each null into empty text, so a
     * lone city gives "name;;".
     */
    val birthplaceFormatted: String
        get() = city_name.orEmpty() + ";" +
                (city_longitude?.toString() ?: "") + ";" +
                (city_latitude?.toString() ?: "")

    fun toJsonPayload(): JSONObject {
        val jsonPayload = JSONObject()
        jsonPayload.put("avatar", 0)
        jsonPayload.put("day", day)
        jsonPayload.put("hours", birth_hour)
        jsonPayload.put("month", month)
        jsonPayload.put("year", year)
        // Packs city, latitude, then longitude under the email key, and a null part is written as
        // the text null.
        jsonPayload.put(
            "email",
            city_name.toString() + ";" + city_latitude.toString() + ";" + city_longitude.toString()
        )
        jsonPayload.put("sex", sex)
        jsonPayload.put("name", name)
        jsonPayload.put("minutes", birth_minute)
        return jsonPayload
    }

    companion object {
        val EMPTY = OtherUserModel(
            id = -1L,
            name = "",
            day = 0,
            month = 0,
            year = 0,
            sex = 0
        )

        fun from(id: Long?, user: UserModel): OtherUserModel {
            // Arguments are positional and must follow the constructor's field order.
            return OtherUserModel(
                id, user.name, user.day, user.month, user.year,
                user.sex, user.city_name, user.city_longitude, user.city_latitude,
                user.birth_minute, user.birth_hour, user.zodiac
            )
        }
    }
}
