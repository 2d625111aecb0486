/*
 * Routes a tapped dashboard content section to its screen after deciding whether the user may open
 * it. The nullable navigate maps each section to a screen type and a purchase target, then passes
 * them to the general navigate. That method checks, in a fixed order: free access, the coins
 * feature toggle, the section's price model, subscription state and coin purchases. Allowed visits
 * go through visitContent, which opens top-level destinations directly or, for sections with a
 * cache, checks availability in a coroutine before navigating. Denied visits either offer a
 * subscription through the billing screen or try a coin purchase, and each attempt that is not
 * open for free is logged as an analytics event.
 */
package com.tellenex.numerology2.ui.fragment.dashboardPage

import android.os.Bundle
import com.tellenex.core.model.AlternativeHorosRoot
import com.tellenex.core.model.Biorhythm
import com.tellenex.core.model.ChildNameRoot
import com.tellenex.core.model.CompatibilityRoot
import com.tellenex.core.model.ContentSection
import com.tellenex.core.model.DreambookRoot
import com.tellenex.core.model.ExpertRoot
import com.tellenex.core.model.Horoscopes
import com.tellenex.core.model.Lucky
import com.tellenex.core.model.Lunar
import com.tellenex.core.model.MagicBallRoot
import com.tellenex.core.model.MagicBallSpins
import com.tellenex.core.model.MascotsRoot
import com.tellenex.core.model.MatrixAlexandrov
import com.tellenex.core.model.MatrixPythagor
import com.tellenex.core.model.MeaningOfLetters
import com.tellenex.core.model.MeaningOfName
import com.tellenex.core.model.MoonWithoutCourse
import com.tellenex.core.model.Numerology
import com.tellenex.core.model.NumerologyAndMatricesRoot
import com.tellenex.core.model.NumerologyPersonal
import com.tellenex.core.model.PalmistryRoot
import com.tellenex.core.model.Personality
import com.tellenex.core.model.PriceEngine
import com.tellenex.core.model.ResearchRoot
import com.tellenex.numerology2.R
import com.tellenex.numerology2.ui.fragment.billing.BillingRouter
import com.tellenex.numerology2.ui.fragment.dashboardPage.numerologyPage.NumberOfFragment
import ej.AlternativeHorosCache
import ej.ChildNameCache
import ej.CoinsController
import ej.CompatibilityCache
import ej.DreambookCache
import ej.LuckyCache
import ej.LunarCache
import ej.MatrixAlexandrovCache
import ej.MatrixPythagorCache
import ej.MeaningOfLettersCache
import ej.MeaningOfNameCache
import ej.MoonWithoutCourseCache
import ej.NumerologyCache
import ej.PalmistryCache
import ej.PersonalityCache
import ej.SectionCache
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import mh.ContentAccess
import l9.FeatureToggleComponentHolder
import ni.FeatureToggle
import p4.ActivityChecks
import s4.ActivityTracker
import unnamed.ContextComponentHolder
import v4.ToastUtils
import unnamed.LogsComponentHolder
import unnamed.HoroscopeScreenType
import xi.AnalyticsLogger
import xi.TopLevelDestination
import de.PurchaseStateHolder
import de.PurchaseTarget
import y5.BillingComponentHolder
import ud.BillingManager
import sd.SectionLogEvent
import unnamed.DashboardPageComponentHolder
import ah.SectionUnavailable

/**
 * Coroutines launched in lifecycleScope stop if that scope is cancelled, so a pending availability
 * check or coin purchase then never leads to navigation.
 */
