package com.tellenex.numerology2.widgets.base

import android.content.SharedPreferences
import com.tellenex.core.model.LocaleModel
import java.util.Locale
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import unnamed.AppSettings

/**
 * The user as every widget sees it: signed in (profile id and language) or not. It follows the
 * app's settings, so a sign-in, a sign-out or a new language recomposes all widgets.
 */
object AppWideWidgetStateReactive {

    /** Set to signed out by the account deletion (MultiStepSuspendTask kind 7) at once. */
    val state = MutableStateFlow<UserState>(UserState.NotAuthorized)

    val userState: StateFlow<UserState>
        get() = state

    /** Kept here: the preferences hold their listeners weakly. */
    private var listener: SharedPreferences.OnSharedPreferenceChangeListener? = null

    /** Reads the user from the settings; the first call also starts following their changes. */
    @Synchronized
    fun init() {
        val settings = AppSettings.instance
        state.value = read(settings)
        if (listener == null) {
            val onChange = SharedPreferences.OnSharedPreferenceChangeListener { _, _ -> state.value = read(settings) }
            (settings.primary as SharedPreferences).registerOnSharedPreferenceChangeListener(onChange)
            listener = onChange
        }
    }

    private fun read(settings: AppSettings): UserState {
        val profileId = settings.getUserServerId()
        return if (profileId > 0) {
            UserState.Authorized(profileId.toLong(), LocaleModel.from(Locale(settings.getLanguage().code)))
        } else {
            UserState.NotAuthorized
        }
    }
}
