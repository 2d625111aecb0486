/*
 * Drives a settings screen with a profile card (name, birth date and time, place), switches for
 * notifications, music and click sounds, a collapsible language picker, and links to legal texts,
 * support chat and profile deletion. createViewModel supplies the SessionManager, and
 * onViewModelReady starts two feeds: the profile card follows the repository's profile flow, and
 * the support-chat badge follows observeRefresh. Each resume reads the switch states from the
 * app's primary SharedPreferences, and switch changes write back to them. A language chosen
 * through the radio listener reaches onLanguageSelected, which resets caches in several
 * components, switches the resources' locale, recreates the activity and relabels the views still
 * on screen.
 */
package com.tellenex.numerology2.ui.fragment.settings

import unnamed.TarotComponentHolder
import unnamed.ResearchComponentHolder
import unnamed.BillingComponentHolder
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.lifecycleScope
import unnamed.ContextComponentHolder
import timber.log.Timber
import android.animation.ObjectAnimator
import android.content.pm.PackageManager
import android.os.Build
import android.view.View
import android.widget.TextView
import android.view.animation.LinearInterpolator
import androidx.core.content.edit
import com.tellenex.core.databinding.SettingsFragmentBinding
import com.tellenex.core.view.custom.settings.SettingsItemView
import com.tellenex.core.view.custom.settings.SettingsSwitchView
import com.tellenex.numerology2.R
import com.tellenex.numerology2.ui.activity.MainActivity
import java.util.Locale
import unnamed.AppContextProvider
import unnamed.AppSettings
import unnamed.AppStateHolder
import unnamed.AppUtils
import unnamed.AvatarSource
import unnamed.ViewModelBindingFragment
import com.tellenex.numerology2.ui.base.BaseViewModel
import unnamed.Checks
import unnamed.ComponentRegistry
import unnamed.ConditionalCoroutine
import unnamed.DateFormats
import unnamed.DateFormatter
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import unnamed.DimenUtils
import kotlinx.coroutines.Dispatchers
import unnamed.NoOpRouter
import unnamed.ErrorLogger
import unnamed.ExpertComponentHolder
import unnamed.FeatureFlags
import unnamed.HoroscopeScreenType
import unnamed.AppViewModelFactory
import unnamed.Language
import unnamed.LanguageRadioListener
import unnamed.Launcher
import unnamed.NetworkUtils
import unnamed.NoInternetViews
import unnamed.ProfileClickAction
import unnamed.RefreshSource
import unnamed.RequestCallback
import unnamed.ResearchViewModel
import unnamed.SettingsAction
import unnamed.SettingsLazyInitializer
import unnamed.ResponseRepository
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.ViewModelStoreOwner
import unnamed.ViewClicks
import unnamed.SupportChatResetter
import unnamed.UiCallbackFunction
import unnamed.BiorhythmData
import unnamed.ComponentViewModelFactory
import unnamed.MagicBallLanguageTask
import unnamed.SuspendWorker
import unnamed.SyncRequest
import unnamed.FragmentViewBindingDelegate
import androidx.lifecycle.ViewModelProvider
import unnamed.SessionManager
import android.content.SharedPreferences
import androidx.core.content.ContextCompat
import unnamed.ResettableLazy

class SettingsFragment : ViewModelBindingFragment<SessionManager>() {

    companion object {

        @JvmStatic
        fun openProfileSettings() {
            if (NetworkUtils.isOffline(AppContextProvider.appContext())) {
                NoInternetViews.show()
                return
            }
            // If the component lookup throws or the activity is not a RequestCallback, the error
            // is logged and NoOpRouter is used, so the start call below still runs without
            // crashing.
            val router: RequestCallback = try {
                ContextComponentHolder.contextComponent.activity() as RequestCallback
            } catch (e: Exception) {
                try {
                    ErrorLogger.log(Timber.Forest, "getRouter", e)
                } catch (e1: Throwable) {
                    // a failure while logging is ignored
                }
                NoOpRouter
            }
            RequestCallback.start(router, HoroscopeScreenType.PROFILE_SETTINGS, null, 6)
        }
    }

