package com.tellenex.numerology2.ui.fragment.settings

import unnamed.TarotComponentHolder
import unnamed.ResearchComponentHolder
import unnamed.BillingComponentHolder
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.lifecycleScope
import unnamed.ContextComponentHolder
import unnamed.LoggerProvider
import android.animation.ObjectAnimator
import android.content.pm.PackageManager
import android.os.Build
import android.view.View
import android.view.animation.LinearInterpolator
import androidx.core.content.edit
import com.tellenex.core.databinding.SettingsFragmentBinding
import com.tellenex.core.view.custom.settings.SettingsItemView
import com.tellenex.core.view.custom.settings.SettingsSwitchView
import com.tellenex.numerology2.R
import com.tellenex.numerology2.ui.activity.MainActivity
import java.util.Locale
import unnamed.AppStateHolder as ActivityOwner
import unnamed.AppContextProvider
import unnamed.AppSettings
import unnamed.AppStateHolder
import unnamed.AppUtils
import unnamed.AvatarSource
import unnamed.BaseViewModelFragment2 as BaseViewModelFragment
import com.tellenex.numerology2.ui.base.BaseViewModel as ChatContext
import unnamed.Checks
import unnamed.Checks2
import unnamed.ComponentRegistry
import unnamed.ConditionalCoroutine
import unnamed.AppContextProvider as ContextProvider
import unnamed.DateFormats
import unnamed.DateFormatter
import androidx.lifecycle.HasDefaultViewModelProviderFactory as DefaultFactoryHolder
import unnamed.DefaultFactoryProducer
import unnamed.DimenUtils
import kotlinx.coroutines.Dispatchers
import unnamed.NoOpRouter as EmptyRouter
import unnamed.ErrorLogger
import unnamed.ExpertComponentHolder
import unnamed.FeatureFlags
import unnamed.FragmentOwnerProducer
import unnamed.HoroscopeScreenType
import unnamed.ViewModelFactory2 as InitializerFactory
import unnamed.Language
import unnamed.LanguageRadioListener
import unnamed.Launcher
import unnamed.LazyState
import unnamed.MessageInput
import unnamed.MultiStepSuspendTask2
import unnamed.NetworkState
import unnamed.NoInternetViews
import unnamed.NotificationsCheckedListener
import unnamed.ProfileClickAction
import unnamed.ProfileRefreshTask
import unnamed.RefreshSource
import unnamed.Refreshable
import unnamed.RequestCallback
import unnamed.ResearchViewModel
import unnamed.AppStateHolder as ScopeHolder
import unnamed.SettingsAction
import unnamed.SettingsLazyInitializer
import unnamed.SettingsSwitchListener
import unnamed.SettingsViewModel
import unnamed.SharedSettingsViewModel
import unnamed.SharedViewModelLazy
import androidx.lifecycle.ViewModelStoreOwner as StoreOwner
import unnamed.ViewClicks as StreamReader
import unnamed.SupportChatResetter
import unnamed.SuspendTask
import unnamed.SuspendWorker
import unnamed.SyncRequest
import unnamed.FragmentViewBindingDelegate as ViewBindingProperty
import unnamed.ViewClicks as ViewHelper
import androidx.lifecycle.ViewModelProvider as ViewModelProviderImpl
import unnamed.ViewUtils2

class SettingsFragment : BaseViewModelFragment<SettingsViewModel>(), Refreshable {

    companion object {

        @JvmStatic
        fun openProfileSettings() {
            // When offline, the no-internet view is shown and no navigation happens.
            if (NetworkState.isOffline()) {
                NoInternetViews.show()
                return
            }
            // If the router cannot be obtained, the error is logged and EmptyRouter is used
            // instead. A failure while logging is swallowed as well, so navigate is still called.
            val router: RequestCallback = try {
                ContextComponentHolder.contextComponent.activity() as RequestCallback
            } catch (e: Exception) {
                try {
                    ErrorLogger.log(LoggerProvider.logger(), "getRouter", e)
                } catch (e1: Throwable) {
                    // a failure while logging is ignored
                }
                EmptyRouter.instance
            }
            RequestCallback.start(router, HoroscopeScreenType.PROFILE_SETTINGS, null, 6)
        }
    }

    /**
     * This holds whether the language options are expanded. setImmersiveState updates it, and W
     * reapplies it.
     */
    var isImmersive = false

