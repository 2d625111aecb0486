/*
 * Holds a user's profile and birth data, built either directly or from an OtherUserModel plus a
 * separately supplied hash. The EMPTY sentinel and isEmpty let callers spot an absent user.
 * birthplaceFormatted joins city name, longitude and latitude with semicolons, using blanks for
 * nulls.
 */
package com.tellenex.core.model

/**
 * Глобальная модель пользователя в приложении
 */
data class UserModel (
    val id: Long,
    val name: String,
    val day: Int,
    val month: Int,
    val year: Int,
    val sex: Int,
    val hash: String,
    val city_name: String? = null,
    val city_longitude: Float? = null,
    val city_latitude: Float? = null,
    val birth_minute: Int? = null,
    val birth_hour: Int? = null,
    val zodiac: Zodiac? = null
) {
    companion object {
        /**
         * A null id becomes 0 rather than a negative value, so it does not by itself make isEmpty
         * true. A null city_name becomes "".
         */
        fun from(user: OtherUserModel, hash: String): UserModel = with(user) {
            UserModel(
                id = id ?: 0L,
                name = name,
                day = day,
                month = month,
                year = year,
                sex = sex,
                hash = hash,
                city_name = city_name ?: "",
                city_longitude = city_longitude,
                city_latitude = city_latitude,
                birth_minute = birth_minute,
                birth_hour = birth_hour,
                zodiac = zodiac
            )
        }

        val EMPTY = UserModel(-1L, "", 0, 0, 0, 0, "")
    }

    /**
     * EMPTY gives true through id -1. Id 0 with a non-empty name gives false.
     */
    fun isEmpty() = id < 0 || name.isEmpty()

    /**
     * @return строковое представление данных о месте рождения
     */
    val birthplaceFormatted get() = "${city_name ?: ""};${city_longitude?.toString() ?: ""};${city_latitude?.toString() ?: ""}"
}
