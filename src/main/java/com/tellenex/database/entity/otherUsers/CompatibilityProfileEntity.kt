/*
 * Maps one stored compatibility profile row to and from OtherUserModel. The two converters copy
 * the same eleven fields one to one, so a profile should keep its values when it goes into the
 * database and comes back out.
 */
package com.tellenex.database.entity.otherUsers

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.tellenex.core.model.OtherUserModel

@Entity
data class CompatibilityProfileEntity(
    @PrimaryKey(autoGenerate = true) val id: Long,
    val name: String = "",
    val sex: Int = 1,
    val day: Int = 1,
    val month: Int = 1,
    val year: Int = 1,
    val city_name: String? = "",
    val city_longitude: Float? = 0.0f,
    val city_latitude: Float? = 0.0f,
    val birth_minute: Int? = -1,
    val birth_hour: Int? = -1,
) {
    /**
     * Copies every field unchanged. Nullable city and birth fields stay null rather than being
     * replaced by their defaults.
     */
    fun toOther() = OtherUserModel(
        id = id,
        name = name,
        day = day,
        month = month,
        year = year,
        sex = sex,
        city_name = city_name,
        city_longitude = city_longitude,
        city_latitude = city_latitude,
        birth_minute = birth_minute,
        birth_hour = birth_hour
    )

    companion object {
        // A model with a null id becomes id 0, and insertion treats 0 as a request for a new id. A
        // model with a non-null id keeps it, so inserting it can clash with an existing row.
        fun from(other: OtherUserModel) = CompatibilityProfileEntity(
            id = other.id ?: 0,
            name = other.name,
            sex = other.sex,
            day = other.day,
            month = other.month,
            year = other.year,
            city_name = other.city_name,
            city_longitude = other.city_longitude,
            city_latitude = other.city_latitude,
            birth_minute = other.birth_minute,
            birth_hour = other.birth_hour
        )
    }
}
