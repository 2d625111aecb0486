package unnamed

import android.view.View
import com.tellenex.numerology2.ui.fragment.OnboardFragment
import com.tellenex.numerology2.viewmodel.OnboardViewModel

/**
 * The birth time step's actions: kind 1 skips it (no time: hour and minute stay -1), kind 2 takes
 * the picked time; both move the onboarding on. Kind 0 gets the view model's events, none of
 * which concerns this step.
 */
class ChooseTimeListener(val fragment: ChooseTimeFragment, val kind: Int) : View.OnClickListener, (Any?) -> Any? {
    override fun onClick(view: View) {
        invoke(view)
    }

    override fun invoke(value: Any?): Any? {
        if (kind == 0) return Unit
        val state = fragment.viewModel.formState
        if (kind == 2) {
            val picker = fragment.getBinding2().timePicker
            state.hour = picker.hours
            state.minute = picker.minutes
        } else {
            state.hour = -1
            state.minute = -1
        }
        (fragment.parentFragment as? OnboardFragment)?.goNext()
        return Unit
    }
}