    val refreshSourceLazy = LazyState(SettingsLazyInitializer(this, 1))
    val auxiliaryLazy = LazyState(SettingsLazyInitializer(this, 2))
    val sharedViewModelLazy = SharedViewModelLazy(
        SharedSettingsViewModel::class,
        FragmentOwnerProducer(this, 0),
        DefaultFactoryProducer(7),
        FragmentOwnerProducer(this, 1)
    )
    val supportChatResetterLazy = LazyState(SettingsLazyInitializer(this, 0))
    override val binding: SettingsFragmentBinding by ViewBindingProperty(SettingsFragmentBinding::class.java, false, null)

    fun onProfileChanged(state: MessageInput) {
        applyProfile(
            name = state.name,
            day = state.day,
            month = state.month,
            year = state.year,
            hours = state.hours,
            minutes = state.minutes,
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
        binding.profilePerson.personBinding.nameText.text = name
        // Null hours or minutes count as 0, so 00:00 reads as "no time given". For example,
        // hours=null and minutes=30 still shows a time.
        val isTime = (hours ?: 0) != 0 || (minutes ?: 0) != 0
        // A missing prefs object counts as no saved time configuration.
        val wasTimeConf = AppSettings.session.preferences().prefs?.getBoolean("WAS_BIRTH_TIME_CONFIG", false) ?: false
        val date = DateFormatter.formatDate(
            AppContextProvider.appContext(),
            day,
            month,
            year,
            true
        )
        // When no time is shown, the date text still ends with "\n" and the time line stays blank.
        val time = if (isTime || wasTimeConf) DateFormatter.formatTime(hours, minutes) else ""
        val personBinding = binding.profilePerson.personBinding
        ViewUtils2.applyText(personBinding.dateText, "$date\n$time")
        ViewUtils2.applyText(personBinding.placeText, place.orEmpty())
    }

    override fun setupObservers() {
        AppStateHolder.launchWhenStarted(this, MultiStepSuspendTask2(this, null, 18))
        observeRefresh()
    }

    fun setImmersiveState(fillScreenView: Boolean, durationAnimation: Long) {
        isImmersive = fillScreenView
        when (fillScreenView) {
            true -> {
                // The expansion is animated only when the duration is positive.
                binding.languageOptionsContainer.setExpanded(true, durationAnimation > 0)
            }
            false -> {
                binding.languageOptionsContainer.setExpanded(false, durationAnimation > 0)
            }
        }
        // Expanding rotates the arrow from 0 to 90 degrees, and collapsing rotates it back. With a
        // duration of 0 it jumps straight to the end angle.
        val start = if (fillScreenView) 0.0f else 90.0f
        val end = if (!fillScreenView) 0.0f else 90.0f

        val rotate = ObjectAnimator.ofFloat(binding.languageItem.itemBinding.arrowIcon, View.ROTATION, start, end).apply {
            interpolator = LinearInterpolator()
            duration = durationAnimation
        }

        rotate.start()
    }

    override fun onStop() {
        // The listener is detached first, so later changes to the switch during the base call do
        // not reach the notifications handler.
        binding.notificationsSwitch.switchBinding.switchButton.setOnCheckedChangeListener(null)
        super.onStop()
    }

    override fun onResume() {
        super.onResume()
        val session = AppSettings.session

        binding.notificationsSwitch.apply {
            // State restored from the parent hierarchy would overwrite the value set from
            // preferences below.
            switchBinding.switchButton.isSaveFromParentEnabled = false
            // Below API 33 only the stored preference is used. From 33 on, the first run copies
            // the POST_NOTIFICATIONS grant into the preference. The "targ33_" flag makes that copy
            // happen once only.
            val isNotificationsEnabled = if (Build.VERSION.SDK_INT < 33) {
                session.preferences().isNotificationsEnabled()
            } else {
                val storage = ContextProvider.storage
                if (storage.flags().getFlag("targ33_")) {
                    session.preferences().isNotificationsEnabled()
                } else {
                    // on first run with target 33 the stored value follows the runtime permission
                    val granted = ScopeHolder.checkSelfPermission(
                        AppContextProvider.appContext(), "android.permission.POST_NOTIFICATIONS"
                    ) == PackageManager.PERMISSION_GRANTED
                    session.preferences().setNotificationsEnabled(granted)
                    storage.flags().putFlag("targ33_", true)
                    granted
                }
            }
            setChecked(isNotificationsEnabled)
        }
        // The listener is attached after setChecked, so setting the initial value does not reach
        // the handler.
        binding.notificationsSwitch.setOnCheckedChangeListener(NotificationsCheckedListener(this))
        binding.notificationsSwitch.setOnTouchListener(StreamReader.touchListener)

        binding.musicSwitch.apply {
            // This throws if prefs is null. Music defaults to on when the key is absent.
            val prefs = session.preferences().prefs!!
            setChecked(prefs.getBoolean("IS_MUSIC_NEED", true))
            setOnCheckedChangeListener(SettingsSwitchListener(0))
            setOnTouchListener(StreamReader.touchListener)
        }

        binding.soundsSwitch.apply {
            setChecked(session.preferences().isSoundEnabled())
            setOnCheckedChangeListener(SettingsSwitchListener(1))
            setOnTouchListener(StreamReader.touchListener)
        }
    }

    override fun W() {
        E = true
        // The last expanded state is reapplied without animation.
        setImmersiveState(isImmersive, 0)
    }

    override fun refreshSource(): RefreshSource {
        return refreshSourceLazy.value as RefreshSource
    }

    override fun setupViews() {
        binding.container.onContentReady()
        binding.container.onHostEvent(name = getString(R.string.profile), event = ::onBackPressed)

        subscribeToFlows()

        ViewHelper.setOnClick(binding.myAccountItem, ProfileClickAction(this, 23))
        ViewHelper.setOnClick(binding.profilePerson, ProfileClickAction(this, 24))
        ViewHelper.setOnClick(binding.chooseUserItem, SettingsAction(this, 4))
        ViewHelper.setOnClick(binding.languageItem, SettingsAction(this, 0))

        with(binding) {
            // the options are expanded while the saved choice is applied and collapsed again afterwards
            val wasImmersive = isImmersive
            if (!wasImmersive)
                setImmersiveState(true, 0)

            // Ordinals 0 and 1 both select the default radio. Any other ordinal returns from
            // setupViews, so nothing after this point is set up.
            when (AppSettings.session.preferences().currentLanguage().ordinal) {
                0, 1 -> {
                    defaultLanguageRadio.isChecked = true
                }
                2 -> {
                    secondLanguageRadio.isChecked = true
                }
                3 -> {
                    thirdLanguageRadio.isChecked = true
                }
                else -> {
                    Checks.noWhenBranchMatched()
                    return
                }
            }

            defaultLanguageRadio.buttonDrawable?.setVisible(true, false)
            secondLanguageRadio.buttonDrawable?.setVisible(true, false)
            thirdLanguageRadio.buttonDrawable?.setVisible(true, false)

            defaultLanguageRadio.setOnTouchListener(StreamReader.touchListener)
            secondLanguageRadio.setOnTouchListener(StreamReader.touchListener)
            thirdLanguageRadio.setOnTouchListener(StreamReader.touchListener)

            if (!wasImmersive)
                setImmersiveState(false, 0)

            // This is attached only after the saved choice is checked, so restoring that choice
            // does not trigger the listener.
            languageRadioGroup.setOnCheckedChangeListener(LanguageRadioListener(binding, this@SettingsFragment))

            ViewHelper.setOnClick(privacyPolicyItem, ProfileClickAction(this@SettingsFragment, 21))
            ViewHelper.setOnClick(termsOfUseItem, ProfileClickAction(this@SettingsFragment, 22))
            versionText.text = "2.9.2"

            ViewHelper.setOnClick(writeToUsItem, SettingsAction(this@SettingsFragment, 1))
            ViewHelper.setOnClick(deleteProfileButton, SettingsAction(this@SettingsFragment, 5))
        }
    }

    /**
     * The language is stored first, so the tasks launched below and the activity recreation read
     * the new value.
     */
    fun onLanguageSelected(l: Language) {
        FeatureFlags.shouldUpdateHoroscopeList = true
        val session = AppSettings.session
        session.preferences().setLanguage(l)

        session.preferences().prefs?.edit {
            // The enum name is stored here, not l.code.
            putString("EXPERT_LOCATION_LOCALE_CODE", l.name)
        }

        val sharedViewModel = sharedViewModelLazy.value as SharedSettingsViewModel
        Launcher.launch(sharedViewModel.viewModelScope, null, null, SuspendTask(sharedViewModel, l, null, 20), 3)
        val resetter = supportChatResetterLazy.value as SupportChatResetter
        Launcher.launch(resetter.viewModelScope, null, null, SyncRequest(resetter, l, null, 2), 3)
        val settingsViewModel = viewModel
        Launcher.launch(settingsViewModel.viewModelScope, null, null, ProfileRefreshTask(settingsViewModel, null, 4), 3)

        val chatRepository = ExpertComponentHolder.expertComponent.chatMessageRepository()
        // Cached chats and expert data were loaded in the old language. They are dropped so they
        // reload.
        chatRepository.messages.clear()
        chatRepository.chats.clear()
        val expertRepository = ExpertComponentHolder.expertComponent.expertRepository()
        expertRepository.loaded = false
        expertRepository.loading = false
        Launcher.launch(Dispatchers.scope, null, null, ConditionalCoroutine(expertRepository, null, 1), 3)

        ResearchViewModel.reload(ResearchComponentHolder.researchComponent.researchRepository().cache(), false, 3)
        TarotComponentHolder.tarotComponent.tarotRepository().cache().clear()

        // The locale is applied to both the current and the application context, so either one
        // resolves strings in the new language.
        val locale = Locale(l.code)
        AvatarSource.applyLocale(locale, AppContextProvider.currentContext())
        AvatarSource.applyLocale(locale, AppContextProvider.appContext())

        session.preferences().prefs?.edit {
            putBoolean("UPDATE_SYSTEM_PER_APP_LOCALE", true)
        }

        // Cached components are discarded so they are rebuilt with the new locale.
        ComponentRegistry.components.clear()
        ComponentRegistry.instances.clear()

        val noInternet = NoInternetViews.binding
        // The no-internet view may already exist. Its texts are re-read so they follow the new
        // language.
        if (noInternet != null) {
            ViewUtils2.setLabel(
                noInternet.titleView,
                AppContextProvider.appContext().getString(R.string.no_internet_connection_title)
            )
            ViewUtils2.setLabel(
                noInternet.descriptionView,
                AppContextProvider.appContext().getString(R.string.no_internet_connection_description)
            )
        }

        // Only a MainActivity host is recreated. Otherwise only the titles below are refreshed in
        // place.
        val activity = w() as? MainActivity
        if (activity != null) {
            AppUtils.recreate(activity)
        }

        Launcher.launch(this.lifecycleScope, null, null, SuspendWorker(this, l, null, 11), 3)

        BillingComponentHolder.billingComponent.billingRepository()

        // These titles are set again from resources so the current view shows the new language
        // without waiting for recreation.
        with(binding) {
            container.setToolbarTitle(getString(R.string.profile))
            SettingsItemView.setTitle(myAccountItem, getString(R.string.my_account))
            SettingsItemView.setTitle(chooseUserItem, getString(R.string.choose_user))
            SettingsSwitchView.setTitle(musicSwitch, R.string.music)
            SettingsSwitchView.setTitle(soundsSwitch, R.string.sounds)
            SettingsSwitchView.setTitle(notificationsSwitch, R.string.notifications)
            SettingsItemView.setTitle(languageItem, getString(R.string.settings_numia_language))
            SettingsItemView.setTitle(termsOfUseItem, getString(R.string.terms_of_use_settings))
            SettingsItemView.setTitle(privacyPolicyItem, getString(R.string.confedentional))
            SettingsItemView.setTitle(writeToUsItem, getString(R.string.write_to_us))

            val counterBinding = newMessagesCounter.counterBinding
            // The count is rewritten only while both the counter and its text are visible.
            if (newMessagesCounter.visibility == View.VISIBLE && counterBinding.countText.visibility == View.VISIBLE) {
                ViewUtils2.setLabel(counterBinding.countText, newMessagesCounter.currentCount.toString())
            }

            ViewUtils2.setLabel(deleteProfileButton, getString(R.string.delete_profile))
        }
    }

    override fun refresh(t: Int) {
        binding.newMessagesCounter.setCount(t)
    }

    override fun onBackPressed() {
        DateFormats.of(this).back()
    }

    /**
     * When the main activity exists, the view model is taken from the activity store, so it
     * outlives this fragment. Otherwise the fragment's own store is used.
     */
    override fun createViewModel(): SettingsViewModel {
        var owner: StoreOwner = this
        if (AppStateHolder.instance != null) {
            owner = AppStateHolder.storeOwner()
        }
        val factory = InitializerFactory(5)
        val store = owner.viewModelStore
        val extras = if (owner is ActivityOwner) owner.defaultViewModelCreationExtras else androidx.lifecycle.viewmodel.CreationExtras.Empty
        val provider = ViewModelProviderImpl(store, factory, extras)
        val modelClass = SettingsViewModel::class
        // Local and anonymous classes have no qualified name and are rejected.
        val key = modelClass.qualifiedName
            ?: Checks2.throwIllegalArgument("Local and anonymous classes can not be ViewModels")
        // The key follows ViewModelProvider's default-key format, so it resolves to the same
        // instance a plain get would return.
        return provider["androidx.lifecycle.ViewModelProvider.DefaultKey:$key", modelClass] as SettingsViewModel
    }

}
