/*
 * Lists the user's alternative horoscopes in a pager, under a header with the user's zodiac icon,
 * name and birth date. The header is read from the activity-scoped SessionManager's current state.
 * The pager comes from the dashboard view model, which is looked up in a shared store when
 * AppStateHolder has an instance; its dashboard load is launched once the model is ready. Each
 * state emission rebuilds the pager only under the rule stated on alternativeHoroscopes, and the
 * last list used is kept in that field. getRouter hands out the activity as router, or NoOpRouter
 * when that fails.
 */
package com.tellenex.numerology2.ui.fragment.dashboardPage

import unnamed.ContextComponentHolder
import timber.log.Timber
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
import unnamed.DelegateFunction
import unnamed.ViewModelBindingFragment
import unnamed.HoroscopeDashboardViewModel
import unnamed.DashboardPageComponentHolder
import unnamed.SessionManager
import unnamed.NoOpRouter
import unnamed.RequestCallback
import com.tellenex.core.ext.ViewPagerExt
import unnamed.ToolbarHost
import unnamed.FragmentViewBindingDelegate
import unnamed.ZodiacSign
import unnamed.DimenUtils
import unnamed.ComponentProvider
import java.util.Locale

class AlternativeHoroscopesFragment :
    ViewModelBindingFragment<HoroscopeDashboardViewModel>(), ToolbarHost {

    @JvmField
    var currentPosition = 0

    override val binding: AlternativeHoroscopesFragmentBinding by FragmentViewBindingDelegate(
        AlternativeHoroscopesFragmentBinding::class.java, false, null
    )

    /**
     * Scoped to the activity, so fragments asking the activity for SessionManager this way get the
     * same instance. It is first read in onViewModelReady, and requireActivity throws if the
     * fragment is detached at that point.
     */
    private val horoscopeViewModel by lazy {
        ViewModelProvider(
            requireActivity(),
            ComponentProvider(17)
        )[SessionManager::class.java]
    }

    /**
     * The list the pager shows: a state with an equal, non-empty list does not rebuild it.
     */
    @JvmField
    var alternativeHoroscopes: List<*> = listOf<Any>()

    override fun getRouter(): RequestCallback =
        try {
            // Any exception here, including a failed cast of the activity, is logged and answered
            // with NoOpRouter, so callers get a router in place of an exception.
            ContextComponentHolder.contextComponent.activity() as RequestCallback
        } catch (e: Exception) {
            // a failing logger must not prevent the fallback router
            try {
                ErrorLogger.log(Timber.Forest, "getRouter", e)
            } catch (ignored: Throwable) {
            }
            NoOpRouter
        }

    override fun onViewReady() {
        val container: NumerologyFragmentContainer = binding.fragmentContainer
        container.onContentReady()
        container.setUpdateToolbar(false)
        // Clicking the title navigates up, so this screen returns to the previous destination
        // rather than popping to a fixed one.
        container.setToolbarTitleRes(R.string.alternative_horoscopes) {
            findNavController().navigateUp()
        }

        subscribeToFlows()
    }

    /**
     * Uses the same key scheme as the content screen, so both screens get one shared
     * HoroscopeDashboardViewModel per store. Here the factory takes the model from the dashboard
     * component, and it is called only when the store holds none.
     */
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
        // The SessionManager's state is read once, at this moment; a null state, missing data or
        // missing zodiac makes the sign fromInt(1).
        val natalChart: DataResponse? = horoscopeViewModel.stateFlow.value?.data
        val userZodiac = ZodiacSign.Factory.fromInt(natalChart?.getZodiacInt() ?: 1)
        viewModel.run {
            // The load runs in viewModelScope, so it is tied to the view model and not cancelled
            // when this fragment's view goes away.
            viewModelScope.launch { onLoadDashboard() }
        }
        // The header (the user's sign, name and birth date) is read once from the state at this
        // moment and is not updated by later emissions.
        val signIcons = resources.obtainTypedArray(R.array.zodiac_purple_neon)
        // The typed array is indexed by the sign's ordinal, and a missing index gives resource id
        // 0. Every obtainTypedArray must be followed by recycle, as on the next line.
        binding.userZodiacImage.setImageResource(signIcons.getResourceId(userZodiac.ordinal, 0))
        signIcons.recycle()
        natalChart?.user?.let {
            binding.tvName.text = it.name
            // Locale.US keeps the digits ASCII whatever the device locale is; day 5, month 3, year
            // 1990 gives "05.03.1990".
            binding.tvDate.text = String.format(Locale.US, "%02d.%02d.%04d", it.day, it.month, it.year)
        }
        viewModel.state.observe(viewLifecycleOwner) { state ->
            val horoscopes: List<*> = state.alternativeHoroscopesList
            // An empty list always rebuilds the pager; a non-empty one only when it differs from
            // the one shown. Each page is an alternative horoscope's card (DelegateFunction kind 0).
            if (horoscopes.isEmpty() || horoscopes != alternativeHoroscopes) {
                alternativeHoroscopes = horoscopes
                // The item spacing is 4 dp converted to pixels and truncated: at density 2.625
                // that is 10.5, which becomes 10 px. The sign read above is passed along with the
                // new state.
                ViewPagerExt.setUpWithModels(binding.horoscopesERV, DelegateFunction(state, this, DimenUtils.dpToPx(4f).toInt(), userZodiac, 0))
            }
        }
    }
}
