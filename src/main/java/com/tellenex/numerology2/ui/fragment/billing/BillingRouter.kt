/*
 * Decides whether a content section can be unlocked with in-app coins, then sends the user to the
 * matching screen. buyWithCoins checks, in order, a subscription from an old version, the COINS
 * feature toggle and the stored coin balance before it asks the coins controller to purchase. It
 * turns the controller's BuyResult into a RoutingResult and opens billing or the coin shop when
 * the purchase cannot go ahead. visitAfterCoinsAdded picks a destination for a section and passes
 * it to visitUnlockedContent, which runs the purchase again on GlobalScope and navigates only if
 * it succeeds. Screens share state through PurchaseStateHolder: target, content and extra are set
 * here before navigating away, and extra is cleared after a successful visit.
 */
package com.tellenex.numerology2.ui.fragment.billing

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import unnamed.ContextComponentHolder
import billing.BillingComponentHolder
import coins.BuyResult.FetchingError
import coins.BuyResult.InsufficientCoins
import coins.BuyResult.PaymentError
import coins.BuyResult.Success
import coins.Planet
import com.tellenex.chats.model.ExpertInfo
import com.tellenex.core.ext.showErrorMessage
import com.tellenex.core.model.*
import com.tellenex.numerology2.R
import com.tellenex.numerology2.ui.base.BaseFragment
import com.tellenex.numerology2.ui.fragment.dashboardPage.AlternativeHoroscopesContentFragment
import com.tellenex.numerology2.ui.fragment.dashboardPage.TitleAndTextContentFragment
import com.tellenex.numerology2.ui.fragment.dashboardPage.compatibility.CompatibilityResultFragment
import com.tellenex.numerology2.ui.fragment.dashboardPage.numerologyPage.NumberOfFragment
import com.tellenex.numerology2.ui.fragment.homepage.ExpertFragment
import com.tellenex.numerology2.ui.fragment.researchPage.BuyResearchAlternatives
import com.tellenex.numerology2.ui.fragment.retrogradePage.RetrogradePlanetInfoFragment
import components.ComponentsHolder
import events.SectionEvent
import features.Feature
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import unnamed.LogsComponentHolder
import navigation.Key
import navigation.Key.*
import navigation.TopLevelPage
import org.json.JSONObject
import preferences.PreferencesHolder
import purchase.PurchaseStateHolder
import purchase.PurchaseTarget
import routing.FragmentRouters
import v4.Dialogs
import unnamed.ResearchComponentHolder
import unnamed.FeatureToggleComponentHolder

/**
 * Keeps only the fragment; the router, coins controller, billing manager and activity are all
 * looked up through getters on every access instead of being stored.
 */
