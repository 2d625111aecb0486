package unnamed

import android.view.View
import com.tellenex.numerology2.ui.fragment.OnboardFragment
import com.tellenex.numerology2.viewmodel.OnboardViewModel

/**
 * The name and gender step's taps: kind 0 female, 1 male (the sex is stored: 1 female, 0 male),
 * 2 next (with a gender chosen and a valid name, the name is stored and the onboarding moves on),
 * 3 the empty area (name editing ends).
 */
class GenderClickAction(val fragment: GenderNameFragment, val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        val state = fragment.viewModel.formState
        when (kind) {
            0 -> {
                state.sex = 1
                fragment.setGenderState(GenderNameFragment.FEMALE_STATE)
            }
            1 -> {
                state.sex = 0
                fragment.setGenderState(GenderNameFragment.MALE_STATE)
            }
            2 -> {
                val field = fragment.binding.nameField
                if (state.sex == -1) return
                if (field.hasError) {
                    fragment.setEditing(true)
                    return
                }
                state.name = field.text.toString().trim()
                fragment.setEditing(false)
                (fragment.parentFragment as? OnboardFragment)?.goNext()
            }
            else -> fragment.setEditing(false)
        }
    }
}
