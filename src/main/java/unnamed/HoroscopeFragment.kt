/*
 * Runs the main horoscope landing screen. It wires every card's click handlers, then binds user
 * data from a SessionManager view model into the profile header, lucky day, lunar,
 * retrograde-planet, biorhythm and chat cards. onViewReady sets up the views and the biorhythm
 * helper first. onViewModelReady then binds any state the view model already holds, starts a
 * reload when needed, and observes stateFlow for later updates. bindProfile fans the response out
 * to bindLucky, updateLunarPhase and bindRetrogradePlanet. Navigation goes through getRouter,
 * which falls back to NoOpRouter when the activity cannot route.
 */
package unnamed

import timber.log.Timber
import unnamed.ToolbarNotchLayout
import unnamed.NoOpRouter
import unnamed.RequestCallback
import unnamed.ViewModelBindingFragment

import unnamed.FragmentViewBindingDelegate

import unnamed.SessionManager
import unnamed.HomeState
import unnamed.AppRegistry
import unnamed.SubscriptionFeature
import com.tellenex.core.ext.launchOnLifecycle
import unnamed.ContentAccess
import unnamed.MainTab
import com.tellenex.core.ext.setClickAction

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.view.View
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewmodel.CreationExtras
import com.tellenex.core.databinding.HoroscopesFragmentBinding
import com.tellenex.core.helper.biorhythm.LimitedLineChart
import com.tellenex.core.model.RetroPlanet
import com.tellenex.core.model.Zodiac
import com.tellenex.core.model.RetroPlanetsRoot
import com.tellenex.core.view.custom.landingPageViews.LandingBiorhythmsView
import com.tellenex.core.view.custom.landingPageViews.LandingChatView
import com.tellenex.core.view.custom.landingPageViews.LandingLuckyDayView
import com.tellenex.core.view.custom.landingPageViews.LandingLunarView
import com.tellenex.core.view.custom.landingPageViews.LandingProfileHeaderView
import com.tellenex.core.view.custom.landingPageViews.ZodiacInfoContainerView
import com.tellenex.core.view.custom.retroplanets.moon.RetroPlanetMoonViewCompat
import com.tellenex.core.view.custom.tarot.TarotLandingView
import com.tellenex.network.model.DataResponse
import com.tellenex.network.model.Lucky
import com.tellenex.network.model.horoscopePage.PlanetsRetrogradeResponse
import com.tellenex.numerology2.R
import com.tellenex.numerology2.ui.activity.MainActivity
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import java.util.Calendar
import java.util.Date

