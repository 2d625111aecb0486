/*
 * Loads profile payloads for a date: two functions read a local DAO row keyed by the date and the
 * current language code, and the other two call the remote store's API.
 */
package unnamed

/**
 * Null when no row matches.
 */
internal suspend fun fetchProfileWithDate(repository: RepositoryHolder, date: String) =
    repository.database.profileDao()
        .find(date, AppSettings.instance.preferences().getLanguage().code)?.payload

internal suspend fun fetchProfileWithoutDate(repository: RepositoryHolder, date: String) =
    repository.store.call { api -> api.getProfile(date) }

internal suspend fun fetchProfileWithLanguage(repository: RepositoryHolder, date: String) =
    repository.database.profileDetailsDao()
        .find(date, AppSettings.instance.preferences().getLanguage().code)?.payload

internal suspend fun fetchProfileNoated(repository: RepositoryHolder, date: String) =
    repository.store.call { api -> api.getBirthDetails(date) }
