/*
 * An onboarding step that shows a looping image animation, a step indicator, and skip and next
 * buttons. onViewReady creates the animator and routes both button clicks to ChooseTimeListener
 * with codes 1 and 2. onResume starts the animation and onStop cancels it, so it runs only while
 * the fragment is visible. The indicator is filled from viewModel.formState in onViewModelReady,
 * and again on each resume once hasViewModel is set. onViewModelReady also observes vm.events
 * through a listener with code 0.
 */
package unnamed

import android.animation.ObjectAnimator
import com.tellenex.core.databinding.OnboardChooseTimeFragmentBinding
import unnamed.ViewClicks
import com.tellenex.numerology2.viewmodel.OnboardViewModel
import androidx.viewbinding.ViewBinding
import com.tellenex.core.ext.isSmall
import kotlin.jvm.internal.PropertyReference1Impl
import unnamed.ObserverAdapter

class ChooseTimeFragment : OnboardStepFragment() {

    companion object {
        val properties = arrayOf(
            PropertyReference1Impl(
                ChooseTimeFragment::class.java,
                "binding",
                "getBinding()Lcom/tellenex/core/databinding/OnboardChooseTimeFragmentBinding;",
                0
            )
        )
    }

    /**
     * Created in onViewReady and cleared in onPreDestroy, so the null-safe calls in onResume and
     * onStop do nothing before creation or after clearing.
     */
    var animator: ObjectAnimator? = null

    val timeBindingDelegate = FragmentViewBindingDelegate(
        OnboardChooseTimeFragmentBinding::class.java,
        false,
        null
    )

    override fun getBinding2(): OnboardChooseTimeFragmentBinding =
        timeBindingDelegate.getValue(this, properties[0])

    /**
     * binding delegates to getBinding2, so both read the same value from timeBindingDelegate.
     */
    override val binding: ViewBinding
        get() = getBinding2()

    override fun onStop() {
        animator?.cancel()
        super.onStop()
    }

    override fun onResume() {
        super.onResume()
        animator?.start()
        // Skips the indicator when no view model is set. Step is passed plus one: for example,
        // step 0 with stepCount 5 gives setProgress(1, 5, zodiac).
        if (hasViewModel) {
            val vm = viewModel
            val b = getBinding2()
            val state = vm.formState
            b.zodiacIndicator.setProgress(
                state.step + 1,
                state.stepCount,
                state.zodiac
            )
        }
    }

    override fun onViewReady() {
        animator = AnimatorFactory.create(
            getBinding2().timeOptionsImage,
            20000L,
            true
        )

        ViewClicks.setClickListener(
            getBinding2().skipButton,
            ChooseTimeListener(this@ChooseTimeFragment, 1)
        )

        ViewClicks.setClickListener(
            getBinding2().nextButton,
            ChooseTimeListener(this@ChooseTimeFragment, 2)
        )

        if (requireContext().isSmall()) {
            val b = getBinding2()
            val d = b.timeOptionsImage

            b.title.setTextSize(24.0f)
            b.subTitle.setTextSize(14.0f)
            b.skipButton.setTextSize(14.0f)
            b.nextButton.setTextSize(14.0f)
            b.zodiacIndicator.applySmallSize()

            // Layout params are in pixels, so the image becomes 123 by 123 pixels, whatever the
            // screen density.
            val size = 123
            d.layoutParams.height = size
            d.layoutParams.width = size
        }
    }

    override fun onPreDestroy() {
        animator = null
    }

    override fun onViewModelReady() {
        val vm = viewModel
        val b = getBinding2()
        val state = vm.formState

        b.zodiacIndicator.setProgress(
            state.step + 1,
            state.stepCount,
            state.zodiac
        )

        // Bound to the view lifecycle owner, so the observer is removed when the view is
        // destroyed.
        vm.events.observe(
            getViewLifecycleOwner(),
            ObserverAdapter(
                ChooseTimeListener(this@ChooseTimeFragment, 0),
                21
            )
        )
    }
}
