/*
 * Runs the daily tarot screen: four face-down card views, one of which the user picks to unlock
 * and read. A tap on a position finds the card at the same index in the view model's TodayCards
 * list. selectCard then calls unlockCard, which sets state and currentCard, flips the card and
 * moves both containers to the states for that position. unlockCard also starts a countdown to the
 * next UTC midnight that reloads the cards. The state field decides whether back, toolbar and
 * title taps leave the screen or return a locked card to the start layout. Listeners and timers
 * are set up in onViewReady/onViewModelReady and torn down in onStop/onPreDestroy.
 */
package com.tellenex.numerology2.ui.fragment.tarot

import unnamed.BillingComponentHolder
import unnamed.AppStateHolder
import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.os.Build
import android.os.Handler
import android.os.Looper
import androidx.activity.addCallback
import androidx.navigation.fragment.NavHostFragment
import com.tellenex.numerology2.widgets.components.PinWidget
import com.tellenex.core.ext.margin
import unnamed.LogsComponentHolder
import unnamed.OrderResultCallback
import unnamed.PurchaseListener
import unnamed.RepositoryComponentHolder
import unnamed.TarotCardData
import android.view.View
import android.view.ViewTreeObserver
import androidx.lifecycle.LifecycleOwner
import com.tellenex.chats.model.ChatBanner
import com.tellenex.core.databinding.TarotFragmentBinding
import com.tellenex.core.view.custom.PulsatorLayout
import com.tellenex.core.view.custom.scrolls.OverscrollNestedScrollView
import com.tellenex.core.view.custom.tarot.TarotCardView
import com.tellenex.numerology2.R
import com.tellenex.numerology2.widgets.TarotWidgetReceiver
import kotlinx.coroutines.launch
import unnamed.ApplicationScope
import unnamed.ComponentViewModelFactory
import unnamed.ViewModelBindingFragment
import com.wajahatkarim3.easyflipview.EasyFlipView.FlipState
import unnamed.CardsTransitionListener
import unnamed.SessionManagerComponent
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.viewmodel.CreationExtras
import unnamed.FragmentViewBindingDelegate
import unnamed.ExpertBannerHost
import unnamed.TarotLoading
import unnamed.DateFormats
import unnamed.PeriodicCallbackScheduler
import unnamed.ProductIdOverrides
import unnamed.PushOpenTracker
import unnamed.RefreshTimer
import unnamed.ChatBannerController
import unnamed.TarotCardSelectedListener
import unnamed.TarotComponentHolder
import unnamed.TarotScreenState
import unnamed.TarotViewModel
import unnamed.TarotWidgetRefresher
import java.lang.System
import unnamed.TodayCards
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.ViewModelProvider
import unnamed.animateText
import unnamed.AppContextProvider.appContext
import unnamed.AppContextProvider
import unnamed.ViewClicks
import com.tellenex.core.ext.DimensionExt.dpToPx
import unnamed.isLargeScreen
import com.tellenex.core.ext.launchInView
import com.tellenex.core.ext.setOnClick
import unnamed.setTextIfChanged
import com.tellenex.core.ext.setVisible

