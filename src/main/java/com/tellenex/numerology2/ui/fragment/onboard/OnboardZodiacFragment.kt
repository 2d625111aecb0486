/*
 * Onboarding step that offers two zodiac signs from the view model and lets the user pick one, or
 * neither, by tapping. The choice is kept as one of three string states and is written to
 * formState.zodiac and zodiacChosen. A MotionLayout moves to a state that depends on the choice
 * and the screen size. Exactly one of the two transition listeners is attached for the current
 * direction. The selection is rebuilt on every resume from formState, and a description for the
 * chosen sign is shown under the images. The back behaviour is installed only when this step is
 * not hosted inside OnboardFragment.
 */
package com.tellenex.numerology2.ui.fragment.onboard

import android.view.View

import com.tellenex.core.databinding.OnboardZodiacFragmentBinding
import com.tellenex.numerology2.R
import com.tellenex.numerology2.ui.fragment.OnboardFragment

import unnamed.AppContextProvider
import com.tellenex.core.ext.isMiddle
import com.tellenex.core.ext.isSmall
import androidx.activity.addCallback
import unnamed.ContextComponentHolder
import unnamed.ErrorLogger
import unnamed.ObserverAdapter
import unnamed.FragmentViewBindingDelegate
import unnamed.HapticFeedback
import timber.log.Timber
import unnamed.NoOpRouter
import unnamed.OnboardStepFragment
import com.tellenex.numerology2.viewmodel.OnboardViewModel
import unnamed.ZodiacFragmentAction
import unnamed.RequestCallback
import unnamed.ViewAnimations
import unnamed.ViewClicks
import unnamed.ZodiacSelectHandler
import com.tellenex.core.model.Zodiac
import unnamed.ZodiacTransitionListener

class OnboardZodiacFragment : OnboardStepFragment() {

    /**
     * Set in onViewReady; when true, the small-screen MotionLayout states are used.
     */
    var isSmallScreen = false

    override val binding: OnboardZodiacFragmentBinding by
    FragmentViewBindingDelegate(OnboardZodiacFragmentBinding::class.java, false, null)

    /**
     * Always holds one of the three companion constants; onViewReady resets it to UNSET_ZODIAC
     * before each resume rebinds it.
     */
    var selectedZodiac = UNSET_ZODIAC

    /**
     * Attached while moving to a left or right state; selectZodiac swaps it with
     * resetTransitionListener.
     */
    val zodiacTransitionListener = ZodiacTransitionListener(this, 1.toByte())

    val resetTransitionListener = ZodiacTransitionListener(this, 0.toByte())

    /**
     * Highlights only the image that matches the current state, so in the unset state neither
     * image is active.
     */
    fun updateActiveZodiac() {
        binding.leftZodiacImg.setActive(selectedZodiac == LEFT_ZODIAC)
        binding.rightZodiacImg.setActive(selectedZodiac == RIGHT_ZODIAC)
    }

    /**
     * Plays haptic feedback, then pops in both images, the right one starting 15 ms after the
     * left.
     */
    fun animateZodiacs() {
        val context = ContextComponentHolder.contextComponent.activity()
        HapticFeedback.from(context).play()
        ViewAnimations.popIn(binding.leftZodiacImg, 0L)
        ViewAnimations.popIn(binding.rightZodiacImg, 15L)
    }

    /**
     * The view model is updated before the early return, so even a repeated tap on the same sign
     * keeps formState in step; in that case only the highlights are refreshed and no transition
     * runs again.
     */
    fun selectZodiac(state: String, zodiac: Zodiac?, duration: Int) {
        requireViewModel().formState.zodiac = zodiac
        requireViewModel().zodiacChosen = state != UNSET_ZODIAC

        if (state == selectedZodiac) {
            updateActiveZodiac()
            return
        }
        selectedZodiac = state

        // Both images are made fully opaque before any transition starts.
        binding.leftZodiacImg.alpha = 1f
        binding.rightZodiacImg.alpha = 1f

        when (state) {
            // Moving back to the default state swaps in the reset listener, so the zodiac listener
            // does not fire for this transition.
            UNSET_ZODIAC -> {
                binding.motionLayout.removeTransitionListener(zodiacTransitionListener)
                binding.motionLayout.addTransitionListener(resetTransitionListener)
                binding.motionLayout.transitionToState(R.id.defaultState, duration)
            }

            LEFT_ZODIAC -> {
                binding.motionLayout.removeTransitionListener(resetTransitionListener)
                binding.motionLayout.addTransitionListener(zodiacTransitionListener)
                // Small screens are checked first, then middle ones; any other size uses the
                // default left state.
                binding.motionLayout.transitionToState(
                    if (isSmallScreen) {
                        R.id.leftZodiacStateSmallScreen
                    } else if (requireActivity().isMiddle()) {
                        R.id.leftZodiacStateMiddleScreen
                    } else {
                        R.id.leftZodiacState
                    }, duration
                )
            }

            RIGHT_ZODIAC -> {
                binding.motionLayout.removeTransitionListener(resetTransitionListener)
                binding.motionLayout.addTransitionListener(zodiacTransitionListener)
                // Uses the same screen-size order as the left branch, with the right-side states.
                binding.motionLayout.transitionToState(
                    if (isSmallScreen) {
                        R.id.rightZodiacStateSmallScreen
                    } else if (requireActivity().isMiddle()) {
                        R.id.rightZodiacStateMiddleScreen
                    } else {
                        R.id.rightZodiacState
                    }, duration
                )
            }
        }

        // With no sign, the description is hidden but keeps its layout space, because INVISIBLE is
        // used rather than GONE.
        if (zodiac == null) {
            binding.zodiacDescription.visibility = View.INVISIBLE
            return
        }

        val zodiacProperties = binding.zodiacDescription
        val app = AppContextProvider.app()
        val ordinal = zodiac.ordinal
        val stringArray = app.resources.getStringArray(R.array.zodiac_properties)
        // Falls back to the first entry when the sign has no description
        val property: String = try {
            stringArray[ordinal]
        } catch (e: Exception) {
            stringArray[0]
        }
        zodiacProperties.text = property
        binding.zodiacDescription.visibility = View.VISIBLE
    }

