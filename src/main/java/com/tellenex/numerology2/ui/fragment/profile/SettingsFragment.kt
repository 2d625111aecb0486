/*
 * Drives the profile settings screen, which shows the user's name with an avatar or zodiac image
 * and offers a language choice, music and click-sound switches, and links that log analytics
 * events or navigate. The view model comes from a shared store through a factory that builds only
 * ProfileViewModel, and is cached in ViewModelHelper. initView wires the click listeners and
 * switches, while onSetObservers sets the language buttons and feeds the views from the user flow,
 * userInfo, the purchase flow and the message count. Choosing a language rewrites the activity's
 * resource locale and re-sets every label. onStart restores the language section's expand state
 * and restarts a delayed collector that keeps the name current.
 */
package com.tellenex.numerology2.ui.fragment.profile

import analytics.Analytics
import analytics.AnalyticsScreen
import android.animation.ObjectAnimator
import android.os.Build
import android.os.Bundle
import android.os.LocaleList
import android.view.View
import android.view.animation.LinearInterpolator
import android.widget.CompoundButton
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.tellenex.core.databinding.SettingsFragmentBinding
import com.tellenex.numerology2.R
import com.tellenex.numerology2.ui.activity.MainActivity
import com.tellenex.numerology2.ui.base.VMBaseFragment
import common.AppPreferences
import common.MusicPlayer
import di.HomePageComponentHolder
import com.tellenex.core.ext.setClickListener
import images.AvatarImageSize
import images.ZodiacImageSize
import images.getSign
import images.getSignImgId
import java.util.Locale
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import unnamed.Logs
import utils.ViewModelHelper
import utils.setTextAnimated
import unnamed.FragmentViewBindingDelegate
import viewmodel.ProfileViewModel