    /**
     * This holds whether the language options are expanded. setImmersiveState updates it, and onStart
     * reapplies it.
     */
    var isImmersive = false

    /**
     * Built on first access; refreshSource() is the only reader and casts the value to
     * RefreshSource.
     */
    val refreshSourceLazy = ResettableLazy(SettingsLazyInitializer(this, 1))
    /**
     * Scoped to the activity's ViewModelStore rather than this fragment, so the instance outlives
     * this fragment's view; only onLanguageSelected reads it.
     */
    val sharedViewModelLazy = ViewModelLazy(
        ResponseRepository::class,
        { requireActivity().viewModelStore },
        { AppViewModelFactory(7) },
        { requireActivity().defaultViewModelCreationExtras }
    )
    /**
     * Scoped to this fragment's own store, unlike the activity-scoped model above.
     */
    val supportChatResetterLazy = ResettableLazy { ViewModelProvider(this, ComponentViewModelFactory(3))[SupportChatResetter::class.java] }
    override val binding: SettingsFragmentBinding by FragmentViewBindingDelegate(SettingsFragmentBinding::class.java, false, null)

    fun onProfileChanged(state: BiorhythmData) {
        applyProfile(
            name = state.name,
            day = state.birthDay,
            month = state.birthMonth,
            year = state.birthYear,
            hours = state.birthHour,
            minutes = state.birthMinute,
            place = state.place
        )
    }

    fun applyProfile(
        name: String,
        day: Int,
        month: Int,
        year: Int,
        hours: Int?,
        minutes: Int?,
        place: String?
    ) {
        (binding.profileView.binding.okButton as TextView).text = name
        // Time counts as present when either part is non-zero, so 00:00 and nulls count as no
        // time. For example, hours=0 and minutes=null gives false, and then only the stored
        // WAS_BIRTH_TIME_CONFIG flag can still force a time to be shown.
        val isTime = (hours ?: 0) != 0 || (minutes ?: 0) != 0
        // A null preferences object and a missing key both read as false.
        val wasTimeConf = (AppSettings.instance.primary as SharedPreferences?)?.getBoolean("WAS_BIRTH_TIME_CONFIG", false) ?: false
        val date = DateFormatter.formatDate(
            AppContextProvider.appContext(),
            year,
            month,
            day,
            true
        )
        // With no time, the card's second line is the date followed by a newline and an empty
        // string.
        val time = if (isTime || wasTimeConf) DateFormatter.formatTime(hours, minutes) else ""
        val personBinding = binding.profileView.binding
        (personBinding.line as TextView).text = "$date\n$time"
        (personBinding.cancelButton as TextView).text = place.orEmpty()
    }

    override fun onViewModelReady() {
        // The profile card follows the stored birth profile while the screen is started, read as the session's
        // profile (loadProfile), which keeps the repository's copy that "write to us" names.
        lifecycleScope.launchWhenStarted { viewModel.repository.getProfile().collect { it?.let { onProfileChanged(viewModel.getCurrentSession()) } } }
        observeRefresh()
    }

    /**
     * Keeps the language list's expansion and the chooseLang arrow's rotation in step. A duration
     * of 0 turns off the expand animation and makes the rotation jump straight to its end.
     */
    fun setImmersiveState(fillScreenView: Boolean, durationAnimation: Long) {
        isImmersive = fillScreenView
        when (fillScreenView) {
            true -> {
                binding.langExpand.setExpanded(true, durationAnimation > 0)
            }
            false -> {
                binding.langExpand.setExpanded(false, durationAnimation > 0)
            }
        }
        // Expanding rotates from 0 to 90 degrees and collapsing rotates from 90 to 0, so the start
        // is the other state's end.
        val start = if (fillScreenView) 0.0f else 90.0f
        val end = if (!fillScreenView) 0.0f else 90.0f

        val rotate = ObjectAnimator.ofFloat(binding.chooseLang.binding.day, View.ROTATION, start, end).apply {
            interpolator = LinearInterpolator()
            duration = durationAnimation
        }

        rotate.start()
    }

