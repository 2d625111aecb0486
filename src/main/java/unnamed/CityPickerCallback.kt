package unnamed

import android.view.View
import androidx.activity.OnBackPressedCallback
import com.airbnb.epoxy.EpoxyController
import com.tellenex.numerology2.ui.fragment.researchPage.CityPickerFragment

/**
 * The city picker screen's actions. Kind 0: the query changed (searches it); 1: the keyboard's
 * search (searches it at once); 2: the cancel button and 3: back (leave the picker with nothing
 * picked); 4: the search state arrived (progress, "nothing found", or the cities, LambdaDispatcher
 * kind 13, each of which picks itself when tapped).
 */
class CityPickerCallback(private val fragment: CityPickerFragment, private val kind: Int) :
    OnBackPressedCallback(true), ValueFunction, View.OnClickListener {

    override fun invoke(value: Any?): Any? {
        when (kind) {
            0, 1 -> fragment.viewModel.search(value?.toString().orEmpty())
            2, 3 -> androidx.navigation.fragment.NavHostFragment.findNavController(fragment).popBackStack()
            4 -> show(value as LocationUpdate)
        }
        return Unit
    }

    override fun onClick(view: View) {
        invoke(view)
    }

    override fun handleOnBackPressed() {
        invoke(null)
    }

    private fun show(update: LocationUpdate) {
        val binding = fragment.binding
        binding.citiesProgressBar.visibility = if (update.state == LoadState.LOADING) View.VISIBLE else View.GONE
        binding.citiesNoContent.visibility =
            if (update.state == LoadState.RESULT && update.cities.isEmpty()) View.VISIBLE else View.GONE
        binding.citiesCandidates.withModels { LambdaDispatcher(update.cities, fragment, 13.toByte()).invoke(this) }
    }
}
