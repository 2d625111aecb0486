package unnamed

import android.content.SharedPreferences
import android.os.Bundle
import com.tellenex.network.model.Auth

/**
 * The onboarding's account (the splash runs it when the onboarding hands over with fromOnBoard and its
 * OB_* answers, before it opens home): the answers become the main user's profile on the phone, the
 * profile signs in on the backend (`auth`, as the chat onboarding's OnboardAccountTask does; its
 * birthplace follows as an `edit`) and the session keeps its token and id, so home's requests carry
 * them; the first start is then over. After a refused sign-in the stored profile stays;
 * LoginTokenRefresher signs it in when an answer asks for a new token.
 */
class OnboardProfileTask(private val repository: BirthProfileRepository) {

    suspend fun run(args: Bundle) {
        // The onboarding's sex is Gender's ordinal; an hour or minute left out is -1.
        val profile = BiorhythmData(
            1L, args.getString("OB_name", ""), args.getInt("OB_birthDay", 1), args.getInt("OB_birthMonth", 1),
            args.getInt("OB_birthYear", 1990), args.getInt("OB_sex", 0), null, args.getString("OB_cityName", ""),
            args.getFloat("OB_cityLat").toDouble(), args.getFloat("OB_cityLon").toDouble(),
            args.getInt("OB_birthMinute", -1).takeIf { it >= 0 }, args.getInt("OB_birthHour", -1).takeIf { it >= 0 }, null,
        )
        repository.saveBirthProfile(profile)
        // The first start is over: later starts go home (the splash) and keep the language chosen.
        (AppSettings.instance.primary as SharedPreferences).edit().putBoolean("IS_FIRST_START", false).apply()
        val auth = NetworkComponentHolder.networkComponent.retrofitService().signIn(
            "", null, profile.name, "", if (profile.gender == Gender.Female.ordinal) "female" else "male", "",
            profile.birthDay, profile.birthMonth, profile.birthYear.toString(), profile.birthHour ?: -1,
        )
        if (auth !is Auth.Authorized) return
        AppStartupInitializer().setUser(auth.userId, auth.token)
        // The sign-in carries no birthplace: the city picked goes to the backend's profile as the profile's save sends it.
        NetworkComponentHolder.networkComponent.retrofitService().editSucceeded(
            profile.name, profile.birthHour ?: -1, profile.birthMinute ?: -1, profile.birthDay, profile.birthMonth, profile.birthYear,
            profile.latitude?.toString() ?: "", profile.longitude?.toString() ?: "", profile.place.orEmpty(), null,
        )
    }
}