    override fun onStop() {
        // Removes the inner switch's listener while stopped; onResume sets the checked state first
        // and only then attaches listeners again.
        binding.notificationsSW.binding.switchControl.setOnCheckedChangeListener(null)
        super.onStop()
    }

    override fun onResume() {
        super.onResume()
        val session = AppSettings.instance

        binding.notificationsSW.apply {
            // Keeps the view system from restoring a saved checked state over the value computed
            // below.
            binding.switchControl.isSaveFromParentEnabled = false
            // Below API 33 the stored flag decides. From API 33, the first resume (targ33_ unset)
            // copies whether POST_NOTIFICATIONS is granted into the stored flag and marks targ33_,
            // and later resumes read only the stored flag. For example, a denied permission on
            // that first resume stores false and shows the switch off.
            val isNotificationsEnabled = if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
                session.isNotificationNeeded()
            } else {
                val storage = AppSettings.instance.primary as SharedPreferences
                if (storage.getBoolean("targ33_", false)) {
                    session.isNotificationNeeded()
                } else {
                    // on first run with target 33 the stored value follows the runtime permission
                    val granted = ContextCompat.checkSelfPermission(
                        AppContextProvider.appContext(), "android.permission.POST_NOTIFICATIONS"
                    ) == PackageManager.PERMISSION_GRANTED
                    session.setNotificationNeeded(granted)
                    storage.edit { putBoolean("targ33_", true) }
                    granted
                }
            }
            setChecked(isNotificationsEnabled)
        }
        // Attached after setChecked so the initial state is not written back as a user change.
        binding.notificationsSW.setOnCheckedChangeListener { _, checked -> session.setNotificationNeeded(checked) }
        binding.notificationsSW.setOnTouchListener(ViewClicks.touchListener)

        binding.musicSW.apply {
            // The !! throws if primary is null. Music defaults to on when IS_MUSIC_NEED was never
            // written.
            val prefs = (session.primary as SharedPreferences?)!!
            setChecked(prefs.getBoolean("IS_MUSIC_NEED", true))
            setOnCheckedChangeListener { _, checked -> prefs.edit { putBoolean("IS_MUSIC_NEED", checked) } }
            setOnTouchListener(ViewClicks.touchListener)
        }

