/*
 * Shows one horoscope period inside a pager, chosen by the "horo_tab_text" argument, either as
 * text or, when "horo_tab_blurred" is set and blurData reports it locked, as a payment card.
 * onSetObservers drives everything: it sets the title, then loads content, either straight from
 * contentData for "horo_today" or through the period's own LiveData for the other types. It also
 * fills the expert banner from a flow keyed by the same type. Both view models come from the
 * shared store owner when one exists, otherwise from the fragment itself. Each change in content
 * or visibility is reported to the parent PagerOwner by tag so it can re-measure the page.
 */
package com.tellenex.numerology2.ui.viewpagerFragments

import android.view.View
import android.webkit.URLUtil
import androidx.core.content.res.ResourcesCompat
import androidx.core.graphics.ColorUtils
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import appcontext.getAppContext
import unnamed.HomePageComponentHolder.homePageComponent
import com.tellenex.chats.model.ExpertInfo
import com.tellenex.core.databinding.ItemHoroscopeTabsPageBinding
import com.tellenex.core.ext.launchWhenStarted as launchInLifecycle
import com.tellenex.core.ext.localizedDateFormat
import unnamed.AppStateHolder.storeOwner as requireSharedViewModelOwner
import com.tellenex.core.ext.resolveColor
import com.tellenex.core.ext.setBackgroundTint
import com.tellenex.core.ext.setClickListener
import com.tellenex.core.ext.setTextColorCompat
import unnamed.AppStateHolder.instance as sharedViewModelOwner
import com.tellenex.core.model.Horoscopes
import com.tellenex.core.model.Zodiac
import com.tellenex.numerology2.R
import com.tellenex.numerology2.ui.base.VMBaseFragment
import com.tellenex.numerology2.ui.fragment.billing.BillingRouter
import com.tellenex.numerology2.ui.fragment.dashboardPage.DashboardRouter
import com.tellenex.numerology2.ui.fragment.homepage.ExpertFragment
import components.achievementComponent
import unnamed.ContextComponentHolder.contextComponent
import unnamed.ExpertComponentHolder.expertComponent
import features.FeatureFlag
import unnamed.FeatureToggleComponentHolder.featureToggleComponent
import jsonutils.getErrorState
import jsonutils.isNoChatInfo
import navigation.FragmentAnalytics
import pager.PagerOwner
import unnamed.BillingComponentHolder.billingComponent
import prefs.AppPreferences
import router.AnalyticsLogger
import unnamed.HoroscopeScreenType
import session.SessionState
import sessionflow.SessionStarter
import uikit.ButtonTextFactory
import unnamed.ImageSize
import unnamed.FragmentViewBindingDelegate
import viewmodels.ExpertViewModel
import viewmodels.HoroscopeState
import viewmodels.HoroscopeTabViewModel
import zodiac.ZodiacColorType
import zodiac.ZodiacResources
import org.json.JSONException
import org.json.JSONObject
import java.util.Calendar

class HoroscopeTabFragment : VMBaseFragment<HoroscopeTabViewModel>(), DashboardRouter.RouterProvider {

    /**
     * Scoped to the shared owner when sharedViewModelOwner is non-null, so all tabs share one
     * expert view model; otherwise it lives only as long as this fragment.
     */
    private val expertsViewModel: ExpertViewModel by lazy {
        ViewModelProvider(
            if (sharedViewModelOwner != null) requireSharedViewModelOwner() else this,
            object : ViewModelProvider.Factory {
                override fun <T : ViewModel> create(modelClass: Class<T>): T {
                    // The factory serves only ExpertViewModel; a request for any other class
                    // throws instead of returning a wrongly typed instance.
                    if (modelClass != ExpertViewModel::class.java) {
                        throw IllegalArgumentException("Unexpected argument: $modelClass")
                    }
                    return expertComponent.expertsViewModelFactory()
                        .create() as T
                }
            },
        ).get(ExpertViewModel::class.java)
    }

    override val billingRouter: BillingRouter by lazy {
        BillingRouter(this)
    }

    override val binding: ItemHoroscopeTabsPageBinding by FragmentViewBindingDelegate(
        ItemHoroscopeTabsPageBinding::class.java,
        false,
        null,
    )

    companion object {
        // Every lookup in this class reads these two keys. Expected text values are "horo_today",
        // "horo_tomorrow", "horo_week", "horo_month" and "horo_year".
        fun createInstance(text: String, isBlurred: Boolean): HoroscopeTabFragment {
            return HoroscopeTabFragment().apply {
                arguments = bundleOf(
                    "horo_tab_text" to text,
                    "horo_tab_blurred" to isBlurred,
                )
            }
        }
    }

