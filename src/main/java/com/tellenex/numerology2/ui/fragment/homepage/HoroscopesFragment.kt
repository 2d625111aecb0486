/*
 * Fragment for the home horoscope screen, which fills a profile header, zodiac info, lucky day,
 * moon phase, retrograde planets, a biorhythm chart and teaser blocks for tarot, palmistry,
 * research and chat. initViews wires the click handlers, prepares the chart and picks the chat
 * teaser layout. createViewModel obtains a HoroscopesViewModel. observeData binds any cached
 * profile, decides whether to reload it, and then observes userViewModel. bindProfile passes the
 * response on to the lucky-day, moon and retrograde binders. biorhythmHelper is shared state:
 * initViews creates it, clearViews releases it, and bindBiorhythms draws only while it is set.
 */
package com.tellenex.numerology2.ui.fragment.homepage

import unnamed.ExpertComponentHolder
import unnamed.BillingComponentHolder
import unnamed.ContextComponentHolder
import timber.log.Timber
import actions.IndexedPlanetAction
import actions.IndexedUserAction
import actions.IndexedViewAction
import unnamed.ObserverAdapter
import android.view.View
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewmodel.CreationExtras
import appcomponents.AppComponents
import unnamed.AppContextProvider
import unnamed.BiorhythmChartHelper
import chartdata.BiorhythmChartConfig
import chartdata.BiorhythmDates
import chartdata.BiorhythmLine
import com.tellenex.core.databinding.HoroscopesFragmentBinding
import unnamed.ResourceType
import com.tellenex.core.ext.activityStoreOwner
import com.tellenex.core.ext.clickWithDebounce
import unnamed.getResourceId
import com.tellenex.core.ext.launchOnLifecycle
import com.tellenex.core.ext.localizedDateFormat
import com.tellenex.core.ext.requireActivityStoreOwner
import com.tellenex.core.ext.setTextSafe
import com.tellenex.core.ext.setupGridLayout
import com.tellenex.core.model.Biorhythm
import com.tellenex.core.model.Lunar
import com.tellenex.core.model.RetroPlanet
import com.tellenex.core.model.RetroPlanetsRoot
import com.tellenex.core.model.UserModel
import com.tellenex.core.model.Zodiac
import com.tellenex.core.view.custom.landingPageViews.LandingChatView
import com.tellenex.network.model.Lucky
import com.tellenex.network.model.horoscopePage.PlanetsRetrogradeResponse
import com.tellenex.numerology2.R
import unnamed.RequestCallback
import unnamed.HoroscopeScreenType
import com.tellenex.numerology2.navigation.router.MainTab
import unnamed.NoOpRouter
import unnamed.navigate
import com.tellenex.numerology2.ui.activity.MainActivity
import com.tellenex.numerology2.ui.fragment.dashboardPage.DashboardItemOpener
import com.tellenex.numerology2.widgets.components.refreshments.IndexedFunction
import core.CoreArrays
import core.CoreDrawables
import core.CoreIntegers
import com.tellenex.core.R.string as CoreStrings
import core.DashboardSection
import unnamed.DateFormatter
import unnamed.AppRegistry.Companion.featureFlags
import flags.AppFlags
import com.tellenex.numerology2.ui.base.BaseFragment
import horoscopes.BindingCallbacks
import horoscopes.HoroscopesAction
import horoscopes.HoroscopesFactories
import horoscopes.HoroscopesLazyInit
import horoscopes.HoroscopesMenuAction
import horoscopes.PlanetListener
import java.util.Calendar
import java.util.Date
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import landing.ChartTouchListener
import landing.ZodiacInfoClick
import unnamed.ErrorLogger
import lunar.LunarAction
import models.ExpertChatStarter
import models.HoroscopesViewModel
import models.PalmistryRepository
import models.ProfileState
import palmistry.PalmistryInjector
import unnamed.RetrogradePlanet
import presenter.LandingPresenter
import research.ResearchAction
import retro.RetrogradeBinder
import routing.RouterProvider
import unnamed.SubscriptionFeature
import toolbars.AppToolbar
import utils.registerActivityCallback
import unnamed.FragmentViewBindingDelegate
import com.tellenex.numerology2.ui.base.BaseViewModel
import zodiac.ZodiacIconStyle
import zodiac.ZodiacResources

