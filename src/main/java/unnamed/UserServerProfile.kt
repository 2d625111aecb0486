package unnamed

import com.tellenex.database.AppDatabase
import com.tellenex.network.model.IdName
import java.util.Locale

/**
 * The user's profile as the app re-sends it to the server in the version-348 migration
 * (NumerologyHelper): the language, the time, and the birth place (its coordinates, and its city,
 * region and country as the place's "City, Region, Country" text names them).
 */
data class UserServerProfile(
    val languageCode: String,
    val unixTime: Long,
    val latitude: Double?,
    val longitude: Double?,
    val type: Int,
    val countryValue: String?,
    val regionValue: String?,
    val cityValue: String?,
    val place: IdName?,
) {
    companion object {
        /** The main user's profile (type 1), from the stored birth profile; no birth profile leaves the place empty. */
        suspend fun load(database: AppDatabase): UserServerProfile {
            val birth = BirthProfileRepository(database).loadProfile()
            val parts = birth?.place?.split(",")?.map { it.trim() }?.filter { it.isNotEmpty() }.orEmpty()
            return UserServerProfile(
                Locale.getDefault().language,
                System.currentTimeMillis() / 1000,
                birth?.latitude,
                birth?.longitude,
                1,
                parts.getOrNull(2),
                parts.getOrNull(1),
                parts.getOrNull(0),
                null,
            )
        }
    }
}
