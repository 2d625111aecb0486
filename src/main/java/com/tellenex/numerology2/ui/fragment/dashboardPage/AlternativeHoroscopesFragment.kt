package com.tellenex.numerology2.ui.fragment.dashboardPage

import unnamed.ContextComponentHolder
import unnamed.LoggerProvider
import unnamed.ErrorLogger
import unnamed.AppStateHolder
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.navigation.fragment.findNavController
import com.tellenex.core.databinding.AlternativeHoroscopesFragmentBinding
import com.tellenex.core.view.custom.containers.NumerologyFragmentContainer
import com.tellenex.core.view.custom.scrolls.OverscrollNestedScrollView
import com.tellenex.network.model.DataResponse
import com.tellenex.numerology2.R
import kotlinx.coroutines.launch
import unnamed.AltHoroscopePrediction
import unnamed.BaseViewModelFragment2
import unnamed.HoroscopeDashboardViewModel
import unnamed.DashboardPageComponentHolder
import unnamed.SessionManager as HoroscopeViewModel
import unnamed.NoOpRouter
import unnamed.RequestCallback as Router
import unnamed.ScrollSyncTouchListener
import unnamed.ToolbarHost
import unnamed.FragmentViewBindingDelegate as ViewBindingDelegate
import unnamed.ZodiacSign
import unnamed.finishOnCancelState
import unnamed.setUpContent

class AlternativeHoroscopesFragment :
    BaseViewModelFragment2<HoroscopeDashboardViewModel>(), ToolbarHost {

    private var touchListener: ScrollSyncTouchListener? = null
    private var currentPosition = 0

    override val binding: AlternativeHoroscopesFragmentBinding by ViewBindingDelegate(
        AlternativeHoroscopesFragmentBinding::class.java, false, null
    )

    private val horoscopeViewModel by lazy {
        HoroscopeViewModel.getInstance(
            requireActivity(),
            (requireActivity().application as NumerologyApplication).component.getViewModelFactory()
        )
    }

    /**
     * Replaced on every state emission. It is empty when the list is null.
     */
    private var horoscopes: List<AltHoroscopePrediction> = listOf()

    private val screensAdapter by lazy {
        AppScreenPagerAdapter()
    }

    /**
     * Resolved on each access. Any exception yields NoOpRouter instead of propagating.
     */
    override fun getRouter(): Router =
        try {
            ContextComponentHolder.contextComponent.activity() as Router
        } catch (e: Exception) {
            // a failing logger must not prevent the fallback router
            try {
                ErrorLogger.log(LoggerProvider.logger(), "getRouter", e)
            } catch (ignored: Throwable) {
            }
            NoOpRouter
        }

    override fun onViewReady() {
        val container: NumerologyFragmentContainer = binding.fragmentContainer
        container.onContentReady()
        container.setUpdateToolbar(false)
        container.setToolbarTitleRes(R.string.alternative_horoscopes) {
            findNavController().navigateUp()
        }

        // touches on the content drive the scroll position of the background list
        val backgroundScroll: OverscrollNestedScrollView = binding.scroll.scrollView
        val contentScroll: OverscrollNestedScrollView = binding.fragmentContainer.scrollView
        touchListener = ScrollSyncTouchListener(backgroundScroll) { contentScroll.scrollTo(0, it) }
        // The instance is kept in touchListener so onPreDestroy can remove exactly this listener.
        container.scrollView.addOnItemTouchListener(touchListener!!)
        setUpContent(binding.alternativeHScreen)
        subscribeToFlows()
    }

    override fun onPreDestroy() {
        // Clearing linkedView drops the listener's hold on the background scroll view.
        touchListener?.let {
            binding.fragmentContainer.scrollView.removeOnItemTouchListener(it)
            it.linkedView = null
        }
        touchListener = null
    }

    override fun createViewModel(): HoroscopeDashboardViewModel {
        // a shared store owner, when present, takes over from this fragment
        val owner: ViewModelStoreOwner =
            if (AppStateHolder.instance != null) AppStateHolder.storeOwner() else this
        val factory = object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T =
                DashboardPageComponentHolder.dashboardPageComponent.dashboardViewModel() as T
        }
        val extras = if (owner is HasDefaultViewModelProviderFactory) {
            owner.defaultViewModelCreationExtras
        } else {
            CreationExtras.Empty
        }
        val provider = ViewModelProvider(owner.viewModelStore, factory, extras)
        val modelClass = HoroscopeDashboardViewModel::class
        val canonicalName = modelClass.qualifiedName
            ?: throw IllegalArgumentException("Local and anonymous classes can not be ViewModels")
        return provider["androidx.lifecycle.ViewModelProvider.DefaultKey:$canonicalName", modelClass]
    }

    override fun onViewModelReady() {
        val natalChart: DataResponse? = horoscopeViewModel.state.value?.natalChart
        // Before the natal chart loads, the zodiac value falls back to 1.
        val userZodiac = ZodiacSign.Factory.fromInt(natalChart?.getZodiacInt() ?: 1)
        viewModel.run {
            // viewModelScope outlives the view, so the load keeps running while the store retains
            // the model.
            viewModelScope.launch { onLoadDashboard() }
        }
        // userZodiac is read once from the state at this moment and is not updated by later
        // emissions.
        finishOnCancelState {
            binding.alternativeHScreen.userZodiac = userZodiac
        }
        // Tied to the view lifecycle, so observers end with the view and are re-added on the next
        // onViewModelReady.
        viewModel.state.observe(viewLifecycleOwner) { state ->
            horoscopes = state.alternativeHoroscopesList.orEmpty()
        }
    }
}
