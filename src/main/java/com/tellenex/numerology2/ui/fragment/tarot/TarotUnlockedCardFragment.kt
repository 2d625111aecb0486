/*
 * Shows the day's unlocked tarot card on its own screen, backed by the same TarotViewModel as the
 * card picker. onViewReady sends toolbar and title taps back, can add the widget pin button and
 * sets the bottom guideline from the screen height. It routes back presses through
 * TarotUnlockedCardLambda and schedules periodic refreshUnlockedState calls. onViewModelReady
 * passes each TodayCards list to TarotUnlockedCardLambda while unlockTimer is still null.
 * refreshTimer runs between onResume and onStop and is released, along with unlockTimer, in
 * onPreDestroy.
 */
package com.tellenex.numerology2.ui.fragment.tarot

import unnamed.AppStateHolder
import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.os.Build
import android.view.View
import androidx.activity.addCallback
import androidx.navigation.fragment.NavHostFragment
import com.tellenex.numerology2.widgets.components.PinWidget
import unnamed.LogsComponentHolder
import androidx.lifecycle.LifecycleOwner
import com.tellenex.chats.model.ChatBanner
import com.tellenex.core.databinding.TarotUnlockedCardFragmentBinding
import com.tellenex.core.view.custom.scrolls.OverscrollNestedScrollView
import com.tellenex.numerology2.R
import com.tellenex.numerology2.widgets.TarotWidgetReceiver
import unnamed.ComponentViewModelFactory
import unnamed.ViewModelBindingFragment
import unnamed.SessionManagerComponent
import androidx.constraintlayout.widget.ConstraintSet
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.viewmodel.CreationExtras
import unnamed.FragmentViewBindingDelegate
import unnamed.ExpertBannerHost
import unnamed.DateFormats
import unnamed.PeriodicCallbackScheduler
import unnamed.RefreshTimer
import unnamed.ChatBannerController
import unnamed.TarotViewModel
import unnamed.TarotCardData
import unnamed.TarotUnlockedCardLambda
import unnamed.TodayCards
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.ViewModelProvider
import unnamed.AppContextProvider.appContext
import unnamed.AppContextProvider
import unnamed.ViewClicks
import com.tellenex.core.ext.DimensionExt.dpToPx
import com.tellenex.core.ext.setOnClick
import com.tellenex.core.ext.setVisible

class TarotUnlockedCardFragment :
    ViewModelBindingFragment<TarotViewModel>(),
    ExpertBannerHost {
    @JvmField
    var unlockTimer: PeriodicCallbackScheduler? = null

    override val binding: TarotUnlockedCardFragmentBinding by FragmentViewBindingDelegate(
        TarotUnlockedCardFragmentBinding::class.java,
        false,
        null,
    )

    val analytics =
        lazy {
            LogsComponentHolder.logsComponent.analytics()
        }

    /**
     * Runs the "tarot" refresh job scheduled in onViewReady; it starts in onResume, stops in
     * onStop and is released in onPreDestroy.
     */
    val refreshTimer = RefreshTimer()

    val subscription = lazy { ChatBannerController() }

    private val chatBanner: ChatBanner = ChatBanner.TAROT

    override fun onStop() {
        refreshTimer.stop()
        super.onStop()
    }

    override fun onResume() {
        super.onResume()
        // Update pin button visibility
        val pinButton = binding.nfcToolbar.findViewById<View>(DateFormats.pinButtonId)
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

    override fun getBanner(): ChatBanner = chatBanner

    override fun getLifecycleOwner(): LifecycleOwner = viewLifecycleOwner

    override fun onViewReady() {
        val container = binding.rootView
        container.onContentReady()
        container.setToolbarTitleRes(R.string.tarot) {
            NavHostFragment.findNavController(this).popBackStack()
        }

        val toolbar = binding.nfcToolbar
        toolbar.setOnClick {
            NavHostFragment.findNavController(this).popBackStack()
        }
        toolbar.setToolbarTitle(R.string.tarot)
        // Pinning needs API 26, and the button is added only while no tarot widget is placed.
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

        ViewClicks.bindScrollView(binding.card, OverscrollNestedScrollView::class.java)

        // Example: a 2000 px screen with 240dp = 720 px gives a guideline end of 1280.
        val multiplierBound =
            appContext().resources.displayMetrics.heightPixels - dpToPx(240.0f).toInt()

        val layout = binding.tarotUnlockedStubContentContainer
        // Clones the container's current constraints, changes only the guideline, and writes the
        // set back with applyTo.
        val oc = ConstraintSet()
        oc.clone(layout)
        oc.setGuidelineEnd(
            binding.bottomBound.id,
            multiplierBound,
        )
        oc.applyTo(layout)

        // The receiver passed into the lambda is the back-press callback itself.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            TarotUnlockedCardLambda(this@TarotUnlockedCardFragment, 0).invoke(this)
        }

        refreshTimer.schedule("tarot", 10000L) {
            viewModel.refreshUnlockedState()
        }

        subscription.value.bind(this)
    }

    /** Shows [card]'s name and text on the unlocked card. */
    fun showCard(card: TarotCardData) {
        binding.tarotCardFullText.setTitle(card.name)
        binding.tarotCardFullText.setText(card.description)
    }

    /**
     * Stops the countdown and releases refreshTimer as the fragment goes away.
     */
    override fun onPreDestroy() {
        unlockTimer?.cancel()
        unlockTimer = null
        refreshTimer.release()
    }

    override fun onViewModelReady() {
        viewModel.cardsState.observe(viewLifecycleOwner) { cardsState ->
            // Today's card (loaded, then shown) and the timer to the next day's cards, once per view
            if (cardsState is TodayCards && unlockTimer == null) {
                TarotUnlockedCardLambda(this, 1).invoke(cardsState)
            }
        }
    }

    /**
     * Uses the same shared owner and key as TarotFragment, so both screens get one TarotViewModel
     * instance whenever AppStateHolder.instance exists.
     */
    override fun createViewModel(): TarotViewModel {
        var owner: ViewModelStoreOwner = this
        if (AppStateHolder.instance != null) {
            owner = AppStateHolder.storeOwner()
        }
        val factory = ComponentViewModelFactory(16)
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