class SettingsFragment : VMBaseFragment<ProfileViewModel>() {
    /**
     * Kept on the fragment rather than the view, so onStart can restore the language section's
     * expanded or collapsed state after the view is rebuilt.
     */
    private var EXPAND_STATE = false
    /**
     * Holds the name collector launched in onStart, so the next onStart can cancel it before
     * starting another.
     */
    private var userNameJob: Job? = null
    override val binding: SettingsFragmentBinding by FragmentViewBindingDelegate(SettingsFragmentBinding::class.java, null)
    /**
     * Gets its result by pushing the new locale into the activity's Resources configuration and
     * the JVM default, then re-reading every label. Steps: notify the view model, persist the
     * code, switch the resource locale, start applyLanguage, then refresh texts.
     */
    private fun changeAppLanguage(language: String) {
        viewModel.onLanguageSet()
        AppPreferences.getInstance(requireContext()).language = language
        val locale = Locale(language)
        val res = requireActivity().resources
        val dm = res.displayMetrics
        val conf = res.configuration
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            conf.setLocales(LocaleList(locale))
        } else {
            conf.setLocale(locale)
        }
        Locale.setDefault(locale)
        res.updateConfiguration(conf, dm)
        conf.setLayoutDirection(locale)
        // launch returns at once, so refreshTexts below runs without waiting for applyLanguage to
        // finish.
        lifecycleScope.launch {
            viewModel.applyLanguage(requireContext())
        }
        // The views do not reload their strings when the configuration changes, so each label is
        // set again to pick up the new locale.
        refreshTexts()
    }

    override fun provideViewModel(): ProfileViewModel {
        ViewModelHelper.getStoreOwner()
        val owner = ViewModelHelper.getStoreOwner()
        // The factory only runs when the owner's store has no ProfileViewModel yet; otherwise get
        // returns the existing instance. Any other requested class throws
        // IllegalArgumentException.
        val viewModel = ViewModelProvider(owner, object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                if (modelClass != ProfileViewModel::class.java) {
                    throw IllegalArgumentException("Unexpected argument: $modelClass")
                }
                return HomePageComponentHolder.homePageComponent.provideProfileViewModel() as T
            }
        }).get(ProfileViewModel::class.java)
        // Cache the created view model by its class
        ViewModelHelper.viewModels[ProfileViewModel::class.java] = viewModel
        return viewModel
    }

    private fun initLanguageRB() {
        binding.apply {
            // Any stored value other than "ru", including an unset one, checks English.
            if (AppPreferences.getInstance(requireContext()).language == "ru") {
                ruRadioButton.isChecked = true
            } else {
                enRadioButton.isChecked = true
            }
            // The listener is attached after the initial check, so restoring the saved language
            // does not call changeAppLanguage. For example, a stored "ru" checks ruRadioButton
            // silently, and a later tap on English calls changeAppLanguage("en").
            langRadioGroup.setOnCheckedChangeListener { _, checkedId ->
                when (checkedId) {
                    enRadioButton.id -> changeAppLanguage("en")
                    ruRadioButton.id -> changeAppLanguage("ru")
                    else -> {}
                }
            }
        }
    }


    private fun initSW() {
        binding.apply {
            // The saved state is applied before the listener is attached, so opening the screen
            // neither rewrites the preference nor starts or stops music.
            musicSwitch.isChecked = AppPreferences.getInstance(requireContext()).isMusicNeeded
            musicSwitch.setOnCheckedChangeListener { _: CompoundButton?, isChecked: Boolean ->
                AppPreferences.getInstance(requireContext()).preferences!!
                    .edit()
                    .putBoolean("IS_MUSIC_NEED", isChecked)
                    .apply()
                val musicPlayer = MusicPlayer.getInstance(requireContext())
                if (isChecked) {
                    // Turning music on starts the shared player's MediaPlayer directly. Turning it
                    // off goes through stopMusic.
                    musicPlayer.mediaPlayer.start()
                } else {
                    musicPlayer.stopMusic()
                }
            }
            soundsSwitch.isChecked = AppPreferences.getInstance(requireContext()).isClickNeeded
            // The sounds switch only persists the flag. Nothing else reads it in this fragment.
            soundsSwitch.setOnCheckedChangeListener { _: CompoundButton?, isChecked: Boolean ->
                AppPreferences.getInstance(requireContext()).preferences!!
                    .edit()
                    .putBoolean("IS_CLICK_NEED", isChecked)
                    .apply()
            }
        }
    }

    private fun refreshTexts() {
        binding.apply {
            // The toolbar title is set directly. The other labels change through setTextAnimated.
            toolbar.setToolbarTitle(getString(R.string.profile))
            myAccountText.setTextAnimated(getString(R.string.my_account))
            chooseUser.setTextAnimated(getString(R.string.choose_user))
            musicText.setTextAnimated(getString(R.string.music))
            soundsText.setTextAnimated(getString(R.string.sounds))
            chooseLangText.setTextAnimated(getString(R.string.settings_numia_language))
            confedentionalText.setTextAnimated(getString(R.string.confedentional))
            writeUsText.setTextAnimated(getString(R.string.write_to_us))
            numiaClubText.setTextAnimated(getString(R.string.settings_numia_club))
        }
    }

    /**
     * Records the state before animating, so a later onStart can replay it. The apply argument is
     * the arrow rotation time in milliseconds: 300 for taps and 0 when onStart restores the state.
     */
    private fun setLangExpandState(expand: Boolean, apply: Long = 300) {
        EXPAND_STATE = expand
        if (expand) {
            // The layout is always told to animate. Only the arrow's animation time depends on
            // apply.
            binding.langExpandableLayout.setExpanded(true, true)
        } else binding.langExpandableLayout.setExpanded(false, true)
        applyAnim(expand, apply)
    }

    override fun initView() {
        super.initView()
        binding.apply {
            toolbar.apply {
                setClickListener {
                    // Handled by the NavController extension g.
                    this@SettingsFragment.findNavController()
                        .g()
                }
            }
            myAccountText.apply {
                setClickListener {
                    Analytics.logEvent(
                        ViewModelHelper.getRootContext(this@SettingsFragment),
                        AnalyticsScreen.PROFILE_SETTINGS
                    )
                }
            }
            confedentionalText.apply {
                setClickListener {
                    // The privacy-and-terms destination gets isPrivacyPolicy set to true.
                    this@SettingsFragment.findNavController().navigate(
                        R.id.to_privacy_and_terms,
                        Bundle().apply {
                            putBoolean("isPrivacyPolicy", true)
                        })
                }
            }
            chooseUser.apply {
                setClickListener {
                    Logs.log("Переход в выбор пользователя")
                    Analytics.logEvent(
                        ViewModelHelper.getRootContext(this@SettingsFragment),
                        AnalyticsScreen.CHOOSE_USER
                    )
                }
            }
            numiaClubBtn.setClickListener {
                Analytics.logEvent(
                    ViewModelHelper.getRootContext(this@SettingsFragment),
                    AnalyticsScreen.BILLING
                )
            }
            profileImage.setClickListener {
                Analytics.logEvent(
                    ViewModelHelper.getRootContext(this@SettingsFragment),
                    AnalyticsScreen.PROFILE_SETTINGS
                )
            }
            profileZodiakImage.setClickListener {
                Analytics.logEvent(
                    ViewModelHelper.getRootContext(this@SettingsFragment),
                    AnalyticsScreen.PROFILE_SETTINGS
                )
            }
            chooseLangBtn.apply {
                setClickListener {
                    // The toggle follows the layout's own isExpanded rather than EXPAND_STATE.
                    // setLangExpandState then brings both into line.
                    if (langExpandableLayout.isExpanded) {
                        setLangExpandState(false)
                    } else {
                        setLangExpandState(true)
                    }
                }
            }
            initSW()
        }
    }

    private fun applyAnim(expand: Boolean, duration: Long) {
        // Expanding turns the arrow from 0 to 90 degrees and collapsing turns it back from 90 to
        // 0. Each run starts from a fixed angle rather than the arrow's current rotation.
        val rotate = if (expand) ObjectAnimator.ofFloat(
            binding.chooseLangArrow,
            View.ROTATION,
            0f,
            90f
        ) else ObjectAnimator.ofFloat(binding.chooseLangArrow, View.ROTATION, 90f, 0f)
        rotate.interpolator = LinearInterpolator()
        // A duration of 0 places the arrow at its end angle at once.
        rotate.setDuration(duration).start()
    }

    override fun onSetObservers() {
        super.onSetObservers()
        // Runs before the flows are collected, so the radio buttons reflect the stored language as
        // soon as observers are set.
        initLanguageRB()
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.userFlowProvider.getUserFlow().collect {
                binding.userName.text = it.name

                val sign = getSign(it.day, it.month, requireContext())
                // Each user emission drops the earlier userInfo observer before adding a new one.
                // This keeps one observer, which closes over the sign computed for the latest
                // birth day and month.
                viewModel.userInfo.removeObservers(viewLifecycleOwner)
                viewModel.userInfo.observe(viewLifecycleOwner) { userState ->
                    if (userState.profile.user.avatar == 0) {
                        binding.profileZodiakImage.setActualImageResource(
                            sign.getSignImgId(ZodiacImageSize.MAIN_BIG, requireContext())
                        )
                        binding.profileZodiakImage.visibility = View.VISIBLE
                        binding.profileImage.visibility = View.GONE
                    } else {
                        binding.profileImage.setImageURI(
                            viewModel.getAvatarUrl(
                                userState.profile.user.avatar, AvatarImageSize.BIG
                            )
                        )
                        binding.profileZodiakImage.visibility = View.GONE
                        binding.profileImage.visibility = View.VISIBLE
                    }
                    // The progress indicator is hidden after either branch, once the first
                    // userInfo value arrives.
                    binding.avatarProgress.visibility = View.GONE
                }
            }
            (requireActivity() as MainActivity).getIsProductBuy().collect {
                // A false value leaves the club button and divider as they are. Only true hides
                // them.
                if (it) {
                    binding.numiaClubBtn.visibility = View.GONE
                    binding.numiaClubDivider.visibility = View.GONE
                }
            }
            // The message counter is observed with the view's lifecycle, so updates stop when the
            // view is destroyed.
            viewModel.newMessagesCount.observe(viewLifecycleOwner) {
                binding.newMessagesCounter.setCount(it)
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // A duration of 0 snaps the arrow to the saved state without visible rotation.
        setLangExpandState(EXPAND_STATE, 0)
        try {
            // The previous collector is cancelled first, so repeated starts never leave two
            // coroutines writing the name.
            userNameJob?.cancel()
            userNameJob = lifecycleScope.launch {
                // Waits 200 ms, then keeps the user name in sync until the next onStart.
                delay(200)
                viewModel.userFlowProvider.getUserFlow().collect {
                    binding.userName.text = it.name
                }
            }
        } catch (ignore: Exception) {
        }
    }

}