class DashboardRouter(
    val routerProvider: RouterProvider,
    private val lifecycleScope: CoroutineScope,
) {

    /**
     * Only the provider is held. The getters below read the routers from it on each access, so
     * whatever routers it currently returns are the ones used.
     */
    interface RouterProvider {
        /**
         * Despite its type name, this is the object that receives every navigateTo and
         * goToTopLevel call in this class.
         */
        val fragmentRouter: AnalyticsLogger
        val billingRouter: BillingRouter
    }

    private val router: AnalyticsLogger
        get() = routerProvider.fragmentRouter

    /**
     * Like coinsController below, this is fetched again from the component holder on every access
     * and never stored in this router.
     */
    private val billing: BillingManager
        get() = BillingComponentHolder.billingComponent.billingManager()

    private val coinsController: CoinsController
        get() = BillingComponentHolder.billingComponent.coinsController()

    /**
     * Entry point for a section tap. Null and any section type not listed here do nothing. Each
     * branch pairs the screen to open with the purchase target that is stored if a subscription
     * has to be offered.
     */
    fun navigate(section: ContentSection?) {
        when (section) {
            null -> return

            ResearchRoot -> navigate(
                section,
                HoroscopeScreenType.RESEARCH_BUY,
                PurchaseTarget.NO_ONE,
            )

            ExpertRoot -> navigate(
                section,
                HoroscopeScreenType.EXPERT,
                PurchaseTarget.NO_ONE
            )

            MascotsRoot -> navigate(
                section,
                HoroscopeScreenType.MASCOTS,
                PurchaseTarget.MASCOTS,
            )

            Biorhythm -> navigate(
                section,
                HoroscopeScreenType.BIORYTHMS,
                PurchaseTarget.BIO,

            )

            AlternativeHorosRoot -> navigate(
                section,
                HoroscopeScreenType.ALTERNATIVE_HOROSCOPE,
                PurchaseTarget.HORO_ALTERNATIVE,
            )

            // The three title-and-text sections share one screen type. Only the Type placed in the
            // argument bundle tells that fragment which content to show.
            MeaningOfName -> navigate(
                section,
                HoroscopeScreenType.TITLE_TEXT_FRAGMENT,
                PurchaseTarget.MEANING_OF_NAME,
                bundleSeeder = {
                    TitleAndTextContentFragment.createArguments(
                        TitleAndTextContentFragment.Type.MeaningOfName
                    )
                },
            )

            MeaningOfLetters -> navigate(
                section,
                HoroscopeScreenType.TITLE_TEXT_FRAGMENT,
                PurchaseTarget.MEANING_OF_NAME_LETTERS,
                bundleSeeder = {
                    TitleAndTextContentFragment.createArguments(
                        TitleAndTextContentFragment.Type.MeaningOfLetters
                    )
                },
            )

            Personality -> navigate(
                section,
                HoroscopeScreenType.TITLE_TEXT_FRAGMENT,
                PurchaseTarget.PERSONALITY,
                bundleSeeder = {
                    TitleAndTextContentFragment.createArguments(
                        TitleAndTextContentFragment.Type.Personality
                    )
                },
            )

            Lucky -> {
                navigate(section, HoroscopeScreenType.LUCKY_DAYS, PurchaseTarget.LUCKY_DAYS)
            }

            Lunar -> {
                navigate(section, HoroscopeScreenType.LUNAR_CALENDAR, PurchaseTarget.LUNAR_CALENDAR)
            }

            ChildNameRoot -> {
                navigate(section, HoroscopeScreenType.CHILD_NAME, PurchaseTarget.CHILD_NAME)
            }

            MoonWithoutCourse -> {
                navigate(
                    section,
                    HoroscopeScreenType.MOON_WITHOUT_COURSE,
                    PurchaseTarget.MOON_WITHOUT_COURSE
                )
            }

            DreambookRoot -> {
                navigate(section, HoroscopeScreenType.SONNIK, PurchaseTarget.DREAMBOOK)
            }

            CompatibilityRoot -> {
                navigate(section, HoroscopeScreenType.COMPATIBILITY, PurchaseTarget.COMPATIBILITY)
            }

            // Both magic ball sections open the same screen with the same purchase target.
            MagicBallRoot -> {
                navigate(section, HoroscopeScreenType.MAGIC_BALL, PurchaseTarget.MAGIC_BALL)
            }

            MagicBallSpins -> {
                navigate(section, HoroscopeScreenType.MAGIC_BALL, PurchaseTarget.MAGIC_BALL)
            }

            PalmistryRoot -> {
                navigate(section, HoroscopeScreenType.PALMISTRY, PurchaseTarget.PALMISTRY)
            }

            // With NO_ONE as the target, a section priced SUB_ONLY would open the billing screen
            // with NO_ONE stored as the purchase target.
            NumerologyAndMatricesRoot -> navigate(
                section,
                HoroscopeScreenType.NUMEROLOGY, PurchaseTarget.NO_ONE
            )

            MatrixAlexandrov -> navigate(
                section, HoroscopeScreenType.MATRIX_ALEXANDROV, PurchaseTarget.MATRIX_ALEX
            )

            MatrixPythagor -> navigate(
                section, HoroscopeScreenType.MATRIX_PYTHAGORAS, PurchaseTarget.MATRIX_PYTH
            )

            is Numerology -> navigate(
                section,
                HoroscopeScreenType.NUMBER_OF,
                PurchaseTarget.NO_ONE,
                bundleSeeder = { NumberOfFragment.createArguments(section.numberValue, section.numberType) },
            )

            is NumerologyPersonal -> navigate(
                section,
                HoroscopeScreenType.NUMBER_OF,
                PurchaseTarget.NO_ONE,
            )

            is Horoscopes -> {
                // Passes an empty Bundle, the same result as the default seeder.
                navigate(
                    section,
                    HoroscopeScreenType.DAILY_HOROSCOPES,
                    PurchaseTarget.HORO_TABS_PAGE,
                    bundleSeeder = { Bundle() }
                )
            }

            else -> return
        }
    }

    /**
     * Decides access and then either navigates or starts a purchase flow. bundleSeeder is invoked
     * only when a screen is actually opened, so its arguments are built at that moment.
     * alternativeAccess lets a caller grant access ahead of every price rule; by default it grants
     * nothing.
     */
    fun navigate(
        content: ContentSection,
        destination: HoroscopeScreenType,
        buyFrom: PurchaseTarget,
        bundleSeeder: () -> Bundle = { Bundle() },
        alternativeAccess: () -> Boolean = { false },
    ) {
        // Set only through the contentVisited callbacks and read only by the analytics event at
        // the end.
        var success = false
        // Sections open for free skip every pricing check and produce no analytics event.
        if (ContentAccess.isOpenForFree(content)) {
            visitContent(
                contentVisited = { success = true },
                destination, this, content, bundleSeeder,
            )
        } else {
            val enabled = FeatureToggleComponentHolder.featureToggleComponent.features().isEnabled(FeatureToggle.COINS)
            var price = coinsController.priceEngineOf(content)
            // When the COINS feature is off, a FREE price stays FREE and any other price becomes
            // SUB_ONLY, so the coin branches below cannot be reached. For example, a COINS_ONLY
            // section with the toggle off is treated as subscription-only.
            if (price == PriceEngine.FREE && !enabled) {
                price = PriceEngine.FREE
            } else if (!enabled) {
                price = PriceEngine.SUB_ONLY
            }

            // The first matching branch wins. Alternative access, always-free sections, FREE
            // prices and isCoinsAllowed all come before the subscription check, so those cases
            // open without a subscription. A subscriber looking at a COINS_ONLY section falls past
            // the subscription branch, which accepts only SUB_ONLY and SUB_OR_COINS, and ends up
            // in the coin purchase.
            if (alternativeAccess()) {
                visitContent(
                    contentVisited = { success = true },
                    destination, this, content, bundleSeeder,
                )
            } else if (coinsController.isFreeSection(content)) {
                // специальные разделы бесплатны не взирая на покупки.
                visitContent(
                    contentVisited = { success = true },
                    destination, this, content, bundleSeeder,
                )
            } else if (price == PriceEngine.FREE) {
                // свободные разделы покупать не нужно.
                visitContent(
                    contentVisited = { success = true },
                    destination, this, content, bundleSeeder,
                )
            } else if (coinsController.isCoinsAllowed()) {
                // специальные режимы, в которых покупки по монетам не ограничиваются.
                visitContent(
                    contentVisited = { success = true },
                    destination, this, content, bundleSeeder,
                )
            } else if (billing.hasSubscription
                && (price == PriceEngine.SUB_ONLY
                        || price == PriceEngine.SUB_OR_COINS)
            ) {
                // если есть подписка, ограничения по подпискам возвращают доступ к разделам
                // ограничения по монетам - не важны.
                visitContent(
                    contentVisited = { success = true },
                    destination, this, content, bundleSeeder,
                )
            } else if (price == PriceEngine.SUB_ONLY) {
                // No subscription and a subscription-only price, so the user is sent to billing.
                offerSubscription(buyFrom, bundleSeeder, this@DashboardRouter)
            } else if (price == PriceEngine.COINS_ONLY) {
                tryBuyForCoins(
                    this, content, {success = true}, destination, bundleSeeder,
                ) {
                    // tryBuyForCoins calls this fallback only for a denied result other than
                    // ShouldBuyMoreCoins, so the toast appears for exactly those results.
                    if (!it.allowed && it != BillingRouter.RoutingResult.ShouldBuyMoreCoins) {
                        ToastUtils.showToast(
                            ContextComponentHolder.contextComponent.context(),
                            R.string.more_coins_required,
                            false,
                            false,
                        )
                    }
                }
            } else if (price == PriceEngine.SUB_OR_COINS) {
                // The coin purchase is tried first. If it is denied for any reason other than
                // ShouldBuyMoreCoins, the subscription offer opens instead.
                tryBuyForCoins(
                    this, content, {success = true}, destination, bundleSeeder,
                ) { result: BillingRouter.RoutingResult ->
                    offerSubscription(buyFrom, bundleSeeder, this@DashboardRouter)
                }
            }

            // Logging runs right after the branches start. A visit that happens inside the
            // launched coin-purchase coroutine shows up in success only if that coroutine has
            // already reached it by this point.
            val eventLogger  = LogsComponentHolder.logsComponent.analytics()

            // price here is the value after the toggle adjustment, not the raw price from
            // coinsController.
            eventLogger.log(
                SectionLogEvent.tryVisitSection,
                "key" to content.key,
                "success" to success,
                "hasSubscription" to billing.hasSubscription,
                "price" to price.name,
                "enabled" to enabled,
                "repeated" to false,
            )
        }
    }

    companion object {
        /**
         * Marks the visit before any navigation, so the caller's success flag is set even when the
         * section later proves unavailable and no screen opens.
         */
        private fun visitContent(
            contentVisited: () -> Unit,
            destination: HoroscopeScreenType,
            router: DashboardRouter,
            section: ContentSection,
            bundleSeeder: () -> Bundle,
        ) {
            contentVisited()
            when(destination) {
                // EXPERT and RESEARCH_BUY go to top-level destinations, ignore bundleSeeder and
                // skip the availability check.
                HoroscopeScreenType.EXPERT -> {
                    router.router.goToTopLevel(TopLevelDestination.EXPERT, true)
                }

                HoroscopeScreenType.RESEARCH_BUY -> {
                    router.router.goToTopLevel(TopLevelDestination.RESEARCH, true)
                }

                else -> {
                    // Availability is checked only when the current activity passes
                    // ActivityChecks.isActive. Otherwise navigation happens straight away.
                    if (ActivityChecks.isActive(ActivityTracker.currentActivity())) {
                        val cached = router.cacheSection(section)
                        // Sections without a cache, such as Horoscopes or MagicBallRoot, navigate
                        // without any availability check.
                        if (cached != null) {
                            // The check runs as a coroutine in lifecycleScope, so navigation for
                            // cached sections may happen after navigate has already returned.
                            router.lifecycleScope.launch {

                                val controller = DashboardPageComponentHolder.dashboardPageComponent.controller()
                                val isAvailable = controller.isSectionAvailable(cached)
                                if (!isAvailable) {
                                    // An unavailable section is handed to SectionUnavailable, and
                                    // no screen is opened.
                                    SectionUnavailable.handle()
                                } else {
                                    router.router.navigateTo(destination, bundleSeeder())
                                }
                            }
                        } else {
                            router.router.navigateTo(destination, bundleSeeder())
                        }
                    } else {
                        router.router.navigateTo(destination, bundleSeeder())
                    }

                }
            }
        }

        /**
         * Charges coins through the billing router and visits the section when the charge is
         * allowed. The fallback receives only denied results other than ShouldBuyMoreCoins; that
         * result is dropped here without any action.
         */
        private fun tryBuyForCoins(
            router: DashboardRouter,
            section: ContentSection,
            contentVisited: () -> Unit,
            destination: HoroscopeScreenType,
            bundleSeeder: () -> Bundle,

            fallback: (
                BillingRouter.RoutingResult,
            ) -> Unit,
        ) {
            // покупка за монеты разрешено только если:
            // цена раздела > 0
            if (router.coinsController.coinsCost(section) <= 0) {
                // A coin cost of zero or below leaves nothing to charge, so the section opens at
                // once and synchronously, before navigate logs its event. For example, a cost of 0
                // opens the section with no buyWithCoins call.
                visitContent(contentVisited, destination, router, section, bundleSeeder)
                return
            }

            // buyWithCoins runs inside the coroutine, and the visit or fallback follows only after
            // it returns a result.
            router.lifecycleScope.launch {
                val result = router.routerProvider.billingRouter.buyWithCoins(section)
                if (result.allowed) {
                    visitContent(contentVisited, destination, router, section, bundleSeeder)
                } else if (result != BillingRouter.RoutingResult.ShouldBuyMoreCoins) {
                    fallback(result)
                }
            }
        }

        /**
         * Stores the purchase target in the shared PurchaseStateHolder first, so it is already set
         * when the BILLING navigation runs. The section's own argument bundle is passed to the
         * billing screen.
         */
        private fun offerSubscription(
            it: PurchaseTarget,
            bundleSeeder: () -> Bundle,
            router: DashboardRouter,
        ) {
            PurchaseStateHolder.purchaseTarget = it
            router.router.navigateTo(HoroscopeScreenType.BILLING, bundleSeeder())
        }

        /**
         * Returns the cache for a section by equality checks against each listed section object.
         * Numerology creates a new NumerologyCache keyed by its numberType on every call. Any
         * other section gets null, which makes visitContent skip the availability check.
         */
        private fun DashboardRouter.cacheSection(destination: ContentSection): SectionCache? {
            return when {

                destination == MeaningOfLetters -> MeaningOfLettersCache
                destination == MeaningOfName -> MeaningOfNameCache
                destination == Personality -> PersonalityCache

                destination == Lucky -> LuckyCache
                destination == MoonWithoutCourse -> MoonWithoutCourseCache
                destination == Lunar -> LunarCache

                destination == DreambookRoot -> DreambookCache
                destination == PalmistryRoot -> PalmistryCache
                destination == CompatibilityRoot -> CompatibilityCache

                destination == AlternativeHorosRoot -> AlternativeHorosCache

                destination == MatrixAlexandrov -> MatrixAlexandrovCache
                destination == MatrixPythagor -> MatrixPythagorCache

                destination == ChildNameRoot -> ChildNameCache

                destination is Numerology -> NumerologyCache(destination.numberType)
                else -> null
            }
        }
    }
}