    /**
     * Each time it runs, it rebinds the two images and their click handlers from a fresh
     * buildZodiacs pair.
     */
    fun bindZodiacOptions() {
        val options = requireViewModel().buildZodiacs()
        val left = options.first
        val right = options.second

        val fragmentBinding = binding
        val leftZodiac = fragmentBinding.leftZodiacImg
        leftZodiac.set(unnamed.ZodiacSign.from(left.code))
        val rightZodiac = fragmentBinding.rightZodiacImg
        rightZodiac.set(unnamed.ZodiacSign.from(right.code))

        ViewClicks.onClick(leftZodiac, ZodiacSelectHandler(this, left, 0.toByte()))
        ViewClicks.onClick(rightZodiac, ZodiacSelectHandler(this, right, 1.toByte()))

        // A stored sign equal to one of the options restores that side with a 1 ms transition. Any
        // other value, null included, goes to the unset state; right after onViewReady this
        // matches the current state, so only the highlights refresh.
        val zodiacSign = requireViewModel().formState.zodiac
        if (zodiacSign == left) {
            selectZodiac(LEFT_ZODIAC, left, 1)
            return
        }
        if (zodiacSign == right) {
            selectZodiac(RIGHT_ZODIAC, right, 1)
            return
        }
        selectZodiac(UNSET_ZODIAC, null, 1)
    }

    override fun onResume() {
        super.onResume()
        try {
            bindZodiacOptions()
        } catch (e: Exception) {
            // binding failures are ignored
        }
    }

    override fun onViewReady() {
        val fragmentBinding = binding
        // Resetting here makes the first bindZodiacOptions after the view is created compare
        // against the unset state.
        selectedZodiac = UNSET_ZODIAC
        isSmallScreen = requireActivity().isSmall()
        if (isSmallScreen) {
            fragmentBinding.title.setTextSize(24f)
            fragmentBinding.subTitle.setTextSize(14f)
        }

        ViewClicks.onClick(fragmentBinding.btnNext, ZodiacFragmentAction(this, 0.toByte()))
        val content = fragmentBinding.container
        ViewClicks.onClick(content, ZodiacFragmentAction(this, 1.toByte()))

        // The back callback is tied to viewLifecycleOwner, so it is removed when this view is
        // destroyed.
        if (parentFragment !is OnboardFragment) {
            requireActivity().onBackPressedDispatcher.addCallback(
                viewLifecycleOwner,
                onBackPressed = { ZodiacFragmentAction(this@OnboardZodiacFragment, 2.toByte()).invoke(this) }
            )
        }
    }

    override fun navigateToHome() {
        // If the activity lookup or cast throws, the error is logged and NoOpRouter is used, and
        // this fragment's destination id is reported.
        val router: RequestCallback = try {
            ContextComponentHolder.contextComponent.activity() as RequestCallback
        } catch (e: Exception) {
            try {
                ErrorLogger.log(Timber.Forest, "getRouter", e)
            } catch (e1: Throwable) {
                // logging failures are ignored
            }
            NoOpRouter
        }
        router.onStatusChanged(R.id.onboardZodiacFragment)
    }

    override fun onViewModelReady() {
        val events = requireViewModel().events
        val lifecycleOwner = viewLifecycleOwner
        val handler = ZodiacFragmentAction(this, 3.toByte())
        // Events are observed with the view lifecycle, so delivery stops when the view is
        // destroyed.
        events.observe(lifecycleOwner, ObserverAdapter(handler, 22.toByte()))
    }

    private companion object {

        /**
         * The states are compared with ==, so the exact string values matter only for equality.
         */
        const val UNSET_ZODIAC = "unset_zodiac"
        const val LEFT_ZODIAC = "left_zodiac"
        const val RIGHT_ZODIAC = "right_zodiac"
    }
}
