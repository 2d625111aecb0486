/*
 * Onboarding step where a gender is picked and a name is entered. The gender choice drives
 * MotionLayout transitions, and setEditing swaps the name field with the title. onViewReady
 * shrinks the text on small screens, re-registers an app-state listener, sets up the name field
 * and wires four click actions. onViewModelReady restores the saved sex and name from the view
 * model's form state. setGenderState records the chosen state and moves transition listeners
 * before transitioning.
 */
package unnamed

import android.view.View
import android.widget.EditText
import com.tellenex.core.databinding.OnboardGenderNameFragmentBinding
import com.tellenex.numerology2.R
import com.tellenex.numerology2.viewmodel.OnboardViewModel
import com.tellenex.core.ext.focus
import com.tellenex.core.ext.isMiddle
import com.tellenex.core.ext.isSmall
import com.tellenex.core.ext.onClick
import unnamed.UiCallbackFunction

class GenderNameFragment : OnboardStepFragment() {

    override val binding: OnboardGenderNameFragmentBinding by FragmentViewBindingDelegate(
        OnboardGenderNameFragmentBinding::class.java, false, null
    )

    /**
     * On the first editing call, the field is focused even if it already has focus; later calls
     * focus it only when it lacks focus.
     */
    var firstFocus = true
    /**
     * Stays false until onViewReady runs, so setGenderState called earlier picks only middle or
     * regular state ids.
     */
    var smallScreen = false
    var isReady = false
    val appStateListener = FragmentListener(this, 28)

    /**
     * Holds one of the three companion constants, or whatever other string setGenderState last
     * received.
     */
    var currentGenderState = DEFAULT_STATE
    val maleTransition = EditModeTransitionListener(this, 1)
    val femaleTransition = EditModeTransitionListener(this, 0)

    fun setEditing(value: Boolean) {
        if (value) binding.also {
            it.nameField.visibility = View.VISIBLE
            it.titleContainer.visibility = View.INVISIBLE
            if (!(it.nameField.editText as EditText).hasFocus()) focus(it.nameField.editText as EditText)
            if (firstFocus) {
                focus(it.nameField.editText as EditText)
                firstFocus = false
            }
        } else binding.also {
            it.nameField.visibility = View.INVISIBLE
            it.titleContainer.visibility = View.VISIBLE
            it.nameField.hideKeyboard()
        }
    }

    override fun onViewReady() {
        binding.run {
            smallScreen = requireContext().isSmall()
            if (smallScreen) {
                title.textSize = 24f
                subTitle.textSize = 14f
            }
            val app = ContextComponentHolder.contextComponent.context()
            // Removing the old entry first means repeated onViewReady calls keep a single
            // registration keyed by this listener.
            ListenerRegistration.unregister(appStateListener)
            ListenerRegistration.registrations[appStateListener] = ListenerRegistration(app, appStateListener)
            nameField.addTextWatcher(UiCallbackFunction(5))
            nameField.setWhiteSpaceFilter(false)
            // The app's name rules (NameValidator): GenderClickAction's next refuses a name they refuse.
            nameField.validators.add(ProfileFormHelper(requireContext()))
            femaleGender.onClick(GenderClickAction(this@GenderNameFragment, 0))
            maleGender.onClick(GenderClickAction(this@GenderNameFragment, 1))
            nextButton.onClick(GenderClickAction(this@GenderNameFragment, 2))
            container.onClick(GenderClickAction(this@GenderNameFragment, 3))
        }
    }

    override fun onPreDestroy() {
        // Removes the same entry that onViewReady stored.
        ListenerRegistration.unregister(appStateListener)
    }

    override fun onViewModelReady() {
        // Sex 0 maps to the male state, 1 to the female state, and any other value to the default
        // state.
        setGenderState(
            when (viewModel.formState.sex) {
                0 -> MALE_STATE
                1 -> FEMALE_STATE
                else -> DEFAULT_STATE
            }
        )
        // Validation is off while the saved name is written back, so restoring it does not
        // validate it.
        binding.nameField.also {
            it.validationEnabled = false
            it.updateErrorVisibility()
        }
        binding.nameField.setText(viewModel.formState.name)
        binding.nameField.also {
            // Validation turns back on; the error stays hidden until the name is typed or Next is pressed.
            it.validationEnabled = true
            it.updateErrorVisibility()
        }
    }

    fun setGenderState(state: String) = with(binding) {
        currentGenderState = state
        // Both alphas are reset on every call.
        maleGender.alpha = 1f
        femaleGender.alpha = 1f
        // Any other string only stores the value and resets the alphas; no transition runs.
        when (state) {
            MALE_STATE -> {
                // After this, maleTransition is attached and femaleTransition is detached; the
                // female case below does the same.
                motionLayout.removeTransitionListener(femaleTransition)
                motionLayout.addTransitionListener(maleTransition)
                // Screen checks run in order. A context that is both small and middle gets the
                // small-screen id.
                val id = when {
                    smallScreen -> R.id.maleStateSmallScreen
                    requireContext().isMiddle() -> R.id.maleStateMiddleScreen
                    else -> R.id.maleState
                }
                motionLayout.transitionToState(id)
            }
            FEMALE_STATE -> {
                motionLayout.removeTransitionListener(femaleTransition)
                motionLayout.addTransitionListener(maleTransition)
                val id = when {
                    smallScreen -> R.id.femaleStateSmallScreen
                    requireContext().isMiddle() -> R.id.femaleStateMiddleScreen
                    else -> R.id.femaleState
                }
                motionLayout.transitionToState(id)
            }
            DEFAULT_STATE -> {
                motionLayout.removeTransitionListener(maleTransition)
                motionLayout.addTransitionListener(femaleTransition)
                // The default state uses one id whatever the screen size.
                motionLayout.transitionToState(R.id.defaultState)
            }
        }
    }

    companion object {
        const val MALE_STATE = "male_state"
        const val FEMALE_STATE = "female_state"
        const val DEFAULT_STATE = "default_state"
    }
}