class TarotFragment :
    ViewModelBindingFragment<TarotViewModel>(),
    ExpertBannerHost {
    /**
     * Countdown toward the next UTC midnight; unlockCard cancels and replaces it on every unlock,
     * and onPreDestroy cancels and clears it.
     */
    var unlockTimer: PeriodicCallbackScheduler? = null
    /**
     * Id of the last card made current; the cardsState observer uses it to reopen that card
     * instantly whenever a new card list arrives.
     */
    var selectedCardId: Int? = null
    /**
     * View of the open card; setCurrentCard only fills it while null, so the first assigned view
     * stays in place.
     */
    var currentCard: TarotCardView? = null
    /**
     * Set by selectCard together with previousCard; flipCardIfNeeded reads both to skip the view
     * whose flip is already pending.
     */
    var hasPendingFlip = false
    var previousCard: TarotCardView? = null
    /**
     * While true, onCardTapped does nothing; onResume clears it.
     */
    var isNavigating: Boolean = false

    override val binding: TarotFragmentBinding by FragmentViewBindingDelegate(
        TarotFragmentBinding::class.java,
        false,
        null,
    )
    /**
     * Main-thread handler that runs the delayed return to the INITIAL state in onCardTapped.
     */
    val handler: Handler = Handler(Looper.getMainLooper())
    /**
     * Indexed by card position 0..3 in the same order as cardViews. Entry i is the
     * tarotAllCardsContainer state that focuses the card at position i.
     */
    val cardStateIds =
        arrayOf(
            R.id.tarot_all_cards_finish_state_selected_1,
            R.id.tarot_all_cards_finish_state_selected_2,
            R.id.tarot_all_cards_finish_state_selected_3,
            R.id.tarot_all_cards_finish_state_selected_4,
        )
    /**
     * Which layout the screen is in; lockCard and unlockCard set it, and onCardTapped branches on
     * it.
     */
    var state: TarotScreenState = TarotScreenState.INITIAL
    /**
     * Registered with tarotCardSource in onViewModelReady and removed in onPreDestroy, so it is
     * attached only while the fragment lives.
     */
    val billingListener: PurchaseListener =
        OrderResultCallback(this, 2)

    val analytics =
        lazy {
            LogsComponentHolder.logsComponent.analytics()
        }

    /**
     * Runs the "tarot" job that unlockCard schedules; it runs from onResume to onStop and is
     * released in onPreDestroy.
     */
    val refreshTimer = RefreshTimer()

    val subscription = lazy { ChatBannerController() }

    private val chatBanner: ChatBanner = ChatBanner.TAROT

    companion object {
        /**
         * Valid positions for the four card views and the four cardStateIds; lockCard and
         * unlockCard ignore any index outside it, including the -1 that findCardIndex returns for
         * an unknown id.
         */
        val cardIndexRange = 0..3

        /**
         * Flips the card to its front side, unless it is the card whose flip is already pending.
         */
        @JvmStatic
        fun TarotFragment.flipCardIfNeeded(cardView: TarotCardView) {
            // Example: with a pending flip and cardView equal to previousCard, shouldFlip is false
            // and the view is left as is; any other view, or no pending flip, flips to the front.
            val shouldFlip = !hasPendingFlip || cardView != previousCard
            if (shouldFlip) {
                cardView.animateToFlipState(FlipState.FRONT_SIDE, true)
            }
        }
    }

    /**
     * A new array is built from binding on each read, so it is only usable while the view exists;
     * element i is the view at position i.
     */
    val cardViews: Array<TarotCardView>
        get() =
            arrayOf(
                binding.card1,
                binding.card2,
                binding.card3,
                binding.card4,
            )

    override fun getBanner(): ChatBanner = chatBanner

    override fun applyNotchToToolbar() {
        super.applyNotchToToolbar()
        val unlockButton = binding.tarotCardUnlock
        val notchInsets = getFragmentNavigator()
        // Pushes the unlock button down by the top inset so it clears the notch.
        unlockButton.margin(notchInsets?.top)
    }

    override fun getLifecycleOwner(): LifecycleOwner = viewLifecycleOwner

    override fun onViewReady() {
        val container = binding.rootView
        container.onContentReady()
        // A title tap is handled like back.
        container.setToolbarTitleRes(R.string.tarot) {
            onCardTapped()
        }

        val title: View = binding.tarotAllCardsTitle
        // The listener removes itself after the first layout, so updateBottomBound runs once, when
        // the title has real screen bounds to measure.
        title.viewTreeObserver.addOnGlobalLayoutListener(
            object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    title.viewTreeObserver.removeOnGlobalLayoutListener(this)
                    updateBottomBound()
                }
            },
        )

        cardViews.forEachIndexed { index, cardView ->
            ViewClicks.bindScrollView(cardView, OverscrollNestedScrollView::class.java)
            // If cards are not loaded yet or the list has no entry at this index, the tap does
            // nothing.
            cardView.setOnClick {
                (viewModel.cardsState.value as? TodayCards)
                    ?.cards
                    ?.getOrNull(index)
                    ?.let {
                        selectCard(it as TarotCardData)
                        // The chosen card is the day's card: stored with its open time, as the
                        // details screen and the widget read it.
                        ApplicationScope.launch { TarotComponentHolder.tarotComponent.tarotCardRepository().openCard(it) }
                    }
            }
        }

        val toolbar = binding.nfcToolbar
        toolbar.setOnClick {
            onCardTapped()
        }
        toolbar.setToolbarTitle(R.string.tarot)
        // Pinning a widget from inside the app needs API 26. The button is added only when no
        // tarot widget is placed yet. Its id goes into DateFormats.pinButtonId so that onResume in
        // both tarot fragments can find the button and hide it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val context = toolbar.context
            val appWidgetIds =
                AppWidgetManager
                    .getInstance(context)
                    .getAppWidgetIds(ComponentName(context, TarotWidgetReceiver::class.java))
            if (appWidgetIds.isEmpty()) {
                DateFormats.pinButtonId = toolbar.addWidgetPinButton { _: Any? -> PinWidget.pin(context, TarotWidgetReceiver::class.java) }
            }
        }

        binding.tarotCardContentContainer.addTransitionListener(CardsTransitionListener(this))

        var product: Any? = null
        var purchaseState: Any? = null
        BillingComponentHolder.billingComponent.statusMapStore()
        // An override entry under "purch_tarot" replaces the default product id.
        val productId = ProductIdOverrides.values["purch_tarot"] ?: "numerology_day_card"
        launchInView(this) {
            product = viewModel.loadProduct(productId)
            purchaseState = viewModel.loadPurchaseState(productId)
        }
        launchInView(this) {
            binding.tarotCardUnlock.bindProduct(product, purchaseState)
        }
        binding.tarotCardUnlock.setAction {
            viewModel.buyCard(requireActivity())
        }
        // Back presses go through onCardTapped; the callback is tied to the view lifecycle, so it
        // is removed along with the view.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            onCardTapped()
        }
    }

    /**
     * Ignored while navigating or while any card view is flipping, since isFlipping is shared by
     * all cards. It clears both card ids in the view model before it acts. INITIAL and
     * SINGLE_UNLOCKED leave the screen. SINGLE_LOCKED turns the card face up, restores the title
     * and then returns the layout to its start state.
     */
    fun onCardTapped() {
        if (isNavigating || TarotCardView.isFlipping) return

        val viewModel = this.viewModel
        viewModel.cardId = null
        viewModel.cachedId = null

        when (state) {
            TarotScreenState.INITIAL, TarotScreenState.SINGLE_UNLOCKED -> {
                NavHostFragment.findNavController(this).popBackStack()
            }

            TarotScreenState.SINGLE_LOCKED -> {
                // Read before the flip call. If the card already shows its front, the reset waits
                // 500 ms; otherwise it runs after 1 ms.
                val wasFrontFlipping = currentCard?.currentFlipState == FlipState.FRONT_SIDE
                currentCard?.animateToFlipState(FlipState.FRONT_SIDE, true)
                binding.tarotAllCardsTitle.setTextIfChanged(
                    appContext().resources.getString(R.string.tarot_cards_title),
                )
                // state changes only inside the delayed block, so a tap within that delay still
                // sees SINGLE_LOCKED.
                handler.postDelayed(
                    {
                        state = TarotScreenState.INITIAL
                        binding.tarotCardContentContainer.transitionToStart()
                    },
                    if (wasFrontFlipping) 500L else 1L,
                )
            }
        }
    }

    /**
     * Undoes what onViewReady/onViewModelReady set up: stops the countdown, unregisters the
     * billing listener and releases refreshTimer.
     */
    override fun onPreDestroy() {
        unlockTimer?.cancel()
        unlockTimer = null
        RepositoryComponentHolder.component.tarotCardSource.removeListener(billingListener)
        refreshTimer.release()
    }

    override fun onViewModelReady() {
        val viewModel = this.viewModel

        // Cards are reloaded while loading is still in progress or fewer than four arrived. Each
        // of the four views needs its own card, so a list of 3 triggers loadCards.
        val value = viewModel.loadState.value
        if (value is TarotLoading ||
            value is TodayCards &&
            value.cards.size < 4
        ) {
            viewModel.loadCards()
        }
        viewModel.cardsState.observe(viewLifecycleOwner) { cardsState ->
            val selected = selectedCardId
            if (cardsState is TodayCards && selected != null) {
                (cardsState.cards as List<TarotCardData>).firstOrNull { it.id == selected }?.let { unlockCard(it, 0) }
            }
        }

        RepositoryComponentHolder.component.tarotCardSource.addListener(billingListener)

        subscription.value.bind(this)
    }

    /**
     * Sets the bottom card guideline to the screen height minus the title's bottom minus the top
     * inset and 20dp. For example, 2000 px tall with the title bottom at 600, an inset of 80 and
     * 20dp = 60 px gives 1260. That value goes into every constraint set, and the unlocked state
     * gets a smaller one.
     */
    fun updateBottomBound() {
        val heightPixels = appContext().resources.displayMetrics.heightPixels
        val titleBottom = ViewClicks.screenBounds(binding.tarotAllCardsTitle).bottom
        val notchInsets = getFragmentNavigator()

        val multiplierBound =
            heightPixels - titleBottom - ((notchInsets?.top ?: 0) + dpToPx(20.0f).toInt())

        binding.tarotCardContentContainer.constraintSetIds
            .forEach { id ->
                binding.tarotCardContentContainer
                    ?.getConstraintSet(id)
                    ?.setGuidelineEnd(R.id.tarot_bottomCardsBound, multiplierBound)
            }

        // Runs after the loop so that it overrides the value just given to the unlocked state. It
        // subtracts tarot_unlocked_more_space, plus 500 px on large screens. The !! throws if that
        // constraint set is missing.
        binding.tarotCardContentContainer
            ?.getConstraintSet(R.id.tarot_state_single_unlocked)!!
            .setGuidelineEnd(
                R.id.tarot_bottomCardsBound,
                multiplierBound -
                    (
                        appContext().resources.getDimensionPixelSize(R.dimen.tarot_unlocked_more_space) +
                            if (isLargeScreen(appContext())) 500 else 0
                    ),
            )
    }

    /**
     * Returns null when the cards are not loaded, and -1 when no card has a matching id.
     */
    fun findCardIndex(card: TarotCardData): Int? {
        val cards = (viewModel.cardsState.value as? TodayCards)?.cards as List<TarotCardData>? ?: return null
        return cards.indexOfFirst { it.id == card.id }
    }

    fun setCurrentCard(card: TarotCardData) {
        selectedCardId = card.id
        viewModel.cachedId = card.id

        // The index only selects a view while currentCard is null; an unknown card falls back to
        // card1.
        val index = findCardIndex(card) ?: -1
        currentCard =
            if (index in cardIndexRange) {
                currentCard ?: cardViews[index]
            } else {
                currentCard ?: binding.card1
            }
    }

    /**
     * A positive duration is returned unchanged, so 500 stays 500. For 0 or less, all four views
     * get flipDuration 2 so their flips are near-instant, and 2 is returned. The saved durations
     * are put back 500 ms later.
     */
    fun prepareFlipDuration(defaultDuration: Int): Int {
        if (defaultDuration > 0) return defaultDuration

        val durations = Array(4) { 0 }
        val views = cardViews
        for (index in 0 until 4) {
            val cardView = views[index]
            durations[index] = cardView.flipDuration
            cardView.flipDuration = 2
        }
        // Restores the original flip durations once the instant flip is done
        binding.tarotAllCardsTitle.postDelayed(
            {
                durations.forEachIndexed { i, duration -> cardViews[i].flipDuration = duration }
            },
            500L,
        )
        return 2
    }

    fun lockCard(
        card: TarotCardData,
        duration: Int,
    ) {
        val validDuration = prepareFlipDuration(duration)

        // Returns when the cards are not loaded; an index of -1 fails the range check below.
        val index = findCardIndex(card) ?: return
        if (index in cardIndexRange) {
            state = TarotScreenState.SINGLE_LOCKED

            setCurrentCard(card)

            // Moves the card row to the state that focuses this position, using the same duration
            // as the content transition.
            binding.tarotAllCardsContainer.transitionToState(cardStateIds[index], validDuration)
            if (validDuration > 0) {
                binding.tarotCardContentContainer.addTransitionListener(
                    TarotCardSelectedListener(this, validDuration),
                )
                binding.tarotCardContentContainer.transitionToState(
                    R.id.tarot_state_single_locked,
                    validDuration,
                )
                return
            }
            flipBack(validDuration)
            binding.tarotCardContentContainer.transitionToState(
                R.id.tarot_state_single_locked,
                validDuration,
            )
        }
    }

    fun flipBack(duration: Int) {
        val card = currentCard ?: return
        val side = FlipState.BACK_SIDE
        // Example: 2 is at most 10, so the view flips with flipDuration 2 and gets its old value
        // back after 500 ms. 500 takes the animated path. A duration of 0 or less would flip
        // without animation there, but this path catches it first.
        if (duration <= 10) {
            val oldDuration = card.flipDuration
            card.flipDuration = 2
            card.animateToFlipState(side, true)
            card.postDelayed(
                {
                    card.flipDuration = oldDuration
                },
                500L,
            )
            return
        }
        card.animateToFlipState(side, duration > 0)
    }

    fun unlockCard(
        card: TarotCardData,
        duration: Int,
    ) {
        // Makes the duration positive before anything else runs.
        val validDuration = prepareFlipDuration(duration)

        val index = findCardIndex(card) ?: return
        if (index in cardIndexRange) {
            // state is set before the transitions start, so a tap during the animation already
            // takes the SINGLE_UNLOCKED branch and leaves the screen.
            state = TarotScreenState.SINGLE_UNLOCKED

            setCurrentCard(card)

            flipBack(validDuration)

            binding.tarotCardFullText.setTitle(card.name)
            binding.tarotCardFullText.setText(card.description)

            // Milliseconds left until the next UTC midnight
            val tomorrowMs = 86400000L
            // The remainder is the milliseconds since UTC midnight. At 22:00 UTC that is
            // 79,200,000, which leaves 7,200,000 (two hours).
            val millisLeft = tomorrowMs - System.currentTimeMillis() % tomorrowMs
            if (millisLeft > 0L && millisLeft <= tomorrowMs) {
                // The tick argument counts seconds. loadCards runs once the elapsed seconds cover
                // millisLeft.
                val onTick: (Int) -> Unit = { elapsedSeconds ->
                    if (millisLeft - elapsedSeconds * 1000L <= 0L) {
                        viewModel.loadCards()
                    }
                }
                // The previous countdown is cancelled, so only one timer runs for the latest
                // unlock.
                unlockTimer?.cancel()
                val timer = PeriodicCallbackScheduler(onTick)
                timer.running = true
                timer.schedule()
                unlockTimer = timer
                // Checks once at once, before the first scheduled tick.
                onTick(0)
            }

            binding.tarotAllCardsContainer.transitionToState(cardStateIds[index], validDuration)
            binding.tarotCardContentContainer.transitionToState(
                R.id.tarot_state_single_unlocked,
                validDuration,
            )

            // The description is animated out over half the transition duration and then hidden
            // through alpha.
            binding.tarotAllCardsDescription.animateText("\n", validDuration / 2L)
            binding.tarotAllCardsDescription.alpha = 0.0f

            refreshTimer.schedule("tarot", 10000L) {
                viewModel.refreshUnlockedState()
            }
        }
    }

    /**
     * Records the pending flip and the previous view before unlockCard changes currentCard, and
     * animates the unlock over 500. When the screen was opened from a push, the "Pay" event is
     * logged once, guarded by the shared PushOpenTracker.reported flag. The widget refresh runs in
     * ApplicationScope, so it can finish after this fragment is gone.
     */
    fun selectCard(card: TarotCardData) {
        hasPendingFlip = true
        previousCard = currentCard

        unlockCard(card, 500)

        val bundle = arguments
        if (bundle?.getBoolean("from_push", false) ?: false) {
            if (!PushOpenTracker.reported) {
                PushOpenTracker.reported = true
                LogsComponentHolder.logsComponent.analytics().log("Pay", "screen" to "tarot")
            }
        }

        val widgetRefresher = TarotWidgetRefresher()
        val application = AppContextProvider.application()
        ApplicationScope.launch {
            widgetRefresher.refresh(application)
        }
    }

    override fun onResume() {
        super.onResume()
        isNavigating = false
        // Clears the flags that block onCardTapped, in case a navigation or flip ended while the
        // screen was hidden.
        TarotCardView.isFlipping = false
        binding.tarotCardUnlock.binding.nextButtonContainer.start()

        // Update pin button visibility
        val pinButton = binding.nfcToolbar.findViewById<View>(DateFormats.pinButtonId)
        // Hides the pin button once a tarot widget exists.
        if (pinButton != null) {
            val application = AppContextProvider.application()
            val ids =
                AppWidgetManager
                    .getInstance(application)
                    .getAppWidgetIds(ComponentName(application, TarotWidgetReceiver::class.java))
            pinButton.setVisible(ids.isEmpty())
        }

        refreshTimer.start()
    }

    override fun onStop() {
        val pulsator = binding.tarotCardUnlock.binding.nextButtonContainer
        // The animator set is ended while holding the pulsator's lock, and only when it has
        // started.
        synchronized(pulsator) {
            val animatorSet = pulsator.animatorSet
            if (animatorSet != null && pulsator.isStarted) {
                animatorSet.end()
            }
        }
        refreshTimer.stop()
        super.onStop()
    }

    /**
     * When AppStateHolder.instance exists, the view model lives in that shared store instead of in
     * this fragment. The key uses the same format as ViewModelProvider's default key, so a default
     * lookup of TarotViewModel in the same store gets the same instance. A class without a
     * qualified name throws.
     */
    override fun createViewModel(): TarotViewModel {
        var owner: ViewModelStoreOwner = this
        if (AppStateHolder.instance != null) {
            owner = AppStateHolder.storeOwner()
        }
        val factory = ComponentViewModelFactory(14)
        val store = owner.viewModelStore
        val extras =
            if (owner is HasDefaultViewModelProviderFactory) {
                owner.defaultViewModelCreationExtras
            } else {
                CreationExtras.Empty
            }
        val provider = ViewModelProvider(store, factory, extras)
        val modelClass = TarotViewModel::class
        val qualifiedName =
            modelClass.qualifiedName
                ?: throw IllegalArgumentException("Local and anonymous classes can not be ViewModels")
        return provider["androidx.lifecycle.ViewModelProvider.DefaultKey:$qualifiedName", modelClass]
    }
}
