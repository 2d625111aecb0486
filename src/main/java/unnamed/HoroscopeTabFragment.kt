/*
 * Shows one horoscope tab (today, tomorrow, week, month or year), picked by the "horo_tab_text"
 * argument. It gets a SessionManager view model and observes its LiveData through
 * ObserverAdapter-wrapped listeners, each told apart by a kind byte. Lifecycle events are passed
 * on to the parent's FragmentCallback, when one exists. The "horo_tab_blurred" argument decides
 * whether the content is shown or an unlock banner stands in its place. onViewModelReady sets up
 * titles and observers and picks today's path or a stored-state path.
 */
package unnamed

import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import timber.log.Timber
import unnamed.RequestCallback
import unnamed.SessionManager
import unnamed.NoOpRouter
import unnamed.AppViewModelFactory
import unnamed.DeferredProvider
import unnamed.SnapshotProvider
import unnamed.ObserverAdapter
import unnamed.HomeState
import unnamed.TextLoaded
import unnamed.TextLoadUnavailable
import unnamed.TextLoading
import android.text.format.DateUtils


import android.view.View
import com.tellenex.core.databinding.TabHoroscopeFragmentBinding
import com.tellenex.core.model.Horoscopes
import com.tellenex.network.model.DataResponse
import com.tellenex.numerology2.R
import java.util.Calendar

class HoroscopeTabFragment : ViewModelBindingFragment<SessionManager>(), ToolbarHost {
    override val binding: TabHoroscopeFragmentBinding by FragmentViewBindingDelegate(
        TabHoroscopeFragmentBinding::class.java, false, null
    )

    init {
        lazy(DeferredProvider(this, 12.toByte()))
    }

    override fun onResume() {
        super.onResume()
        // The blur refresh needs the view, because viewLifecycleOwner throws when the fragment has
        // no view.
        parentRouter?.onResumed(tag)
        if (view != null) {
            updateBlurState()
        }
    }

    /**
     * This is null when the parent fragment is not a SnapshotProvider, and every tab callback is then
     * skipped.
     */
    val parentRouter: FragmentCallback?
        get() = (parentFragment as? SnapshotProvider)?.getSnapshot()

    /**
     * An exception from the lookup or the cast falls back to NoOpRouter. A failure while logging
     * is swallowed so it can't replace that result.
     */
    override fun getRouter(): RequestCallback {
        try {
            val app = ContextComponentHolder.contextComponent.activity()
            return app as RequestCallback
        } catch (e: Exception) {
            try {
                ErrorLogger.log(Timber.Forest, "getRouter", e)
            } catch (e1: Throwable) {
            }
            return NoOpRouter
        }
    }

    /**
     * The parent gets view-created, content-shown and view-ready, in that order.
     */
    override fun onViewReady() {
        parentRouter?.onViewCreated(tag)
        parentRouter?.onContentShown(tag)
        parentRouter?.onViewReady(tag)
    }

    override fun onPreDestroy() {
        parentRouter?.onPreDestroy(tag)
    }

    override fun onViewModelReady() {
        updateBlurState()
        // A missing argument gives an empty text, so Horoscopes is built from "".
        val text = arguments?.getString("horo_tab_text") ?: ""
        val horoscopes = Horoscopes(text)
        binding.unlockSuggestionBanner.setOnActionClickListener(MultiClickListener(this, horoscopes, 2.toByte()))

        val context = ContextComponentHolder.contextComponent.context()
        binding.unlockSuggestionBanner.setButton(
            HashUtils.concat(
                context.getString(R.string.landing_cta_prefix),
                context.getString(R.string.open_for_coins_conjunction)
            )
        )

        // Observe horoscope data
        viewModel.stateFlow.observe(viewLifecycleOwner, ObserverAdapter(BiorhythmClickListener(this, 0.toByte()), 4.toByte()))

        viewModel.loadingState.observe(viewLifecycleOwner, ObserverAdapter(BiorhythmClickListener(this, 1.toByte()), 4.toByte()))

        arguments?.let { args ->
            if (args.containsKey("horo_tab_text")) {
                // A key present with a null value becomes the string "null", which matches no case
                // below: it gets today's title, no banner text and birthOptionsState.
                val tabText = args.getString("horo_tab_text").toString()

                // Unknown tab keys fall back to today's title.
                val title = when (tabText) {
                    "horo_today" -> getString(R.string.your_horo_today)
                    "horo_tomorrow" -> getString(R.string.your_horo_tomorrow)
                    "horo_week" -> getString(R.string.your_horo_week)
                    "horo_month" -> getString(R.string.your_horo_month)
                    "horo_year" -> getString(R.string.your_horo_year)
                    else -> getString(R.string.your_horo_today)
                }

                binding.dailyHorosContent.title = title
                binding.unlockSuggestionBanner.title = title

                // Today has no description, so its banner text is empty.
                val bannerText = when (tabText) {
                    "horo_tomorrow" -> getString(R.string.your_horo_tomorrow_desc)
                    "horo_week" -> getString(R.string.your_horo_week_desc)
                    "horo_month" -> getString(R.string.your_horo_month_desc)
                    "horo_year" -> getString(R.string.your_horo_year_desc)
                    else -> ""
                }
                binding.unlockSuggestionBanner.setText(bannerText)

                // Once the content holds text, loading, the layout hook and the view-ready notice
                // are all skipped.
                if (binding.dailyHorosContent.text != "") return

                if (tabText == "horo_today") {
                    setUpToday()
                } else {
                    // Each later tab reads its own view-model state, kept as mapped here; unknown
                    // keys use birthOptionsState.
                    val source = when (tabText) {
                        "horo_tomorrow" -> viewModel.birthOptionsState
                        "horo_week" -> viewModel.weeklyState
                        "horo_month" -> viewModel.profileState
                        "horo_year" -> viewModel.yearlyState
                        else -> viewModel.birthOptionsState
                    }
                    source.observe(viewLifecycleOwner, ObserverAdapter(BiorhythmClickListener(this, 3.toByte()), 4.toByte()))
                }

                val fr = binding.dailyHorosContent
                // Until the content view has a finished layout, notifying is left to
                // HoroscopeLayoutListener; otherwise the parent hears onViewReady at once.
                if (!fr.isLaidOut || fr.isLayoutRequested) {
                    fr.addOnLayoutChangeListener(HoroscopeLayoutListener(this))
                } else {
                    parentRouter?.onViewReady(tag)
                }
            }
        }
    }

