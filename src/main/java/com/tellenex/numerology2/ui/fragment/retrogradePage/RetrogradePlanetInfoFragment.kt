/*
 * Shows the info screen for one retrograde planet. The planet arrives as a Serializable fragment
 * argument, and onViewReady stores it in planet before it sets the header title and subscribes.
 * onViewModelReady starts a load when the cached response for that planet is empty and then
 * observes it. openStories turns the planet and a positive or negative choice into a bundle for
 * the stories screen. The view model comes from an activity-level store when one exists, so both
 * retrograde screens read the same loaded data.
 */
package com.tellenex.numerology2.ui.fragment.retrogradePage

import unnamed.ContextComponentHolder
import unnamed.AppStateHolder
import android.os.Build
import android.os.Bundle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewModelScope
import com.tellenex.core.databinding.RetrogradePlanetFragmentBinding
import com.tellenex.network.model.horoscopePage.PlanetRetrogradeResponse
import com.tellenex.numerology2.R
import kotlinx.coroutines.launch
import unnamed.ViewModelBindingFragment
import androidx.core.os.BundleCompat
import unnamed.ErrorLogger
import timber.log.Timber
import androidx.navigation.fragment.NavHostFragment
import unnamed.NoOpRouter
import unnamed.PlanetRetrogradeViewModel
import unnamed.RetrogradePlanetComponentHolder
import unnamed.RetrogradePlanet
import unnamed.TaggedLambda
import unnamed.RequestCallback
import unnamed.HoroscopeScreenType
import unnamed.navigate
import unnamed.FragmentViewBindingDelegate

internal class RetrogradePlanetInfoFragment : ViewModelBindingFragment<PlanetRetrogradeViewModel>() {

    override val binding by FragmentViewBindingDelegate(RetrogradePlanetFragmentBinding::class.java, false, null)

    /**
     * This is lateinit, so getWhatToDo, getWhatNotToDo, openStories and onViewModelReady throw if
     * they run before onViewReady assigns it.
     */
    lateinit var planet: RetrogradePlanet
        private set

    override fun onViewReady() {
        val args = requireArguments()
        // From API 33 the typed Bundle overload is called directly, and older versions go through
        // BundleCompat, both using the key that build writes.
        val serializable = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            args.getSerializable("retro_planet_type", RetrogradePlanet::class.java)
        } else {
            BundleCompat.getSerializable(args, "retro_planet_type", RetrogradePlanet::class.java)
        }
        // The cast fails when the argument is missing, so this fragment must be opened with a
        // bundle from build.
        planet = serializable as RetrogradePlanet

        binding.container.onContentReady()
        binding.container.onHostEvent(
            when (planet) {
                RetrogradePlanet.MERCURY -> R.string.mercury
                RetrogradePlanet.VENUS -> R.string.venus
                RetrogradePlanet.MARS -> R.string.mars
            }.let(::getString),
            ::onBackPressed
        )

        binding.retroHeader.setOnPositiveClick(null)

        binding.retroHeader.setOnNegativeClick(null)

        subscribeToFlows()
    }

    override fun onBackPressed() {
        NavHostFragment.findNavController(this).popBackStack()
    }

    override fun onPreDestroy() {
        binding.retroHeader.binding.image.reset()
    }

    override fun onViewModelReady() {
        val model = viewModel
        val currentPlanet = planet
        // Reads the current snapshot of this planet's response, and when it is empty starts a load
        // in viewModelScope, which belongs to the possibly shared model rather than to this view.
        val data: PlanetRetrogradeResponse = model.retrogradeInfo(currentPlanet).value!!
        if (data.isEmpty) {
            model.viewModelScope.launch {
                model.loadInfo(currentPlanet)
            }
        }
        // Observation is tied to viewLifecycleOwner, so updates stop when the view is destroyed,
        // and each delivered state is passed to TaggedLambda.
        viewModel.retrogradeInfo(planet)
            .observe(viewLifecycleOwner) { state ->
                TaggedLambda(this, 17).invoke(state)
            }
    }

    override fun createViewModel(): PlanetRetrogradeViewModel {
        // Shared with the stories screen through the activity when it is available
        val owner: ViewModelStoreOwner =
            if (AppStateHolder.instance != null) AppStateHolder.storeOwner() else this
        // The factory ignores modelClass and always builds PlanetRetrogradeViewModel, and the
        // provider calls it only when the owner's store has no instance yet.
        val factory = object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T =
                PlanetRetrogradeViewModel(RetrogradePlanetComponentHolder.retrogradePlanetComponent.storyImageRepository()) as T
        }
        return ViewModelProvider(owner, factory)[PlanetRetrogradeViewModel::class.java]
    }

    fun getWhatToDo(): String {
        val resource = when (planet) {
            RetrogradePlanet.MERCURY -> R.string.retrograde_what_should_do_mercury
            RetrogradePlanet.VENUS -> R.string.retrograde_what_should_do_venus
            RetrogradePlanet.MARS -> R.string.retrograde_what_should_do_mars
        }
        return getString(resource)
    }

    fun getWhatNotToDo(): String {
        val resource = when (planet) {
            RetrogradePlanet.MERCURY -> R.string.retrograde_what_not_to_do_mercury
            RetrogradePlanet.VENUS -> R.string.retrograde_what_not_to_do_venus
            RetrogradePlanet.MARS -> R.string.retrograde_what_not_to_do_mars
        }
        return getString(resource)
    }

    /**
     * Positive picks the what-to-do text as the stories title and negative picks the
     * what-not-to-do text, and the planet and flag go into the bundle that the stories screen
     * reads.
     */
    fun openStories(positive: Boolean) {
        val title = if (positive) {
            getWhatToDo()
        } else {
            getWhatNotToDo()
        }
        val bundle = RetrogradePlanetStoriesFragment.build(
            planet,
            positive,
            title
        )
        // If the activity cannot be obtained or is not a RequestCallback, the error is logged and
        // NoOpRouter is used; a failure inside the logger is swallowed so that navigation still
        // runs.
        val router: RequestCallback = try {
            ContextComponentHolder.contextComponent.activity() as RequestCallback
        } catch (e: Exception) {
            try {
                ErrorLogger.log(Timber.Forest, "getRouter", e)
            } catch (ignored: Throwable) {
            }
            NoOpRouter
        }
        router.navigate(HoroscopeScreenType.RETROGRADE_PLANET_STORIES, bundle)
    }

    // Applies a transformation to every line while keeping the line breaks
    fun formatLines(text: String): String {
        // Empty input is returned unchanged; otherwise each line loses its leading and trailing
        // whitespace, so the lines "  a " and " b" become "a" and "b" with one break between them.
        if (text.isEmpty()) {
            return text
        }
        return text.split("\n").joinToString("\n") { line -> line.trim() }
    }

    companion object {
        /**
         * This key must match the one read in onViewReady.
         */
        fun build(planet: RetrogradePlanet) = Bundle().apply {
            putSerializable("retro_planet_type", planet)
        }
    }
}
