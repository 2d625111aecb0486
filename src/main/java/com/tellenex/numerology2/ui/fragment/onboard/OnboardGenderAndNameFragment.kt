/*
 * Onboarding step where the user picks a gender by tapping one of two images and then types a
 * name. A tap stores the choice in the view model's formState.sex (0 for male, 1 for female) and
 * moves a MotionLayout to a per-gender state, while a background tap moves it back to the default
 * state. When a transition completes, the listener attached for it highlights the images and shows
 * or hides the name field. A keyboard listener, registered in initView and removed in releaseView,
 * hides the parent's rules container and swaps small-screen layout states. The Next button
 * validates the name, saves it and asks the parent OnboardFragment to move to the next page.
 */
package com.tellenex.numerology2.ui.fragment.onboard

import android.graphics.Point
import android.view.View
import androidx.constraintlayout.motion.widget.MotionLayout
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import unnamed.ContextComponentHolder
import com.tellenex.core.databinding.OnboardGenderNameFragmentBinding
import com.tellenex.core.ext.closeKeyboard
import com.tellenex.core.ext.closeSoftKeyboard
import com.tellenex.core.ext.getScreenSize
import com.tellenex.core.ext.isSmallScreen
import com.tellenex.core.ext.onClick
import com.tellenex.core.ext.playRequireAnimation
import unnamed.AppStateHolder.storeOwner as requireSharedViewModelOwner
import com.tellenex.core.ext.setVisible
import unnamed.AppStateHolder.instance as sharedViewModelOwner
import com.tellenex.core.ext.showKeyboard
import com.tellenex.core.ext.toast
import com.tellenex.numerology2.R
import com.tellenex.numerology2.ui.base.VMBaseFragment
import com.tellenex.numerology2.ui.fragment.OnboardFragment
import components.ComponentHolder
import keyboard.KeyboardListener
import keyboard.KeyboardVisibilityHelper
import com.tellenex.numerology2.viewmodel.OnboardViewModel
import validation.NameValidationResult
import validator.NameValidator
import unnamed.FragmentViewBindingDelegate