    private val pagerOwner: PagerOwner?
        get() = parentFragment as? PagerOwner

    /**
     * Returns null instead of letting an exception from the binding delegate escape. The posted
     * callback in checkAchievementGot uses it because that callback may run after the view is
     * gone.
     */
    private val safeBinding: ItemHoroscopeTabsPageBinding?
        get() = runCatching { binding }.getOrNull()


    override val fragmentRouter: AnalyticsLogger
        get() = FragmentAnalytics.get(this)

    override fun initView() {
        super.initView()
        // Tells the parent pager in turn that the child exists, that it should size to its
        // content, and that its content changed.
        pagerOwner?.onChildFragmentCreated(tag)
        pagerOwner?.requestWrapContent(tag)
        pagerOwner?.onChildFragmentContentChanged(tag)
    }

    override fun onResume() {
        super.onResume()
        pagerOwner?.onChildFragmentResumed(tag)
        checkAchievementGot()
        // onResume can run before the view model is set up, and setOrClearBlur reads viewModel.
        if (isViewModelInitialized()) {
            setOrClearBlur()
        }
    }

    /**
     * Posted to the banner so it runs after the current layout pass. The achievement container
     * shows only if this section is not yet in achievedSections and the RATING flag is on. The
     * pager is then asked to re-wrap, because the visibility change alters the page height.
     */
    private fun checkAchievementGot() {
        arguments?.getString("horo_tab_text")?.let { type ->
            binding.expertBanner.post {
                val appAchievements = achievementComponent.achievementManager
                val section = Horoscopes(type)
                val showAchievement = !appAchievements.achievedSections.contains(section) &&
                        featureToggleComponent.featureToggles.isEnabled(FeatureFlag.RATING)
                safeBinding?.run {
                    expertBanner.binding.expertAchievementContainer.isVisible = showAchievement
                }
                pagerOwner?.requestWrapContent(tag)
                pagerOwner?.onChildFragmentContentChanged(tag)
            }
        }
    }

    /**
     * Same owner choice as expertsViewModel, written with the condition inverted; the factory
     * builds only HoroscopeTabViewModel.
     */
    override fun provideViewModel(): HoroscopeTabViewModel {
        return ViewModelProvider(
            if (sharedViewModelOwner == null) this else requireSharedViewModelOwner(),
            object : ViewModelProvider.Factory {
                override fun <T : ViewModel> create(modelClass: Class<T>): T {
                    if (modelClass != HoroscopeTabViewModel::class.java) {
                        throw IllegalArgumentException("Unexpected argument: $modelClass")
                    }
                    return homePageComponent.createHoroscopeViewModel() as T
                }
            },
        ).get(HoroscopeTabViewModel::class.java)
    }

    override fun onSetObservers() {
        super.onSetObservers()
        // Blur state and the payment button are set before any data arrives, so the first frame
        // already shows the locked or unlocked layout.
        setOrClearBlur()
        configurePayment()
        viewModel.contentData.observe(viewLifecycleOwner) {
            setOrClearBlur()
            // Clearing tvMain is required, because loadContent returns early while tvMain holds
            // any text; without this, a new contentData value would never reach the today tab.
            if (arguments?.getString("horo_tab_text") == "horo_today") {
                binding.tvMain.text = ""
                loadContent("horo_today")
            }
            val hostActivity = contextComponent.activity()
            // A missing response or zodiacInt falls back to the value 1.
            val zodiac = Zodiac.fromServerResponse(
                viewModel.contentData.value?.response?.zodiacInt ?: 1
            )
            val iconRes = ZodiacResources.getZodiacIcon(
                hostActivity,
                ZodiacColorType.WHITE_NEON,
                zodiac,
            )
            binding.paymentContainer.setIcon(
                ResourcesCompat.getDrawable(hostActivity.resources, iconRes, null)
            )
        }
        // Runs only while the lifecycle is started. If no text argument exists, nothing is
        // collected and the banner stays untouched.
        launchInLifecycle {
            val horoscopeText = arguments?.getString("horo_tab_text") ?: return@launchInLifecycle
            expertsViewModel.getExpertByHoroscopeType(horoscopeText).collect { expert ->
                if (expert == null) {
                    binding.expertBanner.setNoExpert(R.string.expert_start_session)
                } else {
                    val imageUrl = expertsViewModel.getExpertAvatar(
                        expert.avatarUrl,
                        expert.id ?: 0,
                        ImageSize.MEDIUM,
                    )
                    val expertBinding = binding.expertBanner.binding
                    expertBinding.expertName.text = expert.name
                    // Any string that URLUtil rejects, for example an empty one, shows the bundled
                    // dashboard_expert drawable instead.
                    if (URLUtil.isValidUrl(imageUrl)) {
                        expertBinding.imageExpert.setImageURI(imageUrl)
                    } else {
                        expertBinding.imageExpert.setActualImageResource(
                            com.tellenex.core.R.drawable.dashboard_expert
                        )
                    }
                }
                // Listeners are attached even when expert is null; goToExpert then returns without
                // navigating.
                binding.expertBanner.setExpertActionListener {
                    goToExpert(expert)
                }
                // Starts a session for this horoscope section before opening the expert screen.
                binding.expertBanner.binding.expertAchievementCta.setClickListener {
                    SessionStarter.start(
                        this@HoroscopeTabFragment,
                        Horoscopes(
                            arguments?.getString("horo_tab_text") ?: "",
                        )
                    )
                    goToExpert(expert)
                }
            }
        }

        viewModel.loadingData.observe(viewLifecycleOwner) {
            // Blurred tabs never show the progress bar. The `!!` throws if a null value is ever
            // posted.
            val isBlurred = arguments?.getBoolean("horo_tab_blurred", false) ?: false
            binding.vProgress.isVisible = it!! && !isBlurred

        }

        // A key holding null becomes the string "null", which falls to the default branches: the
        // today title and tomorrowData.
        arguments
            ?.takeIf { bundle -> bundle.containsKey("horo_tab_text") }
            ?.let { bundle ->
                val type = bundle.getString("horo_tab_text").toString()
                setupTitle(type)
                loadContent(type)
            }


    }