class HoroscopeFragment : ViewModelBindingFragment<SessionManager>(),
    ToolbarHost {
    /**
     * The view binding is created through the delegate from HoroscopesFragmentBinding, so every
     * binding access below depends on the fragment's view existing.
     */
    override val binding: HoroscopesFragmentBinding by FragmentViewBindingDelegate(
        HoroscopesFragmentBinding::class.java,
        true,
        null
    )

    /**
     * The lazily built states are created on first access from factories that receive this
     * fragment, so they must not be touched before the fragment can serve them.
     */
    private val lunarState by lazy(LunarStateFactory(this))
    private val retroDataState by lazy(RetroDataStateFactory(this))
    private val calendar = Calendar.getInstance()
    private val spanCountState by lazy(SpanCountProvider())
    private val routerState by lazy(RouterStateFactory(this))

    /**
     * A scheduler can be set from outside the fragment; onPreDestroy cancels it, and it is left
     * null otherwise.
     */
    var periodicScheduler: PeriodicCallbackScheduler? = null

    /**
     * Created in onViewReady and cleared in onPreDestroy; setupBiorhythms only draws the chart
     * around today while it is non-null.
     */
    var biorhythmHelper: BiorhythmChartHelper? = null

    /**
     * Sets the moon image fields and a subtitle looked up by phase number. For example, phase 3
     * looks up "lunar_phase_3", and line breaks are removed from the text so the subtitle stays on
     * one line.
     */
    fun updateLunarPhase(day: Int, phase: Int, percent: Int) {
        val moonView: RetroPlanetMoonViewCompat = binding.landingLunar.binding.lunarImage
        moonView.platform = "android"
        moonView.day = day
        moonView.percent = percent
        val activity = ContextComponentHolder.contextComponent.activity()
        val resources = activity.resources
        val resourceName = "lunar_phase_" + phase.toString()
        // Falls back to the first phase when no string exists for this phase number
        val phaseText = resources.getString(
            getResourceId(activity, ResourceType.STRING, resourceName, "lunar_phase_1")
        )
        binding.landingLunar.binding.lunarTeaserSubtitle.text = phaseText.replace("\n", "")
    }

    /**
     * Stores the chosen planet in RetroPlanetLogger.extra before routing, so the value is already
     * set when the access check opens the retrograde info screen or the purchase path.
     */
    fun openRetroPlanet(planet: RetrogradePlanet) {
        // The purchase's planet is built from the enum ordinal, so reordering RetrogradePlanet
        // changes what the purchase opens.
        RetroPlanetLogger.extra = RetroPlanet(planet.ordinal)
        routerState.openSectionWithAccess(
            RetroPlanetsRoot,
            HoroscopeScreenType.RETROGRADE_PLANET_INFO,
            ContentAccess.RETRO_PLANETS,
            RetroPlanetClickAction(planet),
            ValueSupplier(0.toByte())
        )
    }

    /**
     * Switches the main tab to BIO without going through a screen route; the second argument is
     * passed as false.
     */
    fun openBiorhythmScreen() {
        getRouter().onSelectionChanged(MainTab.BIO, false)
    }

    /**
     * Builds chart data from the user's birth calendar and draws it around today, but only when
     * biorhythmHelper exists. After that, chart options, the card click and the CTA click are
     * always applied.
     */
    fun setupBiorhythms(biorhythms: BiorhythmData) {
        val chartData = BiorhythmPayload(biorhythms.birthCalendar())
        val chartStyle = BiorhythmChartConfig(5, false, AxisVisibility.NONE, AxisVisibility.NONE, false, 14)
        val helper = biorhythmHelper
        if (helper != null) {
            BiorhythmChartHelper.setupChartAroundToday(
                helper,
                ContextComponentHolder.contextComponent.activity(),
                binding.landingBiorhythms.chart,
                chartData,
                chartStyle
            )
        }
        // Chart options are applied again here because setupChartAroundToday receives the chart
        // and may change it, so the touch and axis settings are set after it.
        setupBiorhythmChart()
        // The whole card and its CTA get separate listeners: a tap on the card goes to
        // BiorhythmChartTapHandler with this data, and the CTA uses BiorhythmsCtaCallback.
        binding.landingBiorhythms.setClickAction(CtaClickListener(BiorhythmChartTapHandler(biorhythms, this)))
        val cta = LandingCta.text(R.string.landing_cta_bios)
        val biorhythmsView: LandingBiorhythmsView = binding.landingBiorhythms
        val ctaCallback = BiorhythmsCtaCallback(this)
        val ctaView = biorhythmsView.binding.landingBioCta
        ctaView.updateText(cta)
        ctaView.setClickAction(CtaClickListener(ctaCallback))
    }

    /**
     * Turns off drag and highlight gestures so that touches reach ChartTouchListener rather than
     * the chart's own handling. It is called from onViewReady and again from setupBiorhythms.
     */
    fun setupBiorhythmChart() {
        val biorhythmsView: LandingBiorhythmsView = binding.landingBiorhythms
        val touchCallback = ChartTouchCallback(this)
        val chart: LimitedLineChart = biorhythmsView.binding.bioChart
        chart.setMinOffset(0.0f)
        chart.setHighlightPerDragEnabled(false)
        chart.setHighlightPerTapEnabled(false)
        chart.setDragEnabled(false)
        chart.setUseGlow(true)
        val xAxis = chart.xAxis
        // The label count comes from an integer resource; passing true to setLabelCount forces
        // exactly that many evenly spaced labels.
        val labelCount = chart.resources.getInteger(2131492893)
        xAxis.setLabelCount(labelCount, true)
        chart.xAxis.setAvoidFirstLastClipping(true)
        // An empty no-data text keeps the chart blank instead of showing a message before data
        // arrives.
        chart.setNoDataText("")
        chart.setOnTouchListener(ChartTouchListener(touchCallback))
    }

    /**
     * Fills the retrograde card for one planet. When planets is null it returns at once, so the
     * card keeps whatever it showed before.
     */
    fun bindRetrogradePlanet(
        planets: PlanetsRetrogradeResponse?,
        retrogradePlanet: RetrogradePlanet
    ) {
        if (planets == null) return
        // Both when expressions cover every RetrogradePlanet value, so adding a value to the enum
        // requires a new branch in each of them.
        val retroPeriods = when (retrogradePlanet) {
            RetrogradePlanet.MERCURY -> planets.mercury
            RetrogradePlanet.VENUS -> planets.venus
            RetrogradePlanet.MARS -> planets.mars
        }
        drawBiorhythmsRetro(
            retrogradePlanet,
            retroPeriods,
            binding.landingRetrogradePlanets.binding.isRetro,
            binding.landingRetrogradePlanets.binding.period
        )

        binding.landingRetrogradePlanets.setTitle(
            when (retrogradePlanet) {
                RetrogradePlanet.MERCURY -> R.string.retrograde_mercury
                RetrogradePlanet.VENUS -> R.string.retrograde_venus
                RetrogradePlanet.MARS -> R.string.retrograde_mars
            }
        )
        binding.landingRetrogradePlanets.binding.cta
            .updateText(LandingCta.text(R.string.landing_cta_prefix))
    }

    /**
     * A null lucky clears the number and month and shows only the generic description. Otherwise
     * it shows the day and a short month name.
     */
    fun bindLucky(lucky: Lucky?) {
        if (lucky == null) {
            val luckyBinding = binding.luckyDayContainer.binding
            luckyBinding.number.updateText("")
            luckyBinding.month.updateText("")
            luckyBinding.subTitle.setText(R.string.description_lucky_days)
            return
        }

        // The day is set to 1 before the month so that java.util.Date does not roll over. For
        // example, on the 31st, setting month index 1 (February) on day 31 would move into March,
        // but on day 1 it stays Feb 1 and formats as "Feb".
        val date = Date()
        date.date = 1
        // lucky.month is 1-based while Date months are 0-based, so month 5 becomes index 4 (May).
        date.month = lucky.month - 1

        val luckyDayView: LandingLuckyDayView = binding.luckyDayContainer
        val day = lucky.day
        val month = DateFormats.create(ContextComponentHolder.contextComponent.activity(), "MMM")
            .format(date)
        val description = getString(R.string.description_lucky_days)
        val luckyBinding = luckyDayView.binding
        luckyBinding.number.updateText(day.toString())
        luckyBinding.month.updateText(month)
        luckyBinding.subTitle.updateText(description)
    }

    /**
     * Binds the profile header from the response, then hands the lucky, lunar and retrograde parts
     * to their own methods. It also writes the user's id, name and avatar into AppSettings.
     */
    fun bindProfile(data: HomeState) {
        val response: DataResponse = data.data
        val header: LandingProfileHeaderView = binding.userInfoHeader
        val name = response.user.name
        val headerBinding = header.binding
        headerBinding.name.text = name
        var dateText = DateFormatter.getDate(
            ContextComponentHolder.contextComponent.activity(),
            response.user.year,
            response.user.month,
            response.user.day,
            true
        )
        // A null hour or minute counts as 0, so the time line is added only when either part is
        // non-zero. A birth time of exactly 00:00 therefore shows the date alone, while 09:00 adds
        // a second line.
        if ((response.user.hour ?: 0) != 0 || (response.user.minute ?: 0) != 0) {
            dateText = dateText + "\n" +
                DateFormatter.formatTime(response.user.hour, response.user.minute)
        }
        headerBinding.birthDateTime.updateText(dateText)
        val zodiac = ZodiacSign.fromId(response.getZodiacInt())
        header.setupProfileImageZodiak(zodiac)

        val zodiacView: ZodiacInfoContainerView = header.binding.zodiacContainer
        val activity = ContextComponentHolder.contextComponent.activity()
        val day = response.user.day
        val month = response.user.month
        val description = response.horoscopeTab?.zodiacData?.description
        val shareCallback = ValueSupplier(27.toByte())
        val zodiacName = zodiacSignName(activity, Zodiac.fromServerResponse(zodiac.number))
        val zodiacBinding = zodiacView.binding
        zodiacBinding.title.text = zodiacName
        // The icon and the name are both looked up after converting zodiac.number through
        // Zodiac.fromServerResponse, so both follow the same mapping.
        val iconRes = zodiacSignIcon(activity, ColorType.WHITE_NEON, Zodiac.fromServerResponse(zodiac.number))
        val drawable: Drawable? = ResourcesCompat.getDrawable(zodiacView.resources, iconRes, null)
        // The alpha is set to fully opaque before the drawable is shown.
        drawable?.alpha = 255
        zodiacBinding.icon.setImageDrawable(drawable)
        zodiacView.setClickAction(
            ZodiacInfoClickAction(
                activity,
                shareCallback,
                zodiacName,
                description,
                zodiacView,
                zodiac,
                day,
                month
            )
        )

        // Date().date is today's day of the month, for example 14, and it is the value passed to
        // loadLucky when the response has no lucky data.
        val today = Date().date
        var lucky: Lucky? = response.horoscopeTab?.lucky
        if (lucky != null) {
            bindLucky(lucky)
        } else {
            // This coroutine runs in the view's lifecycle scope, so it is cancelled if the view is
            // destroyed before loadLucky returns; bindLucky also handles a null result.
            viewLifecycleOwner.lifecycleScope.launch {
                lucky = viewModel.loadLucky(today)
                bindLucky(lucky)
            }
        }

        val settings = AppSettings.instance
        settings.setUserServerId(response.user.id.toInt())
        settings.setUserServerName(response.user.name)
        settings.setUserAvatarId(response.user.avatar)

        val lunar = response.horoscopeTab?.lunar
        // loadLunarPhase is called even when lunar is null; the moon view is updated only after
        // the suspend call returns, within the view's lifecycle.
        viewLifecycleOwner.lifecycleScope.launch {
            val phase = viewModel.loadLunarPhase(lunar)
            updateLunarPhase(phase.day, phase.number, phase.percent)
        }

        // The planet shown is the one currently selected in the retrograde view, not one taken
        // from the response.
        bindRetrogradePlanet(
            response.planets,
            binding.landingRetrogradePlanets.planet
        )
    }

    override fun getRouter(): RequestCallback {
        // If the activity is not a RequestCallback, the cast failure is reported and NoOpRouter is
        // returned. Navigation calls then go to NoOpRouter, and the cast failure never propagates
        // out of this method.
        return try {
            ContextComponentHolder.contextComponent.activity() as RequestCallback
        } catch (e: Exception) {
            try {
                ErrorLogger.log(Timber.Forest, "getRouter", e)
            } catch (ignored: Throwable) {
            }
            NoOpRouter
        }
    }

    fun toolbarView(): ToolbarNotchLayout = binding.toolbar

    /**
     * When FeatureFlags.fromOnBoard is set, the card titles and CTA texts are refreshed from
     * resources. The toolbar title is set whether or not the flag is set.
     */
    override fun onResume() {
        super.onResume()
        if (FeatureFlags.fromOnBoard) {
            binding.toolbar.setToolbarTitle(R.string.tab_main)
            binding.userInfoContainer.setCtaText(
                AppContextProvider.context().resources.getString(R.string.landing_cta_horoscopes)
            )
            val lunarView: LandingLunarView = binding.landingLunar
            lunarView.binding.lunarTeaserTitle.text =
                lunarView.resources.getString(R.string.lunar_calendar).replaceFirst(" ", "\n")
            val biorhythmsView: LandingBiorhythmsView = binding.landingBiorhythms
            val biorhythmsBinding = biorhythmsView.binding
            biorhythmsBinding.landingBioTitle.text =
                biorhythmsView.resources.getString(R.string.your_bioritms)
            biorhythmsBinding.landingBioSubtitle.text =
                biorhythmsView.resources.getString(R.string.dashboard_bio_descr)
            val tarotView: TarotLandingView = binding.landingTarot
            val tarotBinding = tarotView.binding
            tarotBinding.button.text = tarotView.resources.getString(R.string.tarot_landing_cta)
            tarotBinding.title.text = tarotView.resources.getString(R.string.tarot_cards_title)
            tarotBinding.description.text =
                tarotView.resources.getString(R.string.tarot_cards_description)
            binding.palmistryContainer.setTitle(R.string.palmistry)
            binding.researchContainer.setTitle(R.string.researches)
            binding.landingRetrogradePlanets.binding.cta
                .updateText(LandingCta.text(R.string.landing_cta_prefix))
            binding.luckyDayContainer.binding.title.setText(R.string.lucky_day)
        }
        binding.toolbar.setToolbarTitle(R.string.tab_main)

        // Tabs are refreshed only when the host activity is a MainActivity; with any other
        // activity the safe cast gives null and nothing happens.
        if (FeatureFlags.shouldUpdateHoroscopeList) {
            (activity as? MainActivity)?.refreshTabs()
        }
        // The palmistry billing receiver is added as a listener on every resume.
        RepositoryComponentHolder.component.palmistryOrderSync.addListener(
            PalmistryComponentHolder.palmistryComponent.palmistryKit().manager
                .billingReceiver
        )
    }

    /**
     * Wires all click handlers and static texts; it must run before setupBiorhythms so that
     * biorhythmHelper exists for chart drawing.
     */
    override fun onViewReady() {
        // Keeps an existing helper instead of creating a new one on each call.
        biorhythmHelper = biorhythmHelper ?: BiorhythmChartHelper(0)

        val binding = binding
        this.binding.toolbar.setOnMenuClick(ToolbarMenuClickHandler(this))
        binding.luckyDayContainer.setClickAction(LuckyDayClickHandler(this))
        this.binding.landingLunar.setMainAction(LunarMainActionHandler(this))
        binding.palmistryContainer.setClickAction(PalmistryClickHandler(this))
        binding.researchContainer.setClickAction(ResearchesClickHandler())

        val horoscopesCtaCallback = HoroscopesCtaCallback(this)
        binding.userInfoContainer.binding.cta
            .setClickAction(CtaClickListener(horoscopesCtaCallback))

        val lunarView: LandingLunarView = this.binding.landingLunar
        lunarView.binding.lunarTeaserTitle.text =
            lunarView.resources.getString(R.string.lunar_calendar).replaceFirst(" ", "\n")
        val lunarCta = LandingCta.text(R.string.landing_cta_prefix)
        val lunarCtaView = this.binding.landingLunar.binding.lunarTeaserCta
        lunarCtaView.text = lunarCta
        lunarCtaView.setClickAction(LunarCtaClickHandler(this))

        // The calendar grid is set up with the shared span count state before the model builder
        // fills it.
        this.binding.calendarsERV.setupGrid(
            ContextComponentHolder.contextComponent.activity(),
            spanCountState,
            6
        )
        this.binding.calendarsERV.withModels(CalendarCardsBuilder(this))

        setupBiorhythmChart()

        this.binding.landingRetrogradePlanets.setClickAction(RetroMenuClickHandler(this))
        // Selecting and swiping in the planet menu each get their own RetroPlanetOpener instance,
        // both bound to this fragment.
        this.binding.landingRetrogradePlanets.binding.planetsMenu
            .setOnPlanetSelectedListener(RetroPlanetOpener(this))
        this.binding.landingRetrogradePlanets.binding.planetsMenu
            .setOnPlanetSwipedListener(RetroPlanetOpener(this))

        registerActivityCallback(
            ContextComponentHolder.contextComponent.activity(),
            ActivityEventHandler(this)
        )
        this.binding.landingTarot.setClickAction(TarotClickHandler(this))

        // The stored landing chat value picks which chat teaser is shown
        val vrt = AppSettings.instance.getVrtLandingChat()
        // The ranges decide the variant: 0 to 357 hide the chat card, 358 and 359 show V1, and any
        // other value, including anything above 359 or below 0, shows V2.
        val curVariant = when (vrt) {
            in 0..357 -> ChatVariant.None
            in 358..359 -> ChatVariant.V1
            else -> ChatVariant.V2
        }
        this.binding.landingChat.visibility =
            if (curVariant != ChatVariant.None) View.VISIBLE else View.GONE
        val chatView: LandingChatView = this.binding.landingChat
        val chatBinding = chatView.binding
        when (curVariant) {
            ChatVariant.None -> Unit
            ChatVariant.V1 -> {
                val bitmap: Bitmap = chatView.loadScaledBitmap(R.drawable.landing_chat)
                chatBinding.chatLandingLogo.setImageBitmap(bitmap)
                val titles = chatView.resources.getStringArray(R.array.landing_chat_titles)
                // The same random index picks both the title and the description, so the two
                // arrays must have matching order and length.
                val index = chatView.randomIndex
                chatBinding.chatLandingTitle.text = titles[index]
                chatBinding.chatLandingDescription.text =
                    chatView.resources.getStringArray(R.array.landing_chat_descriptions)[index]
            }

            ChatVariant.V2 -> {
                val bitmap: Bitmap = chatView.loadScaledBitmap(R.drawable.landing_chat_v2)
                chatBinding.chatLandingLogo.setImageBitmap(bitmap)
                chatBinding.chatLandingTitle.text =
                    chatView.resources.getString(R.string.landing_chat_title_v2)
                chatBinding.chatLandingDescription.text =
                    chatView.resources.getString(R.string.landing_chat_description_v2)
                chatBinding.chatLandingCta.text =
                    chatView.resources.getString(R.string.landing_chat_cta_v2)
            }
        }
        this.binding.landingChat.setClickAction(ChatClickHandler(this))
    }

    /**
     * Resets the static chart caches only if a helper was created, then drops the helper so it is
     * rebuilt on the next onViewReady; any periodic scheduler is cancelled.
     */
    override fun onPreDestroy() {
        if (biorhythmHelper != null)
            BiorhythmChartHelper.resetStaticCaches()
        biorhythmHelper = null

        periodicScheduler?.cancel()
    }

    /**
     * Publishes the view model to MainActivity. This cast throws if the activity is any other
     * type, unlike getRouter. It then binds cached state, decides whether to reload, and starts
     * observing.
     */
    override fun onViewModelReady() {
        (ContextComponentHolder.contextComponent.activity() as MainActivity).userInfo =
            viewModel
        val state = viewModel.stateFlow.value
        val biorhythms = viewModel.biorhythms
        // Cached state is bound right away only when both the state and the biorhythms are
        // present, so a returning screen shows data before any reload finishes.
        if (state != null && biorhythms != null) {
            setupBiorhythms(biorhythms)
            bindProfile(state)
        }

        val currentState = viewModel.stateFlow.value
        val response = currentState?.data
        // A response with a user id of 0 or less, or no response at all, always reloads. Otherwise
        // the age check applies: a load 9 minutes old (540000 ms) is kept, while one 10 minutes
        // old reloads.
        if (response != null && response.user.id > 0L) {
            // Reload only when the last load is at least ten minutes old
            if (System.currentTimeMillis() - viewModel.lastRequestTime >= 600000L) {
                viewModel.enqueueAction()
            }
        } else {
            viewModel.enqueueAction()
        }

        val isPremium = BillingComponentHolder.billingComponent.billingState().isPremium
        // The premium flag is copied from billing into the view model before observing, so state
        // handled by HoroscopeStateHandler sees the current value.
        viewModel.premiumState.value = isPremium
        launchOnLifecycle { viewModel.syncUpdates() }
        viewModel.stateFlow.observe(viewLifecycleOwner, Observer(HoroscopeStateHandler(this)))
        subscribeToFlows()

        // The flag is cleared after navigating, so daily horoscopes open automatically only once.
        if (FeatureFlags.openDailyHoroscopes) {
            getRouter().navigate(HoroscopeScreenType.DAILY_HOROSCOPES)
            FeatureFlags.openDailyHoroscopes = false
        }
        try {
            // Chat opening needs both the from_onboard argument and the CHAT feature. Any
            // exception thrown while checking or launching is swallowed, so it never fails the
            // view model setup.
            if ((arguments?.getBoolean("from_onboard", false) ?: false) &&
                AppRegistry.get().isEnabled(SubscriptionFeature.CHAT)
            ) {
                GlobalScope.launch { ExpertComponentHolder.expertComponent.chatOpenController().handleScreenOpen("splash") }
                return
            }
        } catch (ignored: Throwable) {
        }
    }

    /**
     * Uses the AppStateHolder store owner when an instance exists, so the SessionManager is shared
     * there. Without an instance, it is scoped to this fragment.
     */
    override fun createViewModel(): SessionManager {
        var owner: ViewModelStoreOwner = this
        if (AppStateHolder.instance != null) {
            owner = AppStateHolder.storeOwner()
        }
        val factory = AppViewModelFactory(1.toByte())
        val store = owner.viewModelStore
        // Default creation extras are used only when the owner offers them; otherwise empty extras
        // are passed.
        val extras = if (owner is HasDefaultViewModelProviderFactory) {
            owner.defaultViewModelCreationExtras
        } else {
            CreationExtras.Empty
        }
        return ViewModelProvider(store, factory, extras).get(SessionManager::class)
    }
}