        binding.soundsSW.apply {
            setChecked(session.isClickNeeded())
            setOnCheckedChangeListener { _, checked -> (session.primary as SharedPreferences).edit { putBoolean("IS_CLICK_NEED", checked) } }
            setOnTouchListener(ViewClicks.touchListener)
        }
    }

    override fun onStart() {
        super.onStart()
        // Reapplies the remembered expand state with duration 0, so returning to the screen does
        // not animate.
        setImmersiveState(isImmersive, 0)
    }

    fun refreshSource(): RefreshSource {
        return refreshSourceLazy.value as RefreshSource
    }

    override fun onViewReady() {
        binding.fragmentContainer.onContentReady()
        // The toolbar's back action goes through onBackPressed and pops the navigation back stack.
        binding.fragmentContainer.onHostEvent(getString(R.string.profile)) { onBackPressed() }

        subscribeToFlows()

        ViewClicks.setOnClick(binding.myAccountText, ProfileClickAction(this, 23))
        ViewClicks.setOnClick(binding.profileView) { openProfileSettings() }
        ViewClicks.setOnClick(binding.chooseUser) { SettingsAction(this, 4).invoke(it) }
        ViewClicks.setOnClick(binding.chooseLang) { SettingsAction(this, 0).invoke(it) }

        with(binding) {
            // the options are expanded while the saved choice is applied and collapsed again afterwards
            val wasImmersive = isImmersive
            if (!wasImmersive)
                setImmersiveState(true, 0)

            // Russian, English and Spanish select their radios. Any other ordinal returns from
            // setupViews, so nothing after this point is set up.
            when (AppSettings.instance.getLanguage().ordinal) {
                0 -> {
                    rusRB.isChecked = true
                }
                1 -> {
                    engRB.isChecked = true
                }
                2 -> {
                    espRB.isChecked = true
                }
                else -> {
                    Checks.noWhenBranchMatched()
                    return
                }
            }

            // Makes each radio's button drawable visible; passing false as the second argument
            // means its animation is not restarted.
            rusRB.buttonDrawable?.setVisible(true, false)
            engRB.buttonDrawable?.setVisible(true, false)
            espRB.buttonDrawable?.setVisible(true, false)

            rusRB.setOnTouchListener(ViewClicks.touchListener)
            engRB.setOnTouchListener(ViewClicks.touchListener)
            espRB.setOnTouchListener(ViewClicks.touchListener)

            // Collapses only if the picker was collapsed on entry, so an already expanded picker
            // stays open.
            if (!wasImmersive)
                setImmersiveState(false, 0)

            // Attached after the saved language's radio is checked, so that programmatic check
            // does not reach onLanguageSelected.
            langRG.setOnCheckedChangeListener(LanguageRadioListener(binding, this@SettingsFragment))

            ViewClicks.setOnClick(confedentionalText) { UiCallbackFunction(3).invoke(it) }
            ViewClicks.setOnClick(termsOfUseText) { UiCallbackFunction(4).invoke(it) }
            appVersionValue.text = "2.9.2"

            ViewClicks.setOnClick(writeUsContainer) { SettingsAction(this@SettingsFragment, 1).invoke(it) }
            ViewClicks.setOnClick(deleteProfile) { SettingsAction(this@SettingsFragment, 5).invoke(it) }
        }
    }

    /**
     * The new language is saved first, and the reloads below start after that. The locale change
     * and activity recreation come next, and the views still on screen are relabelled last.
     */
    fun onLanguageSelected(l: Language) {
        FeatureFlags.shouldUpdateHoroscopeList = true
        val session = AppSettings.instance
        session.setLanguage(l)

        (session.primary as SharedPreferences?)?.edit {
            // Stores the enum constant's name, not its code.
            putString("EXPERT_LOCATION_LOCALE_CODE", l.name)
        }

        val sharedViewModel = sharedViewModelLazy.value
        // Launched on the activity-scoped model's own scope, so this fragment's lifecycle does not
        // cancel it.
        Launcher.launch(sharedViewModel.viewModelScope, null, null, MagicBallLanguageTask(sharedViewModel, l, null, 20), 3)
        val resetter = supportChatResetterLazy.value as SupportChatResetter
        Launcher.launch(resetter.viewModelScope, null, null, SyncRequest(resetter, l, null, 2), 3)
        val settingsViewModel = viewModel
        // The home data is reloaded in the new language.
        settingsViewModel.enqueueAction(true)

        val chatRepository = ExpertComponentHolder.expertComponent.chatMessageRepository()
        chatRepository.systemMessageCache.clear()
        chatRepository.bannerTexts.clear()
        val expertRepository = ExpertComponentHolder.expertComponent.expertRepository()
        expertRepository.serverLoaded = false
        expertRepository.expertsLoaded = false
        // The loaded flags are cleared first, then the reload runs on GlobalScope, which no screen
        // lifecycle cancels.
        Launcher.launch(kotlinx.coroutines.GlobalScope, null, null, ConditionalCoroutine(expertRepository, null, 1), 3)

        ResearchComponentHolder.researchComponent.researchViewModel().reload()
        TarotComponentHolder.tarotComponent.tarotCardRepository().clearCache()

        // Both the current and the application context get the new locale, so strings resolved
        // through either one use it before the recreated activity takes over.
        val locale = Locale(l.code)
        for (context in listOf(AppContextProvider.currentContext(), AppContextProvider.appContext())) context.resources.run {
            configuration.setLocale(locale)
            @Suppress("DEPRECATION") updateConfiguration(configuration, displayMetrics)
        }

        (session.primary as SharedPreferences?)?.edit {
            putBoolean("UPDATE_SYSTEM_PER_APP_LOCALE", true)
        }

        // Empties both registry maps completely.
        ComponentRegistry.instancesByName.clear()
        ComponentRegistry.typesById.clear()

        // The no-internet views are held outside this screen, so their texts are reloaded now from
        // the app context, whose locale has just changed.
        val noInternet = NoInternetViews.binding
        if (noInternet != null) {
            noInternet.noConnectionTitle.text =
                AppContextProvider.appContext().getString(R.string.no_internet_connection_title)

            noInternet.noConnectionText.text =
                AppContextProvider.appContext().getString(R.string.no_internet_connection_description)

        }

        // Only a MainActivity host is recreated; any other host keeps running as it is.
        val activity = activity as? MainActivity
        if (activity != null) {
            activity.recreate()
        }

        // Runs on this fragment's lifecycleScope, so it is cancelled if this fragment is
        // destroyed.
        Launcher.launch(this.lifecycleScope, null, null, SuspendWorker(this, l, 11), 3)

        BillingComponentHolder.billingComponent.billingState()

        // These views stay on screen until a recreated activity replaces them, so they are
        // relabelled now from the updated resources.
        with(binding) {
            fragmentContainer.setToolbarTitle(getString(R.string.profile))
            myAccountText.setTitle(getString(R.string.my_account))
            chooseUser.setTitle(getString(R.string.choose_user))
            SettingsSwitchView.setSwitchLabel(musicSW, R.string.music)
            SettingsSwitchView.setSwitchLabel(soundsSW, R.string.sounds)
            SettingsSwitchView.setSwitchLabel(notificationsSW, R.string.notifications)
            chooseLang.setTitle(getString(R.string.settings_numia_language))
            termsOfUseText.setTitle(getString(R.string.terms_of_use_settings))
            confedentionalText.setTitle(getString(R.string.confedentional))
            writeUsContainer.setTitle(getString(R.string.write_to_us))

            val counterBinding = messages.binding
            // The badge text is rewritten only when both the badge and its text are visible, and
            // it reuses the count already stored.
            if (messages.visibility == View.VISIBLE && counterBinding.messagesText.visibility == View.VISIBLE) {
                counterBinding.messagesText.text = messages.count.toString()
            }

            deleteProfile.text = getString(R.string.delete_profile)
        }
    }

    /** The support chat's unread replies on the "write to us" badge, while the view lives. */
    fun observeRefresh() {
        refreshSource().count.observe(viewLifecycleOwner) { refresh(it) }
    }

    fun refresh(t: Int) {
        // Passes the observed count to the badge unchanged.
        binding.messages.setCount(t)
    }

    override fun onBackPressed() {
        androidx.navigation.fragment.NavHostFragment.findNavController(this).popBackStack()
    }

    override fun createViewModel(): SessionManager {
        // Uses the app-wide store owner whenever AppStateHolder has an instance, so the
        // SessionManager can outlive this fragment. Without one, the model is scoped to this
        // fragment.
        var owner: ViewModelStoreOwner = this
        if (AppStateHolder.instance != null) {
            owner = AppStateHolder.storeOwner()
        }
        val factory = AppViewModelFactory(5)
        val store = owner.viewModelStore
        // Owners that provide no default extras get CreationExtras.Empty.
        val extras = if (owner is HasDefaultViewModelProviderFactory) owner.defaultViewModelCreationExtras else androidx.lifecycle.viewmodel.CreationExtras.Empty
        val provider = ViewModelProvider(store, factory, extras)
        val modelClass = SessionManager::class
        val key = modelClass.qualifiedName
            ?: throw IllegalArgumentException("Local and anonymous classes can not be ViewModels")
        // The key follows ViewModelProvider's default key format, so a plain
        // provider[SessionManager::class] lookup on the same store returns this same instance.
        return provider["androidx.lifecycle.ViewModelProvider.DefaultKey:$key", modelClass]
    }

}