class BillingRouter(
    private val fragment: BaseFragment
) {
    sealed class RoutingResult {
        /**
         * Only Done, HasPreviousSubscription and FreeWithoutCoins are allowed; Error,
         * ShouldBuyMoreCoins and CoinsForbidden fall to else and give false, as would any subtype
         * added later.
         */
        val allowed get() = when (this) {
            HasPreviousSubscription -> true
            is Done -> true
            FreeWithoutCoins -> true
            else -> false
        }

        /**
         * Holds the payload from a successful coin purchase, taken from BuyResult.Success.
         */
        data class Done(val orderResultPayload: JSONObject) : RoutingResult()
        object Error : RoutingResult()
        object ShouldBuyMoreCoins : RoutingResult()
        object CoinsForbidden : RoutingResult()
        object HasPreviousSubscription : RoutingResult()
        object FreeWithoutCoins : RoutingResult()
    }

    /**
     * Suspends while the purchase runs. The checks stop at the first match, so a section covered
     * by an old subscription never reaches the toggle or balance checks.
     */
    suspend fun buyWithCoins(content: ContentSection): RoutingResult {
        if (coinsController.isEnabled()) {
            // This check runs only when the coins controller is enabled; otherwise the code goes
            // straight to the feature toggle.
            if (isBySubscriptionInOldVersion(content)) {
                return RoutingResult.HasPreviousSubscription
            }
        }

        // When the COINS feature is off, free content passes without a charge, and priced content
        // opens the billing screen instead of spending coins.
        if (!FeatureToggleComponentHolder.featureToggleComponent.features().isEnabled(Feature.COINS)) {
            return if (coinsController.priceEngine(content) == PriceEngine.FREE) {
                RoutingResult.FreeWithoutCoins
            } else {
                // Set before navigating, so the purchase target is already in place when BILLING
                // opens.
                PurchaseStateHolder.target = content.buyFrom
                router.navigate(BILLING)
                RoutingResult.CoinsForbidden
            }
        }

        return when (
            val result = if ((PreferencesHolder.getInstance().preferences?.getInt("COINS_COUNT", 0) ?: 0) - coinsController.coinsPrice(content) >= 0) {
                coinsController.purchase(content)
            } else {
                // Logs the locked section along with the reason before the local InsufficientCoins
                // result is handled below.
                LogsComponentHolder.logsComponent.analytics().track(
                    SectionEvent.onSectionLocked,
                    "key" to content.key,
                    "reason" to "InsufficientFund"
                )
                InsufficientCoins
            }
        ) {
            is Success -> RoutingResult.Done(result.payload)
            // Reached either from the local balance check or from the controller itself. The
            // section is stored and the coin shop opens with its price, so the user can top up.
            InsufficientCoins -> {
                PurchaseStateHolder.content = content
                router.navigate(BUY_CURRENCY, BuyCurrencyFragment.createArguments(
                    isVip = false,
                    price = coinsController.coinsPrice(content)
                ))
                RoutingResult.ShouldBuyMoreCoins
            }
            // A failure to fetch and a payment failure both return Error, but each shows its own
            // message.
            FetchingError -> {
                showErrorDialog(R.string.buy_with_coins_fetching_error)
                RoutingResult.Error
            }
            PaymentError -> {
                showErrorDialog(R.string.buy_with_coins_payment_error)
                RoutingResult.Error
            }
        }
    }

    /**
     * The when has no else, so a section not listed here does nothing. Some branches pass a Key
     * and a Bundle; others pass a custom action.
     */
    fun visitAfterCoinsAdded(content: ContentSection) {
        when {
            content == Biorhythm -> visitUnlockedContent(this, content, BIORYTHMS)
            content == Lunar -> visitUnlockedContent(this, content, LUNAR_CALENDAR)
            content == Lucky -> visitUnlockedContent(this, content, LUCKY_DAYS)
            // Works only when PurchaseStateHolder.extra holds a RetroPlanet; any other value, or
            // null, skips navigation entirely.
            content == RetroPlanetsRoot -> {
                (PurchaseStateHolder.extra as? RetroPlanet)?.let {
                    // Maps the stored planet code: 3 gives MERCURY, 1 gives VENUS, 2 gives MARS,
                    // and any other value falls back to MERCURY.
                    val planet = when (it.planet) {
                        3 -> Planet.MERCURY
                        1 -> Planet.VENUS
                        2 -> Planet.MARS
                        else -> Planet.MERCURY
                    }
                    // The selection is recorded before visitUnlockedContent is called, so it is
                    // set before the purchase starts and before the info screen opens.
                    RetrogradePlanetInfoFragment.setSelectedForBilling(planet)
                    visitUnlockedContent(
                        this,
                        content,
                        RETROGRADE_PLANET_INFO,
                        RetrogradePlanetInfoFragment.createBundle(planet)
                    )
                }
            }
            // Uses the action form to open DAILY_HOROSCOPES without arguments.
            content is Horoscopes -> visitUnlockedContent(this, content) {
                router.navigate(DAILY_HOROSCOPES)
            }
            content == Personality -> visitUnlockedContent(
                this,
                content,
                TITLE_TEXT_FRAGMENT,
                TitleAndTextContentFragment.createArguments(TitleAndTextContentFragment.Type.Personality)
            )
            content is Numerology -> visitUnlockedContent(
                this,
                content,
                NUMBER_OF,
                NumberOfFragment.createArguments(
                    number = content.numberValue,
                    type = content.numberType
                )
            )
            content == MatrixPythagor -> visitUnlockedContent(this, content, MATRIX_PYTHAGORAS)
            content == MatrixAlexandrov -> visitUnlockedContent(this, content, MATRIX_ALEXANDROV)
            content is AlternativeHoro -> visitUnlockedContent(
                this,
                content,
                ALTERNATIVE_HOROSCOPE_CONTENT,
                AlternativeHoroscopesContentFragment.createArguments(content.type)
            )
            // Opens the same NUMBER_OF screen as Numerology, but with the default empty Bundle
            // rather than number and type arguments.
            content is NumerologyPersonal -> visitUnlockedContent(this, content, NUMBER_OF)
            // Orders
            content is CompatibilityOrder -> visitUnlockedContent(
                this,
                content,
                COMPATIBILITY_RESULT,
                CompatibilityResultFragment.createArguments(true)
            )
            content is PalmistryOrder -> visitUnlockedContent(this, content, PALMISTRY_RESULT)
            // After the coin purchase succeeds, this buys the research topic for the given
            // profiles through BuyResearchAlternatives, built from the shared research view model,
            // and then switches to the RESEARCH top-level page.
            content is ResearchOrder -> visitUnlockedContent(this, content) {
                (ResearchComponentHolder.researchComponent.researchViewModel()
                        .let { BuyResearchAlternatives(fragment, it, null) })
                    .buyResearchWithCoins(content.topicId, content.profiles)
                    .also {
                        router.goToTopLevel(TopLevelPage.RESEARCH, false)
                    }
            }
            content == ChildNameRoot -> visitUnlockedContent(this, content, CHILD_NAME)
            content == MascotsRoot -> visitUnlockedContent(this, content, MASCOTS)
            content == MeaningOfName -> visitUnlockedContent(
                this,
                content,
                TITLE_TEXT_FRAGMENT,
                TitleAndTextContentFragment.createArguments(TitleAndTextContentFragment.Type.MeaningOfName)
            )
            content == MeaningOfLetters -> visitUnlockedContent(
                this,
                content,
                TITLE_TEXT_FRAGMENT,
                TitleAndTextContentFragment.createArguments(TitleAndTextContentFragment.Type.MeaningOfLetters)
            )
            content == MoonWithoutCourse -> visitUnlockedContent(this, content, MOON_WITHOUT_COURSE)
            // The expert id is read from extra only if it holds an ExpertInfo; otherwise null is
            // passed. These arguments are built at once, before extra is cleared.
            content == Session -> visitUnlockedContent(
                this,
                content,
                EXPERT,
                ExpertFragment.createArguments((PurchaseStateHolder.extra as? ExpertInfo)?.id)
            )
        }
    }

    /**
     * Maps each section to the target given to billing when coins are forbidden. The when has no
     * else, so it must cover every ContentSection case, and several sections map to NO_ONE.
     */
    private val ContentSection.buyFrom: PurchaseTarget
        get() = when (this) {
            ZodiacInfo -> PurchaseTarget.NO_ONE
            NumerologyAndMatricesRoot -> PurchaseTarget.NO_ONE
            MatrixPythagor -> PurchaseTarget.MATRIX_PYTH
            MatrixAlexandrov -> PurchaseTarget.MATRIX_ALEX
            is Numerology -> PurchaseTarget.NO_ONE
            is NumerologyPersonal -> PurchaseTarget.NO_ONE
            MeaningOfName -> PurchaseTarget.MEANING_OF_NAME
            MeaningOfLetters -> PurchaseTarget.MEANING_OF_NAME_LETTERS
            Personality -> PurchaseTarget.PERSONALITY
            Lucky -> PurchaseTarget.LUCKY_DAYS
            Biorhythm -> PurchaseTarget.BIO
            Lunar -> PurchaseTarget.LUNAR_CALENDAR
            is Horoscopes -> PurchaseTarget.HORO_TABS_PAGE
            is Calendars -> PurchaseTarget.CALENDARS_ALL
            MagicBallRoot -> PurchaseTarget.MAGIC_BALL
            MagicBallSpins -> PurchaseTarget.MAGIC_BALL
            is MagicBallResult -> PurchaseTarget.MAGIC_BALL
            AlternativeHorosRoot -> PurchaseTarget.HORO_ALTERNATIVE
            is AlternativeHoro -> PurchaseTarget.HORO_ALTERNATIVE
            ChildNameRoot -> PurchaseTarget.CHILD_NAME
            is ChildName -> PurchaseTarget.CHILD_NAME
            AddProfile -> PurchaseTarget.SELECT_PROFILES
            MascotsRoot -> PurchaseTarget.MASCOTS
            is Mascot -> PurchaseTarget.MASCOTS
            CompatibilityRoot -> PurchaseTarget.COMPATIBILITY
            is CompatibilityResult -> PurchaseTarget.COMPATIBILITY
            is CompatibilityOrder -> PurchaseTarget.COMPATIBILITY
            RetroPlanetsRoot -> PurchaseTarget.RETRO_PLANETS
            is RetroPlanet -> PurchaseTarget.RETRO_PLANETS
            PalmistryRoot -> PurchaseTarget.PALMISTRY
            is PalmistryResult -> PurchaseTarget.PALMISTRY
            is PalmistryOrder -> PurchaseTarget.PALMISTRY
            ResearchRoot -> PurchaseTarget.NO_ONE
            is ResearchOrder -> PurchaseTarget.NO_ONE
            is ResearchResult -> PurchaseTarget.NO_ONE
            MoonWithoutCourse -> PurchaseTarget.MOON_WITHOUT_COURSE
            DreambookRoot -> PurchaseTarget.DREAMBOOK
            is Dreambook -> PurchaseTarget.DREAMBOOK
            ExpertRoot -> PurchaseTarget.EXPERT
            Session -> PurchaseTarget.EXPERT
            TarotRoot -> PurchaseTarget.TAROT
            is TarotCard -> PurchaseTarget.TAROT
        }

    /**
     * Shows the error dialog on the current activity, passing false for both flags of
     * Dialogs.showError.
     */
    private fun showErrorDialog(errorMessage: Int) = Dialogs.showError(context, errorMessage, false, false)

    /**
     * The cast throws if the current activity is not an AppCompatActivity.
     */
    private val context: AppCompatActivity get() = ContextComponentHolder.contextComponent.activity() as AppCompatActivity

    /**
     * Resolved from the fragment on each access instead of being cached.
     */
    private val router get() = FragmentRouters.of(fragment)

    /**
     * Public, and read by visitUnlockedContent for the hasSubscription field in analytics.
     */
    val billing get() = BillingComponentHolder.billingComponent.billingManager()

    private val coinsController get() = BillingComponentHolder.billingComponent.coinsController()

    companion object {
        // Launches on GlobalScope, so the work is not tied to the fragment's lifecycle and can
        // finish after the fragment is gone. It calls purchase on the section again, and action
        // runs only on Success; any other result shows the payment error on the fragment.
        private fun visitUnlockedContent(
            router: BillingRouter,
            section: ContentSection,
            action: suspend () -> Unit
        ) {
            GlobalScope.launch {
                when (router.coinsController.purchase(section)) {
                    is Success -> {
                        // Logs the visit as repeated, together with the subscription state and the
                        // COINS toggle at that moment.
                        LogsComponentHolder.logsComponent.analytics().track(
                            SectionEvent.tryVisitSection,
                            "key" to section.key,
                            "success" to true,
                            "hasSubscription" to router.billing.hasSubscription,
                            "enabled" to FeatureToggleComponentHolder.featureToggleComponent.features().isEnabled(Feature.COINS),
                            "repeated" to true
                        )
                        action()
                        // Cleared only after action has run and only on success; after a failed
                        // purchase, extra stays set.
                        PurchaseStateHolder.extra = null
                    }
                    else -> router.fragment.showErrorMessage(R.string.buy_with_coins_payment_error)
                }
            }
        }

        // Wraps a plain navigation to key in the action form; args defaults to an empty Bundle.
        private fun visitUnlockedContent(
            router: BillingRouter,
            content: ContentSection,
            key: Key,
            args: Bundle = Bundle()
        ) {
            visitUnlockedContent(router, content) {
                // router.router is the BillingRouter's fragment router, taken from its private
                // getter.
                router.router.navigate(key, args)
            }
        }
    }

}
