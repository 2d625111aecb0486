/*
 * Lets the user search for a city and pick one. onViewReady wires search text changes, search
 * start, the cancel button and the system back press to CityPickerCallback instances, each told
 * apart by its number. onViewModelReady resets the location state and observes it. onCitySelected
 * stores the chosen AddressModel in selectedCity and reports the pickCityFragment id to the
 * activity's router. The LocationRepository view model comes from the shared store owner when
 * AppStateHolder has an instance, so these values live in that store rather than in this fragment.
 */
package com.tellenex.numerology2.ui.fragment.researchPage

import unnamed.ContextComponentHolder
import timber.log.Timber
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import com.tellenex.core.databinding.CityPickerFragmentBinding
import com.tellenex.numerology2.R
import unnamed.RequestCallback
import unnamed.AppScope
import unnamed.AppStateHolder
import com.tellenex.numerology2.ui.base.BaseViewModel
import unnamed.ViewModelBindingFragment
import unnamed.CityPickerCallback
import unnamed.ErrorLogger
import unnamed.LoadState
import unnamed.LocationRepository
import unnamed.LocationUpdate
import unnamed.NoOpRouter
import unnamed.ObserverAdapter
import com.tellenex.core.model.AddressModel
import androidx.activity.addCallback
import unnamed.FragmentViewBindingDelegate
import unnamed.ViewClicks
import unnamed.ComponentViewModelFactory

class CityPickerFragment : ViewModelBindingFragment<LocationRepository>() {

    override val binding: CityPickerFragmentBinding by FragmentViewBindingDelegate(
        CityPickerFragmentBinding::class.java, false, null
    )

    override fun applyNotchToToolbar() {
        super.applyNotchToToolbar()
        val root: View = binding.rootView
        val applyHeadersHeight = getFragmentNavigator()?.top ?: getStatusBarHeight()
        val applyFooterHeight = getFragmentNavigator()?.bottom ?: getSafeTopInset()
        // Left and right padding are kept, and only the top and bottom are replaced by the inset
        // values.
        root.setPadding(root.paddingLeft, applyHeadersHeight, root.paddingRight, applyFooterHeight)
    }

    override fun onViewReady() {

        binding.citySearch.setOnTextChanged(CityPickerCallback(this, 0))

        binding.citySearch.setOnStartSearch(CityPickerCallback(this, 1))

        binding.cancelButton.setOnTouchListener(ViewClicks.touchListener)
        binding.cancelButton.setOnClickListener(CityPickerCallback(this, 2))

        // The callback is tied to viewLifecycleOwner. It is removed when the view is destroyed and
        // stops catching back presses after that.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            CityPickerCallback(this, 3)
        )
    }

    override fun onViewModelReady() {
        // This is set before observing, so the first value the observer gets is INIT with an empty
        // query and list, not a state left in the shared store.
        viewModel.locationState.value = LocationUpdate(LoadState.INIT, "", emptyList())
        viewModel.locationState.observe(viewLifecycleOwner, ObserverAdapter(CityPickerCallback(this, 4), 6))
    }

    override fun createViewModel(): LocationRepository {
        var owner: ViewModelStoreOwner = this
        if (AppStateHolder.instance != null) {
            owner = AppStateHolder.storeOwner()
        }
        return ViewModelProvider(owner, ComponentViewModelFactory(4)).get(LocationRepository::class.java)
    }

    fun onCitySelected(city: AddressModel) {
        AppStateHolder.notifyStopped(this)
        // The city is stored before the router call, so it is already in place when the status
        // change is handled.
        viewModel.selectedCity.value = city
        // If the activity is not an AppRouter, the cast throws. The error is logged and
        // NoOpRouter is used, so the status call below still runs.
        val router: RequestCallback = try {
            ContextComponentHolder.contextComponent.activity() as RequestCallback
        } catch (e: Exception) {
            try {
                ErrorLogger.log(Timber.Forest, "getRouter", e)
            } catch (e1: Throwable) {
                // a failing logger must not stop the navigation
            }
            NoOpRouter
        }
        router.onStatusChanged(R.id.pickCityFragment)
    }
}
