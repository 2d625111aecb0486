package unnamed

import androidx.viewbinding.ViewBinding
import com.tellenex.numerology2.viewmodel.OnboardViewModel

/**
 * A page of the onboarding: it reads and writes the one onboarding view model that the whole
 * onboarding shares (the pager's host too), so what a step enters reaches the end of the run.
 */
abstract class OnboardStepFragment : ViewModelBindingFragment<OnboardViewModel>() {

    override fun createViewModel(): OnboardViewModel = OnboardViewModel.defaultRange.value

    fun requireViewModel(): OnboardViewModel = viewModel

    /** The page's binding under its own type (the steps narrow it). */
    open fun getBinding2(): ViewBinding = binding
}