class HoroscopesFragment :
    BaseFragment<HoroscopesViewModel>(),
    RouterProvider {

    /**
     * Nullable because clearViews releases it only when something has set it.
     */
    var presenter: LandingPresenter? = null
    /**
     * Created in initViews only when null and nulled again in clearViews, so a draw attempted
     * after clearViews is skipped rather than using a released helper.
     */
    var biorhythmHelper: BiorhythmChartHelper? = null

    override val binding: HoroscopesFragmentBinding by FragmentViewBindingDelegate(
        HoroscopesFragmentBinding::class.java,
        true,
        BindingCallbacks.horoscopesFragment
    )

    /**
     * Each lazy runs HoroscopesLazyInit with this fragment and its own index on first access;
     * dashboardLazy's value is later cast to DashboardItemOpener and spanCountLazy's value to
     * Number.
     */
    val contextLazy = lazy(HoroscopesLazyInit(this, 0))
    val routerLazy = lazy(HoroscopesLazyInit(this, 1))
    val calendar: Calendar = Calendar.getInstance()
    val spanCountLazy = lazy(IndexedFunction(22))
    val dashboardLazy = lazy(HoroscopesLazyInit(this, 2))

    companion object {

        // Call-to-action text for a landing block, built from the given prefix string
        fun Any.ctaResolver(prefixRes: Int): CharSequence =
            AppContextProvider.get().getString(prefixRes)

        // Writes the moon view directly from the lunar numbers and turns the phase number into a
        // resource name: phase 3 looks up lunar_phase_3, with lunar_phase_1 passed as the fallback
        // name. Line breaks in the resolved text are removed before it is shown.
        fun updateMoonPhase(
            fragment: HoroscopesFragment,
            day: Int,
            phase: Int,
            percent: Int
        ) {
            val moonView = fragment.binding.landingLunar.binding.moonView
            moonView.setPlatform("android")
            moonView.setDay(day)
            moonView.setPercent(percent)
            val activity = ContextComponentHolder.contextComponent.activity()
            val resources = activity.resources
            val phaseName = phase.toString()
            val text = resources.getString(
                getResourceId(activity, ResourceType.STRING, "lunar_phase_$phaseName", "lunar_phase_1")
            )
            fragment.binding.landingLunar.binding.phaseText.text = text.replace("\n", "")
        }

        // Opens the retrograde-planet info screen through the dashboard opener from dashboardLazy,
        // passing the chosen planet inside an IndexedPlanetAction.
        fun showRetroPlanetInfo(
            fragment: HoroscopesFragment,
            planet: RetrogradePlanet
        ) {
            RetroPlanet(planet.ordinal)
            (fragment.dashboardLazy.value as DashboardItemOpener).open(
                RetroPlanetsRoot,
                HoroscopeScreenType.RETROGRADE_PLANET_INFO,
                DashboardSection.RETRO_PLANETS,
                IndexedPlanetAction(21, planet)
            )
        }

        // Both branches resolve the router the same way and differ only in the screen: true opens
        // TAROT and false opens TAROT_DETAILS. If the activity is not a RequestCallback, the cast
        // failure is logged and navigation goes to NoOpRouter instead.
        fun openTarot(
            fragment: HoroscopesFragment,
            needOpenCategories: Boolean
        ) {
            var router: RequestCallback = NoOpRouter
            if (needOpenCategories) {
                // The inner try keeps a failure inside the logger itself from escaping this
                // method.
                try {
                    router = ContextComponentHolder.contextComponent.activity() as RequestCallback
                } catch (e: Exception) {
                    try {
                        ErrorLogger.log(Timber.Forest, "getRouter", e)
                    } catch (t: Throwable) {
                    }
                }
                router.navigate(HoroscopeScreenType.TAROT)
                return
            }
            try {
                router = ContextComponentHolder.contextComponent.activity() as RequestCallback
            } catch (e: Exception) {
                try {
                    ErrorLogger.log(Timber.Forest, "getRouter", e)
                } catch (t: Throwable) {
                }
            }
            router.navigate(HoroscopeScreenType.TAROT_DETAILS)
        }

        // Switches the main activity to the BIO tab. It falls back to NoOpRouter under the same
        // cast rule as the router property.
        fun openBioPage() {
            val router: RequestCallback = try {
                ContextComponentHolder.contextComponent.activity() as RequestCallback
            } catch (e: Exception) {
                try {
                    ErrorLogger.log(Timber.Forest, "getRouter", e)
                } catch (t: Throwable) {
                }
                NoOpRouter
            }
            router.selectTab(MainTab.BIO, false)
        }
    }

    /**
     * Resolved again on every read instead of being cached, so it always reflects the current
     * activity. Any exception from the lookup or the cast yields NoOpRouter, which lets callers
     * navigate without null checks.
     */
    override val router: RequestCallback
        get() {
            return try {
                ContextComponentHolder.contextComponent.activity() as RequestCallback
            } catch (e: Exception) {
                try {
                    ErrorLogger.log(Timber.Forest, "getRouter", e)
                } catch (t: Throwable) {
                }
                NoOpRouter
            }
        }

    /**
     * Does nothing unless both the response and the selected planet are present. The planet picks
     * its own periods list and title.
     */
    private fun bindRetrogradePlanet(
        planets: PlanetsRetrogradeResponse?,
        planet: RetrogradePlanet?
    ) {
        if (planets == null) return
        if (planet == null) return

        // This when has no else branch, so the compiler guarantees these three cases cover every
        // RetrogradePlanet value; adding a planet forces both whens to be extended.
        val periods = when (planet) {
            RetrogradePlanet.MERCURY -> planets.mercury
            RetrogradePlanet.VENUS -> planets.venus
            RetrogradePlanet.MARS -> planets.mars
        }
        RetrogradeBinder.bindPeriods(
            planet,
            periods,
            binding.landingRetrogradePlanets.binding.contentView,
            binding.landingRetrogradePlanets.binding.ctaView
        )

        val nameRes = when (planet) {
            RetrogradePlanet.MERCURY -> R.string.retrograde_mercury
            RetrogradePlanet.VENUS -> R.string.retrograde_venus
            RetrogradePlanet.MARS -> R.string.retrograde_mars
        }
        binding.landingRetrogradePlanets.setTitle(AppContextProvider.get().getString(nameRes))
        binding.landingRetrogradePlanets.setCtaText(RetroPlanetsRoot.ctaResolver(R.string.landing_cta_prefix))
    }

    /**
     * A null value clears the day and month and shows only the generic lucky-days description, so
     * stale numbers from an earlier bind do not remain.
     */
    private fun bindLuckyDay(lucky: Lucky?) {
        if (lucky == null) {
            val luckyBinding = binding.luckyDayContainer.binding
            setTextSafe(luckyBinding.dayText, "")
            setTextSafe(luckyBinding.monthText, "")
            luckyBinding.descriptionText.setText(CoreStrings.description_lucky_days)
            return
        }

        // Only the month comes from lucky (on day 1). The year stays the current one, and the Date is
        // used only to format the month name.
        val date = Date()
        // The day is set to 1 before the month so that the month cannot roll over. For example, on
        // 31 January, setting month 1 (February) first would normalise to March; setting day 1
        // first keeps February.
        date.date = 1
        // Date months are zero-based, so lucky.month 3 becomes 2, which "MMM" formats as the short
        // name of March in the activity's locale.
        date.month = lucky.month - 1

        val luckyDayView = binding.luckyDayContainer
        val day = lucky.day
        val month = localizedDateFormat(ContextComponentHolder.contextComponent.activity(), "MMM").format(date)
        val description = getString(R.string.description_lucky_days)
        val luckyBinding = luckyDayView.binding
        setTextSafe(luckyBinding.dayText, day.toString())
        setTextSafe(luckyBinding.monthText, month)
        setTextSafe(luckyBinding.descriptionText, description)
    }

    /**
     * Fills the header from a ProfileState and then triggers the lucky-day, moon and retrograde
     * bindings.
     */
    private fun bindProfile(data: ProfileState) {
        val response = data.response
        val header = binding.userInfoHeader
        val name = response.user.name
        header.binding.nameText.text = name
        val activity = ContextComponentHolder.contextComponent.activity()
        var dateText = DateFormatter.formatDate(
            activity,
            response.user.year,
            response.user.month,
            response.user.day,
            true
        )
        // A missing hour or minute counts as 0, so the time line is added only for a non-zero
        // value. Hour 0 with minute 0 shows the date alone, while hour 14 with a null minute
        // appends the time.
        if ((response.user.hour ?: 0) != 0 || (response.user.minute ?: 0) != 0) {
            dateText = dateText + "\n" + DateFormatter.formatTime(response.user.hour, response.user.minute)
        }
        setTextSafe(header.binding.dateText, dateText)

        val zodiac = Zodiac.fromServerResponse(response.zodiacInt)
        header.setupProfileImageZodiak(zodiac)
        val zodiacInfo = header.binding.zodiacInfo
        val zodiacActivity = ContextComponentHolder.contextComponent.activity()
        val day = response.user.day
        val month = response.user.month
        val description = response.horoscopeTab?.zodiacData?.description
        val zodiacCallback = IndexedFunction(20)
        val zodiacName = ZodiacResources.getName(zodiacActivity, zodiac)
        zodiacInfo.binding.zodiacName.text = zodiacName
        val iconRes = ZodiacResources.getIcon(zodiacActivity, ZodiacIconStyle.WHITE_NEON, zodiac)
        val drawable = zodiacInfo.resources.getDrawable(iconRes, null)
        // 255 is full opacity for the zodiac icon.
        drawable?.alpha = 255
        zodiacInfo.binding.zodiacIcon.setImageDrawable(drawable)
        zodiacInfo.clickWithDebounce(
            ZodiacInfoClick(zodiacActivity, zodiacCallback, zodiacName, description, zodiacInfo, zodiac, day, month)
        )

        // Date.date is the day of the month, and it is what getLuckyDay receives when the response
        // carries no lucky data.
        val today = Date().date
        var lucky = response.horoscopeTab?.lucky
        if (lucky != null) {
            bindLuckyDay(lucky)
        } else {
            // The coroutine belongs to the view's lifecycle, so it is cancelled if the view is
            // destroyed before getLuckyDay returns and bindLuckyDay never touches a dead binding.
            viewLifecycleOwner.lifecycleScope.launch {
                lucky = viewModel.getLuckyDay(today)
                bindLuckyDay(lucky)
            }
        }

        val coreComponent = AppComponents.coreComponent
        // The user id, name and avatar from each bound profile overwrite the values stored in
        // preferences.
        coreComponent.preferences().setUserId(response.user.id.toInt())
        coreComponent.preferences().setUserName(response.user.name)
        coreComponent.preferences().setUserAvatar(response.user.avatar)

        val lunar = response.horoscopeTab?.lunar
        // When the response has no lunar data, the coroutine does nothing and the moon view keeps
        // its previous content.
        lifecycleScope.launch {
            lunar?.let {
                updateMoonPhase(this@HoroscopesFragment, it.day, it.phase, it.percent)
            }
        }

        // The planet currently shown by the picker decides which planet's periods are bound.
        bindRetrogradePlanet(
            response.planets,
            android.support.v4.media.session.f_2.t(binding.landingRetrogradePlanets.planet)
        )
    }

    /**
     * Views whose text was set once in initViews are re-read from resources when
     * AppFlags.localeChanged is set, so they follow a new locale. The toolbar title is set again
     * on every resume regardless of that flag.
     */
    override fun onResume() {
        super.onResume()
        if (AppFlags.localeChanged) {
            binding.toolbar.setToolbarTitle(R.string.tab_main)
            binding.horoscopesView.setCtaText(AppContextProvider.get().resources.getString(R.string.landing_cta_horoscopes))
            binding.landingLunar.updateTexts()
            val biorhythmsView = binding.landingBiorhythms
            biorhythmsView.binding.titleText.text = biorhythmsView.resources.getString(CoreStrings.your_bioritms)
            biorhythmsView.binding.descriptionText.text = biorhythmsView.resources.getString(CoreStrings.dashboard_bio_descr)
            val tarotView = binding.landingTarot
            tarotView.binding.ctaText.text = tarotView.resources.getString(CoreStrings.tarot_landing_cta)
            tarotView.binding.titleText.text = tarotView.resources.getString(CoreStrings.tarot_cards_title)
            tarotView.binding.descriptionText.text = tarotView.resources.getString(CoreStrings.tarot_cards_description)
            binding.palmistryContainer.setTitle(R.string.palmistry)
            binding.researchContainer.setTitle(R.string.researches)
            binding.landingRetrogradePlanets.setCtaText(RetroPlanetsRoot.ctaResolver(R.string.landing_cta_prefix))
            binding.luckyDayContainer.binding.titleText.setText(CoreStrings.lucky_day)
        }
        binding.toolbar.setToolbarTitle(R.string.tab_main)
        if (AppFlags.refreshActivity) {
            (activity as? MainActivity)?.refreshNavigation()
        }

        // On every resume, the billing purchase sync receives the product list from the palmistry
        // repository's current state.
        val purchaseSync = BillingComponentHolder.billingComponent.purchaseSync()
        val palmistryComponent = PalmistryInjector.palmistryComponent
        purchaseSync.sync(
            (palmistryComponent.palmistryRepository.get() as PalmistryRepository).currentState().products
        )
    }

    /**
     * Wires each landing block to its own click handler, prepares the calendar grid and the
     * biorhythm chart, and then configures the chat teaser. Calling it again keeps the existing
     * biorhythmHelper.
     */
    override fun initViews() {
        if (biorhythmHelper == null) {
            biorhythmHelper = BiorhythmChartHelper(0)
        }
        val fragmentBinding = binding
        binding.toolbar.setOnMenuClick(HoroscopesMenuAction(this, 1))
        fragmentBinding.luckyDayView.clickWithDebounce(HoroscopesAction(this, 5))
        binding.landingLunar.setMainAction(
            LunarAction(6, this)
        )
        fragmentBinding.palmistryContainer.clickWithDebounce(HoroscopesAction(this, 7))
        fragmentBinding.researchContainer.clickWithDebounce(ResearchAction(10))
        val horoscopesView = fragmentBinding.userInfoContainer
        val openHoroscopes = IndexedFunction(21, this)
        horoscopesView.binding.ctaView.clickWithDebounce(
            IndexedViewAction(11, openHoroscopes)
        )
        binding.landingLunar.updateTexts()
        val cta = Lunar.ctaResolver(R.string.landing_cta_prefix)
        val lunarView = binding.landingLunar
        val onLunarCtaClick = HoroscopesAction(this, 2)
        lunarView.binding.ctaText.text = cta
        lunarView.binding.ctaText.clickWithDebounce(onLunarCtaClick)

        val recyclerView = binding.calendarsERV
        // The span count comes from spanCountLazy, converted through Number to Int.
        setupGridLayout(
            recyclerView,
            ContextComponentHolder.contextComponent.activity(),
            (spanCountLazy.value as Number).toInt(),
            6
        )
        setupBiorhythmChart()

        binding.landingRetrogradePlanets.clickWithDebounce(HoroscopesAction(this, 4))

        binding.landingRetrogradePlanets.binding.planetPicker.setOnPlanetSelectedListener(PlanetListener(this))
        binding.landingRetrogradePlanets.binding.planetPicker.setOnPlanetSwipedListener(PlanetListener(this))

        registerActivityCallback(ContextComponentHolder.contextComponent.activity(), HoroscopesAction(this, 6))

        binding.landingTarot.clickWithDebounce(HoroscopesAction(this, 1))

        // The chat teaser layout depends on the app version stored in preferences
        val installVersion = AppComponents.coreComponent.preferences().getInstallVersion()
        // Worked cases: a stored version of 357 gives None, and the block is hidden; 358 or 359
        // gives V1; 360 or more gives V2. A negative value fails the first range and so also lands
        // on V2.
        val version = if (installVersion in 0 until 358) {
            LandingChatView.Version.None
        } else if (installVersion in 358 until 360) {
            LandingChatView.Version.V1
        } else {
            LandingChatView.Version.V2
        }

        binding.landingChat.visibility = if (version != LandingChatView.Version.None) View.VISIBLE else View.GONE
        val chatView = binding.landingChat
        val chatBinding = chatView.binding
        when (version) {
            LandingChatView.Version.None -> {}
            LandingChatView.Version.V1 -> {
                val bitmap = chatView.loadBitmap(CoreDrawables.landing_chat)
                chatBinding.image.setImageBitmap(bitmap)
                // The titles and descriptions arrays are read at the same titleIndex, so both must
                // hold at least titleIndex + 1 entries.
                val titles = chatView.resources.getStringArray(CoreArrays.landing_chat_titles)
                val index = chatView.titleIndex
                chatBinding.titleText.text = titles[index]
                chatBinding.descriptionText.text =
                    chatView.resources.getStringArray(CoreArrays.landing_chat_descriptions)[index]
            }

            // Only the V2 layout replaces the CTA text.
            LandingChatView.Version.V2 -> {
                val bitmap = chatView.loadBitmap(CoreDrawables.landing_chat_v2)
                chatBinding.image.setImageBitmap(bitmap)
                chatBinding.titleText.text = chatView.resources.getString(CoreStrings.landing_chat_title_v2)
                chatBinding.descriptionText.text = chatView.resources.getString(CoreStrings.landing_chat_description_v2)
                chatBinding.ctaText.text = chatView.resources.getString(CoreStrings.landing_chat_cta_v2)
            }
        }
        binding.landingChat.clickWithDebounce(
            HoroscopesAction(this, 3)
        )
    }

    /**
     * Uses the activity-level store owner when one exists, so the view model is shared with the
     * activity; otherwise it uses this fragment. The creation extras come from the owner's
     * defaults when it provides them.
     */
    override fun createViewModel(): BaseViewModel {
        val owner: ViewModelStoreOwner = if (activityStoreOwner == null) {
            this
        } else {
            requireActivityStoreOwner()
        }
        val factory = HoroscopesFactories(3)
        val store = owner.viewModelStore
        val extras = if (owner is HasDefaultViewModelProviderFactory) {
            owner.defaultViewModelCreationExtras
        } else {
            CreationExtras.Empty
        }
        val provider = ViewModelProvider(store, factory, extras)
        val modelClass = HoroscopesViewModel::class
        val className = modelClass.qualifiedName
            ?: throw IllegalArgumentException("Local and anonymous classes can not be ViewModels")
        // This key matches the default key that ViewModelProvider.get(Class) builds, so any other
        // code that requests HoroscopesViewModel from the same owner without a key receives this
        // instance.
        return provider.get("androidx.lifecycle.ViewModelProvider.DefaultKey:$className", modelClass)
    }

    override fun getToolbar(): AppToolbar {
        return binding.toolbar
    }

    /**
     * The helper is released and then nulled so that later bindBiorhythms calls skip drawing. The
     * presenter is released but keeps its reference.
     */
    override fun clearViews() {
        if (biorhythmHelper != null) {
            biorhythmHelper?.release()
        }
        biorhythmHelper = null
        presenter?.release()
    }

    /**
     * The activity must be a MainActivity, because the unchecked cast throws otherwise; it
     * receives this view model.
     */
    override fun observeData() {
        val activity = ContextComponentHolder.contextComponent.activity()
        (activity as MainActivity).horoscopesViewModel = viewModel

        val state = viewModel.userViewModel.value
        val userModel = viewModel.profileModel
        // Cached data is bound immediately only when both the profile state and the user model are
        // already present.
        if (state != null && userModel != null) {
            bindBiorhythms(userModel)
            bindProfile(state)
        }

        val currentState = viewModel.userViewModel.value
        if (currentState != null) {
            val response = currentState.response
            if (response != null && response.user.id > 0L) {
                // Reload the profile when the last update is at least ten minutes old
                if (System.currentTimeMillis() - viewModel.lastProfileUpdate >= 600000L) {
                    viewModel.getUserInfo()
                }
            } else {
                viewModel.getUserInfo()
            }
        } else {
            viewModel.getUserInfo()
        }

        val hasSubscription = BillingComponentHolder.billingComponent.billingState().hasSubscription
        // The premium flag is copied from the billing state once each time this runs; it is not
        // observed afterwards.
        viewModel.isPremium.set(hasSubscription)
        launchOnLifecycle(this) {
            viewModel.collectUpdates()
        }

        val onProfileChanged = HoroscopesAction(this, 0)
        viewModel.userViewModel.observe(
            viewLifecycleOwner,
            ObserverAdapter(onProfileChanged, 7)
        )
        onObserversReady()
        // One-shot flag: it is cleared after navigating, so the daily horoscopes screen opens
        // once.
        if (AppFlags.openDailyHoroscopes) {
            val router: RequestCallback = try {
                ContextComponentHolder.contextComponent.activity() as RequestCallback
            } catch (e: Exception) {
                try {
                    ErrorLogger.log(Timber.Forest, "getRouter", e)
                } catch (t: Throwable) {
                }
                NoOpRouter
            }
            router.navigate(HoroscopeScreenType.DAILY_HOROSCOPES)
            AppFlags.openDailyHoroscopes = false
        }
        try {
            val args = arguments
            // The chat starts only when the fragment was opened with from_onboard set to true and
            // the CHAT feature flag is enabled.
            if ((args?.getBoolean("from_onboard", false) ?: false) && featureFlags().isEnabled(SubscriptionFeature.CHAT)) {
                val chatStarter: ExpertChatStarter = ExpertComponentHolder.expertComponent.chatModule().chatStarter()
                // GlobalScope is not tied to this fragment, so chatStarter.start keeps running
                // after the view or fragment is gone.
                GlobalScope.launch {
                    chatStarter.start()
                }
                return
            }
        } catch (e: Throwable) {
        }
    }

    /**
     * Redraws the chart from the user's dates when the helper exists. It then reapplies the chart
     * settings and points the chart and its CTA at this user.
     */
    private fun bindBiorhythms(data: UserModel) {
        val dates = BiorhythmDates(data)
        // Passes no highlighted line on either side, together with the value 64.
        val chartConfig = BiorhythmChartConfig(BiorhythmLine.NONE, BiorhythmLine.NONE, 64)

        val helper = biorhythmHelper
        if (helper != null) {
            helper.drawChart(
                ContextComponentHolder.contextComponent.activity(),
                binding.landingBiorhythms.chart,
                dates,
                chartConfig
            )
        }

        setupBiorhythmChart()
        // The click action captures this UserModel, so a later bind replaces it with the newer
        // user.
        binding.landingBiorhythms.onChartClick = IndexedUserAction(6, data, this)

        val cta = Biorhythm.ctaResolver(R.string.landing_cta_bios)
        val biorhythmsView = binding.landingBiorhythms
        val openBio = IndexedFunction(19, this)
        val ctaView = biorhythmsView.binding.ctaText
        setTextSafe(ctaView, cta)
        ctaView.clickWithDebounce(
            IndexedViewAction(10, openBio)
        )
    }

    /**
     * Makes the chart static: tap highlight, drag highlight and dragging are all off, and touches
     * go only to ChartTouchListener. It runs from initViews and again after each biorhythm draw.
     */
    private fun setupBiorhythmChart() {
        val biorhythmsView = binding.landingBiorhythms
        val onTouch = IndexedFunction(18, this)

        val chart = biorhythmsView.binding.lineChart
        chart.setMinOffset(0f)
        chart.setHighlightPerDragEnabled(false)
        chart.setHighlightPerTapEnabled(false)
        chart.setDragEnabled(false)
        chart.setUseGlow(true)
        val xAxis = chart.xAxis
        // For example, a resource value of 30 is cut to 25, and a value of 0 or 1 is raised to 2
        // before it is stored on the x axis.
        var labelCount = chart.resources.getInteger(CoreIntegers.landing_bios_labels_count)
        // The axis accepts between 2 and 25 labels
        if (labelCount > 25) {
            labelCount = 25
        }
        xAxis.n = if (labelCount < 2) 2 else labelCount
        xAxis.q = true
        chart.xAxis.B = true
        // An empty no-data text means no placeholder message appears before the chart has data.
        chart.setNoDataText("")
        chart.setOnTouchListener(ChartTouchListener(0, onTouch))
    }
}
