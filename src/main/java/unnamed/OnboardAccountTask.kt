package unnamed

import com.tellenex.network.model.Auth
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope

/**
 * The chat onboarding's account (OnboardChatViewModel's createAccount, CallbackDispatcher kind 4, launches it once
 * the "account created" announcement is in the chat): the answers become the main user's profile on the phone,
 * the profile signs in on the backend (`auth`, as LoginTokenRefresher does) and the session keeps its token and
 * id; then the onboarding messages go to the new account's chat (sendWelcomeMessage needs that id). A refused
 * sign-in is shown in the chat.
 */
class OnboardAccountTask(
    private val viewModel: OnboardChatViewModel,
    private val profile: BiorhythmData,
    @Suppress("UNUSED_PARAMETER") startTime: Ref.LongRef,
    private val controller: OnboardingChatController,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.birthProfileRepository.saveBirthProfile(profile)
        val auth = NetworkComponentHolder.networkComponent.retrofitService().signIn(
            "", null, profile.name, "", if (profile.gender == Gender.Female.ordinal) "female" else "male", "",
            profile.birthDay, profile.birthMonth, profile.birthYear.toString(), profile.birthHour ?: -1,
        )
        when (auth) {
            is Auth.Authorized -> {
                viewModel.appStartupInitializer.setUser(auth.userId, auth.token)
                viewModel.sendWelcomeMessage()
            }
            is Auth.Failure -> controller.showError(auth.errorMessage, profile.name)
        }
    }
}
