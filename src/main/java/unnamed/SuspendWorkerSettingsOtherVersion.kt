package unnamed

import com.tellenex.numerology2.ui.fragment.settings.SettingsFragment
import unnamed.OtherUserModel as UserProfile

/*
 * SuspendWorker kind 11's body as recovered from another version of the settings screen (a
 * SettingsViewModel with a settings repository, a location resolver and showSettings, none of which
 * the main version's SettingsFragment has); moved out unchanged, out of the build. The main
 * version's kind 11 is in SuspendWorker.kt.
 */
class SuspendWorkerSettingsOtherVersion {
    var target: Any? = null
    var payload: Any? = null

    private suspend fun runSettingsBirth(): Any? {
        val fragment = target as SettingsFragment
        val settings: UserSettings = (fragment.viewModel as SettingsViewModel).settingsRepository.load()
        val locationRepository = fragment.locationRepository
        val key: String? = locationRepository.locationResolver.resolve(settings.latitude, settings.longitude)
        if (key != null) {
            val profile: UserProfile? = (fragment.viewModel as SettingsViewModel).findProfile(key)
            if (profile != null) {
                val handler = GeneralComponentHolder.generalComponent.profileHandler.get() as ProfileHandler
                handler.handle(profile, FragmentCallback(fragment, 6))
            }
        }
        // Profile handling runs before the update, and settings are reloaded afterwards so
        // showSettings shows the changed values.
        SettingsViewModel.update(fragment.viewModel as SettingsViewModel, SettingsUpdate(payload as SettingChange, 1), 1)
        val updated: UserSettings = (fragment.viewModel as SettingsViewModel).settingsRepository.load()
        fragment.showSettings(updated)
        return Unit
    }

}