class OnboardGenderAndNameFragment:
    VMBaseFragment<OnboardViewModel>() {

    /**
     * The store owner is requireSharedViewModelOwner() whenever sharedViewModelOwner is non-null,
     * and otherwise this fragment. The factory builds only OnboardViewModel and throws for any
     * other class.
     */
    override fun provideViewModel(): OnboardViewModel =
        ViewModelProvider(
            if (sharedViewModelOwner == null) this else requireSharedViewModelOwner(),
            object : ViewModelProvider.Factory {
                @Suppress("UNCHECKED_CAST")
                override fun <T : ViewModel> create(modelClass: Class<T>): T {
                    if (modelClass != OnboardViewModel::class.java) {
                        throw IllegalArgumentException("Unexpected argument: $modelClass")
                    }
                    return OnboardViewModel() as T
                }
            }
        ).get(OnboardViewModel::class.java)

    /**
     * Holds the last visibility reported by the keyboard listener. Background taps read it to
     * choose between closing the keyboard and resetting the gender choice.
     */
    private var isKbVisibleNow =false
    /**
     * Set once in initView. It selects the small-screen motion states and turns on the
     * keyboard-dependent relayout.
     */
    private var isSmallScreenActual = false
    /**
     * Lets the first showing of the name field request the keyboard even when the field already
     * has focus.
     */
    private var firstFocus=true
    override fun initView() {
        super.initView()
        binding.apply {
            isSmallScreenActual = isSmallScreen()
            if (isSmallScreenActual) {
                title.setTextSize(24f)
                subtitle.setTextSize(14f)
            }
            val activity = ContextComponentHolder.contextComponent.activity()
            // Drop any earlier registration of this listener before registering it again
            KeyboardVisibilityHelper.removeListener(softKeyboardVisibilityListener)
            // Listeners are keyed by the listener object, so the removal above keeps a second
            // initView from leaving two helpers for it.
            KeyboardVisibilityHelper.listeners[softKeyboardVisibilityListener] =
                KeyboardVisibilityHelper(activity, softKeyboardVisibilityListener)
            nameField.setOnDoneRealizeCloseKeyboardWithoutFocusCleanListener { s -> s.closeKeyboard() }
            nameField.setWhiteSpaceFilter(false)
            maleImg.onClick {
                viewModel.formState.sex=0
                toState(STATE_MALE)
            }
            femaleImg.onClick {
                viewModel.formState.sex=1
                toState(STATE_FEMALE)
            }
            btnNext.onClick {
                // With no gender chosen, Next plays the hint animation and never validates the
                // name.
                if(currentState == STATE_DEFAULT){
                    requireGender()
                } else {
                    // A null result means the name passed and is committed; any result not listed
                    // here is ignored silently.
                    when (isValidName()) {
                        NameValidationResult.MIN_LENGTH_VIOLATION -> toast(R.string.wrong_name_min_length)
                        NameValidationResult.MAX_LENGTH_VIOLATION -> toast(R.string.wrong_name_max_length)
                        NameValidationResult.FORMAT_VIOLATION -> toast(R.string.wrong_name_format)

                        NameValidationResult.LETTERS_REQUIRED -> toast(R.string.wrong_name_letters_required)
                        null -> commitChanges()
                        else -> {}
                    }
                }
            }
            // With the keyboard up, the first tap only dismisses it, and a later tap returns to
            // the default state. That tap hides the selection on screen but leaves formState.sex
            // as it was.
            root.onClick {
                if (isKbVisibleNow) {
                    closeSoftKeyboard()
                } else {
                    toState(STATE_DEFAULT)
                }
            }
        }
    }

    override val binding: OnboardGenderNameFragmentBinding by FragmentViewBindingDelegate(
        OnboardGenderNameFragmentBinding::class.java, false, null
    )

    override fun onSetObservers() {
        super.onSetObservers()
        // Restores the gender state and the name from formState each time observers are set.
        makeDefaultParams()
    }

    override fun releaseView() {
        KeyboardVisibilityHelper.removeListener(softKeyboardVisibilityListener)
    }

    /**
     * On small screens with a gender chosen, the layout moves between keyboard and no-keyboard
     * variants of that gender's state. Listeners are swapped around the call so the
     * selected-gender listener is the one attached once it returns.
     */
    private val softKeyboardVisibilityListener =
        KeyboardListener { isKbVisibleNow: Boolean ->
            (requireParentFragment() as OnboardFragment).let {
                // The parent's rules container stays hidden while the keyboard is up.
                it.binding.rulesContainer.setVisible(!isKbVisibleNow)
                this@OnboardGenderAndNameFragment.isKbVisibleNow =isKbVisibleNow
                if (isSmallScreenActual && currentState != STATE_DEFAULT) {
                    binding.apply {
                        motionLayout.removeTransitionListener(onGenderSelectedMotion)
                        motionLayout.addTransitionListener(onGenderDeselectedMotion)
                        if (isKbVisibleNow) {
                            if (currentState == STATE_MALE) {
                                motionLayout.transitionToState(R.id.maleStateSmallScreen)
                            } else {
                                motionLayout.transitionToState(R.id.femaleStateSmallScreen)
                            }
                        } else {
                            if (currentState == STATE_MALE) {
                                motionLayout.transitionToState(R.id.maleStateSmallScreen_NoKeyboard)
                            } else {
                                motionLayout.transitionToState(R.id.femaleStateSmallScreen_NoKeyboard)
                            }
                        }
                        motionLayout.addTransitionListener(onGenderSelectedMotion)
                        motionLayout.removeTransitionListener(onGenderDeselectedMotion)
                    }
                }
            }
        }

    private val onGenderDeselectedMotion = object: MotionLayout.TransitionListener {

        override fun onTransitionStarted(
            motionLayout: MotionLayout?,
            startId: Int,
            endId: Int
        ) {
        }

        override fun onTransitionChange(
            motionLayout: MotionLayout?,
            startId: Int,
            endId: Int,
            progress: Float
        ) {
        }

        override fun onTransitionCompleted(
            motionLayout: MotionLayout?,
            currentId: Int
        ) {
            // After any transition reached through this listener, both images are deactivated and
            // the name field is replaced by its placeholder.
            binding.apply {
                maleImg.setActive(false)
                femaleImg.setActive(false)
                enterNameVisible(false)
            }

        }

        override fun onTransitionTrigger(
            motionLayout: MotionLayout?,
            triggerId: Int,
            positive: Boolean,
            progress: Float
        ) {
        }
    }
    /**
     * When shown, the keyboard is requested if the field lacks focus, and again on the very first
     * showing. When hidden, the field loses focus through clearFocusWithoutCallListener.
     */
    private fun enterNameVisible(show: Boolean) {
        if (show){
            binding.apply {
                nameField.visibility= View.VISIBLE
                nameFieldPlaceholder.visibility= View.INVISIBLE
                if (!nameField.binding.etValue.hasFocus()){
                    nameField.binding.etValue.showKeyboard()
                }
                if (firstFocus){
                    nameField.binding.etValue.showKeyboard()
                    firstFocus=false
                }
            }

        }else{
            binding.apply {
                nameField.visibility= View.INVISIBLE
                nameFieldPlaceholder.visibility= View.VISIBLE
                nameField.clearFocusWithoutCallListener()

            }
        }
    }
    private val onGenderSelectedMotion = object: MotionLayout.TransitionListener {
        override fun onTransitionStarted(
            motionLayout: MotionLayout?,
            startId: Int,
            endId: Int
        ) {
        }

        override fun onTransitionChange(
            motionLayout: MotionLayout?,
            startId: Int,
            endId: Int,
            progress: Float
        ) {
        }

        override fun onTransitionCompleted(
            motionLayout: MotionLayout?,
            currentId: Int
        ) {
            // Exactly one image is active, the one matching currentState, and the name field is
            // then shown.
            binding.apply {
                maleImg.setActive(currentState == STATE_MALE)
                femaleImg.setActive(currentState == STATE_FEMALE)
            }
            enterNameVisible(true)
        }

        override fun onTransitionTrigger(
            motionLayout: MotionLayout?,
            triggerId: Int,
            positive: Boolean,
            progress: Float
        ) {
        }
    }

    /**
     * One of the three companion state strings. Listeners and Next read it, while formState.sex
     * holds the stored choice.
     */
    private var currentState = STATE_DEFAULT
    /**
     * currentState is set before the transition starts so the completion listeners read the new
     * value. Only the listener matching the target state is left attached, and both images are
     * reset to full opacity.
     */
    private fun toState(state: String) {
        currentState = state
        binding.apply {
            maleImg.alpha = 1f
            femaleImg.alpha = 1f
            when (state) {
                STATE_DEFAULT -> {
                    motionLayout.removeTransitionListener(onGenderSelectedMotion)
                    motionLayout.addTransitionListener(onGenderDeselectedMotion)
                    motionLayout.transitionToState(R.id.defaultState)
                }
                STATE_MALE -> {
                    motionLayout.removeTransitionListener(onGenderDeselectedMotion)
                    motionLayout.addTransitionListener(onGenderSelectedMotion)
                    motionLayout.transitionToState(getSelectedMaleMotionState())
                }
                STATE_FEMALE -> {
                    motionLayout.removeTransitionListener(onGenderDeselectedMotion)
                    motionLayout.addTransitionListener(onGenderSelectedMotion)
                    motionLayout.transitionToState(getSelectedFemaleMotionState())
                }
            }
        }
    }

    /**
     * For example, a 720x1280 screen has y above 1200 and gets maleState, while a 720x1200 screen
     * gets maleStateMiddleScreen.
     */
    private fun getSelectedMaleMotionState(): Int {
        if (isSmallScreenActual)
            return R.id.maleStateSmallScreen
        // Screens up to 800x1200 use the middle-sized layout states
        val point: Point = requireActivity().getScreenSize()
        return if (point.x <= 800 && point.y <= 1200) {
            R.id.maleStateMiddleScreen
        } else {
            R.id.maleState
        }
    }

    private fun getSelectedFemaleMotionState(): Int {
        if (isSmallScreenActual)
            return R.id.femaleStateSmallScreen
        // Uses the same thresholds as the male variant: both dimensions must be within 800x1200 to
        // get the middle state.
        val point: Point = requireActivity().getScreenSize()
        return if (point.x <= 800 && point.y <= 1200) {
            R.id.femaleStateMiddleScreen
        } else {
            R.id.femaleState
        }
    }

    /**
     * A sex value other than 0 or 1 falls back to the default state. The stored name is set while
     * the field is made uneditable, and the field is made editable again afterwards.
     */
    private fun makeDefaultParams() {
        when (viewModel.formState.sex) {
            0 -> toState(STATE_MALE)
            1 -> toState(
                STATE_FEMALE
            )
            else -> toState(STATE_DEFAULT)
        }
        binding.nameField.apply {
            editable=false
            makeUneditable()
            setText(viewModel.formState.name)
            editable=true
            makeEditable()

        }
    }

    /**
     * Returns null when the text passes NameValidator, and otherwise returns the rule it broke.
     */
    private fun isValidName(): NameValidationResult? =
        NameValidator.validate(binding.nameField.text.toString())

    /**
     * The name is saved before navigating. If the parent is not an OnboardFragment, the name is
     * still saved and the keyboard closed, but the page does not change.
     */
    private fun commitChanges() {
        viewModel.formState.name = binding.nameField.text.toString()
        (requireParentFragment() as? OnboardFragment)?.also {
            // The keyboard listener may have hidden this container, so it is shown again before
            // the page changes.
            it.binding.rulesContainer.visibility = View.VISIBLE
            it.nextPage()
        }
        closeSoftKeyboard()
    }

    /**
     * Shows the tooltip and plays the hint animation on both images, the female one offset by 15
     * ms.
     */
    private fun requireGender() {
        closeSoftKeyboard()
        ComponentHolder.tooltipDisplayManager.forActivity(ContextComponentHolder.contextComponent.activity()).show()
        binding.maleImg.playRequireAnimation(0L)
        binding.femaleImg.playRequireAnimation(15L)
    }

    companion object{
        /**
         * View states only; the stored gender is the separate 0/1 value in formState.sex.
         */
        private const val STATE_DEFAULT = "default_state"
        private const val STATE_MALE = "male_state"
        private const val STATE_FEMALE = "female_state"
    }
}