    /**
     * Mirrors onChildFragmentCreated from initView so the pager can drop this tag.
     */
    override fun releaseView() {
        pagerOwner?.onChildFragmentDestroyed(tag)
    }

    /**
     * Does nothing without an expert id. An unknown position defaults to 0. The expert is selected
     * first so the expert screen finds it already set.
     */
    private fun goToExpert(pinnedExpert: ExpertInfo?) {
        val expertId = pinnedExpert?.id ?: return
        val position = expertComponent.expertsRepository().getExpertPosition(expertId) ?: 0
        expertsViewModel.selectExpert(expertId, position)
        FragmentAnalytics.get(this).navigate(
            HoroscopeScreenType.EXPERT,
            ExpertFragment.createArguments(expertId),
        )
    }

    private fun loadContent(type: String) {
        // Any existing text skips the whole method, including the achievement setup below.
        if (binding.tvMain.text != "") return
        if (type == "horo_today") {
            val today = viewModel.contentData.value?.response?.horoscopeTab?.today
            val fallback: () -> String = { getString(R.string.load_horoscope_error) }
            // A null value or a JSON error payload shows the error string. Text that fails to
            // parse as JSON is shown as is: "Good day" throws JSONException and is returned
            // unchanged. Any other exception shows the error string.
            val text = try {
                if (today == null) {
                    fallback()
                } else {
                    val json = JSONObject(today)
                    if (json.isNoChatInfo() || json.getErrorState().isError) {
                        fallback()
                    } else {
                        today
                    }
                }
            } catch (e: JSONException) {
                today ?: fallback()
            } catch (e: Exception) {
                fallback()
            }
            viewModel.todayData.i(
                HoroscopeState.Content(
                    text
                )
            )

            val zodiac = Zodiac.fromServerResponse(
                viewModel.contentData.value?.response?.zodiacInt ?: 1
            )
            val zodiacTitle =
                ZodiacResources.getZodiacName(
                    contextComponent.activity(),
                    zodiac
                )
            val dateContext = contextComponent.activity()
            // Header is the zodiac name, then the date in the activity's locale (two-digit day,
            // full month name, four-digit year), then a blank line and the text.
            val date = localizedDateFormat(dateContext, "dd MMMM yyyy")
                .format(Calendar.getInstance().time)
            binding.tvMain.text = "$zodiacTitle " +
                    "($date)\n\n" +
                    text
            viewModel.loadingData.i(false)
        } else {
            setObserverForHoroscope(type)
        }

        val gotAch =
            achievementComponent.achievementManager.getAchievement(
                Horoscopes(arguments?.getString("horo_tab_text").orEmpty())
            )
        binding.expertBanner.binding.run {
            // Shown only for a positive increment. The background is the quality's bar colour at
            // alpha 180 of 255, about 70% opaque; otherwise the container is removed from layout.
            if (gotAch.increment.increment > 0) {
                achievement.setQuality(gotAch.quality, true)
                achievement.setIncrement(gotAch.increment)

                expertAchievementContainer.setBackgroundTint(
                    ColorUtils.setAlphaComponent(
                        resolveColor(binding.expertBanner, gotAch.quality.barColor), 180
                    )
                )
                expertAchievementLabel.setTextColorCompat(gotAch.quality.barTextColorInverse)
            } else {
                expertAchievementContainer.visibility = View.GONE
            }
        }
    }

