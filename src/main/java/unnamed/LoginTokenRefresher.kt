package unnamed

import com.tellenex.database.AppDatabase
import com.tellenex.network.RetrofitService
import com.tellenex.network.model.Auth

/**
 * Gets the backend a new token when an answer says the old one expired: signs the stored profile
 * in again through `auth` (its name, sex and birth date) and keeps the new token and profile id
 * where the app reads them. With no stored profile, or a refused sign-in, the old token stays.
 */
class LoginTokenRefresher(
    private val service: RetrofitService,
    private val database: AppDatabase,
    private val session: AppStartupInitializer,
) : TokenRefresher {

    override suspend fun refresh() {
        val user = database.userEntityDao().getAll().firstOrNull() ?: return
        val auth = service.signIn(
            "", null, user.name.orEmpty(), "", if (user.sex == 1) "female" else "male", "",
            user.day ?: 1, user.month ?: 1, (user.year ?: 1).toString(), user.birth_hour ?: -1,
        )
        if (auth is Auth.Authorized) session.setUser(auth.userId, auth.token)
    }
}