    /**
     * Today's page: headed by the sign of the home data loaded so far and today's date, its text from fresh
     * data or from a refresh (BiorhythmClickListener kind 0 sets it up again when the data brings another sign).
     */
    fun setUpToday() {
        // Index 1 is used while no home data is loaded.
        val zodiacInt = viewModel.stateFlow.value?.data?.getZodiacInt() ?: 1
        val signEnum = ZodiacSign.getSignByIndex(zodiacInt)
        val signName = ZodiacUtils.getZodiacName(ContextComponentHolder.contextComponent.context(), signEnum)
        val dateContext = ContextComponentHolder.contextComponent.context()
        val date = DateFormats.forPattern(dateContext, "dd MMMM yyyy").format(Calendar.getInstance().time)
        val text = "$signName ($date)"

        val currentState = viewModel.stateFlow.value
        val data = currentState?.data
        // data.time is in seconds and scaled to milliseconds for DateUtils.isToday; a null time
        // becomes 0, the epoch, which is never today and forces a refresh.
        val isFresh = data != null && DateUtils.isToday((data.time ?: 0L) * 1000L) && data.horoscopeTab?.today != null

        if (isFresh) {
            handleHoroscopeResponse(this, data!!)
        } else {
            // Stale or absent data triggers a refresh and posts TextLoading before the
            // observer is attached.
            viewModel.enqueueAction(block = RefreshCallback(this, 0.toByte()))
            viewModel.profileAlertState.postValue(TextLoading)
        }

        // The header text goes to UiActionTask kind 8, which receives each profileAlertState
        // change.
        viewModel.profileAlertState.observe(viewLifecycleOwner, ObserverAdapter(UiActionTask(this, text, 8.toByte()), 4.toByte()))
    }

    fun updateBlurState() {
        arguments?.let {
            if (it.containsKey("horo_tab_blurred")) {
                val isBlurred = it.getBoolean("horo_tab_blurred")
                if (isBlurred) {
                    // Old observers are removed first, since onResume and onViewModelReady both
                    // call this and would otherwise stack them.
                    viewModel.subscriptionState.removeObservers(viewLifecycleOwner)
                    viewModel.subscriptionState.observe(viewLifecycleOwner, ObserverAdapter(BiorhythmClickListener(this, 2.toByte()), 4.toByte()))
                } else {
                    // Without the key, visibility is left as it is.
                    binding.dailyHorosContent.visibility = View.VISIBLE
                    binding.unlockSuggestionBanner.visibility = View.GONE
                }
            }
        }
    }

    override fun createViewModel(): SessionManager {
        var owner: ViewModelStoreOwner = this
        // When AppStateHolder has an instance, its store owner holds the model, so other screens
        // on that owner share it.
        if (AppStateHolder.instance != null) {
            owner = AppStateHolder.storeOwner()
        }
        val factory = AppViewModelFactory(29.toByte())
        val store = owner.viewModelStore
        val extras: CreationExtras = if (owner is HasDefaultViewModelProviderFactory) owner.defaultViewModelCreationExtras else CreationExtras.Empty
        val provider = ViewModelProvider(store, factory, extras)
        val modelClass = SessionManager::class
        // The key uses ViewModelProvider's default-key format, so it gets the same instance as a
        // plain get by class; qualifiedName is null for local or anonymous classes.
        val name = modelClass.qualifiedName
        if (name != null) {
            return provider["androidx.lifecycle.ViewModelProvider.DefaultKey:$name", modelClass]
        }
        // The throw ends the method if Checks.fail returns.
        Checks.fail("Local and anonymous classes can not be ViewModels")
        throw IllegalArgumentException("Local and anonymous classes can not be ViewModels")
    }

    companion object {
        /**
         * postValue lets this run off the main thread; the missing today text posts
         * TextLoadUnavailable.
         */
        @JvmStatic
        fun handleHoroscopeResponse(fragment: HoroscopeTabFragment, response: DataResponse) {
            val today = response.horoscopeTab?.today
            if (today != null) {
                fragment.viewModel.profileAlertState.postValue(TextLoaded(today))
                return
            }
            fragment.viewModel.profileAlertState.postValue(TextLoadUnavailable)
        }
    }
}