    private fun setObserverForHoroscope(type: String) {
        // Unknown types read tomorrowData, matching the fallback in setupTitle only for
        // "horo_tomorrow".
        val data = when (type) {
            "horo_week" -> viewModel.weekData
            "horo_month" -> viewModel.monthData
            "horo_year" -> viewModel.yearData
            "horo_tomorrow" -> viewModel.tomorrowData
            else -> viewModel.tomorrowData
        }
        data.observe(viewLifecycleOwner) { response ->

            val str = when (response) {
                // Empty blanks the text. Error and NotFound share one message, read from the
                // application context so it does not depend on this fragment's context.
                HoroscopeState.Empty -> ""
                HoroscopeState.Error, HoroscopeState.NotFound ->
                    getAppContext().resources.getString(R.string.load_horoscope_error)
                is HoroscopeState.Content -> response.text
            }
            binding.tvMain.text = str
            setOrClearBlur()
            // New text changes the page height, so the pager is told to re-measure.
            pagerOwner?.onChildFragmentContentChanged(tag)
        }
    }

    private fun setOrClearBlur() {
        // Without the blurred key, visibility is left unchanged.
        arguments
            ?.takeIf { bundle -> bundle.containsKey("horo_tab_blurred") }
            ?.let { bundle ->
                if (bundle.getBoolean("horo_tab_blurred")) {
                    // This method runs on resume and on every data update; removing observers
                    // first keeps exactly one blurData observer attached.
                    viewModel.blurData.removeObservers(viewLifecycleOwner)
                    viewModel.blurData.observe(viewLifecycleOwner) { unblur ->
                        if (!unblur) {
                            setBlurredText()
                        } else {
                            clearBlurredText()
                        }
                    }
                } else {
                    clearBlurredText()
                }
            }
    }

    private fun setBlurredText() {
        binding.tvMain.isVisible = false
        binding.expertBanner.isVisible = false
        binding.paymentContainer.isVisible = true
    }

    private fun clearBlurredText() {
        binding.tvMain.isVisible = true
        // The banner follows the "FEATURE_SESSIONS" preference, defaulting to shown. The payment
        // card becomes INVISIBLE, not GONE, so it keeps its layout space.
        binding.expertBanner.isVisible =
            AppPreferences.getInstance().preferences!!.getBoolean("FEATURE_SESSIONS", true)
        binding.paymentContainer.visibility = View.INVISIBLE
    }

    private fun setupTitle(type: String) {
        // Anything unrecognised, including "horo_today", gets the today title and an empty
        // description.
        val title = when (type) {
            "horo_week" -> getString(R.string.your_horo_week)
            "horo_year" -> getString(R.string.your_horo_year)
            "horo_tomorrow" -> getString(R.string.your_horo_tomorrow)
            "horo_month" -> getString(R.string.your_horo_month)
            else -> getString(R.string.your_horo_today)
        }
        val description = when (type) {
            "horo_week" -> getString(R.string.your_horo_week_desc)
            "horo_year" -> getString(R.string.your_horo_year_desc)
            "horo_tomorrow" -> getString(R.string.your_horo_tomorrow_desc)
            "horo_month" -> getString(R.string.your_horo_month_desc)
            else -> ""
        }
        binding.tvMain.setTitle(title)
        binding.paymentContainer.setTitle(title)
        binding.paymentContainer.setText(description)
    }


    private fun configurePayment() {
        val contentSection =
            Horoscopes(
                arguments?.getString("horo_tab_text").orEmpty()
            )
        // Availability is read once here and only shapes the button text.
        val productAvailability = billingComponent.billingManager().checkHoroscope(contentSection)
        binding.paymentContainer.setOnActionClickListener {
            lifecycleScope.launch {
                DashboardRouter(this@HoroscopeTabFragment, lifecycleScope).navigate(contentSection)
            }
            // The tag must be one leading character followed by digits: "f2" gives 2. A null tag
            // gives 0, and a non-numeric rest makes toInt throw.
            SessionState.horoscopeTabPosition = tag?.substring(1)?.toInt() ?: 0
        }
        binding.paymentContainer.setButton(
            ButtonTextFactory.build(
                contextComponent.activity(),
                R.string.landing_cta_prefix,
                productAvailability,
            )
        )
    }
}
