/*
 * Onboarding page that records a birth time in the shared OnboardViewModel form state and advances
 * the parent OnboardFragment. Next stores the hours and minutes read from the time picker view,
 * while Skip stores -1 for both. The page indicator is set in onSetObservers and refreshed in
 * onResume, and a rotating image animator is cancelled on pause and restarted on resume. The view
 * model is scoped to the main activity when there is one, so the stored time reaches the later
 * pages.
 */
package com.tellenex.numerology2.ui.fragment.onboard

import android.animation.ObjectAnimator
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.tellenex.core.databinding.OnboardChooseTimeFragmentBinding
import com.tellenex.core.ext.isTablet
import com.tellenex.core.ext.mainActivity
import com.tellenex.core.ext.onClick
import com.tellenex.core.ext.requireMainActivity
import com.tellenex.core.ext.rotate
import com.tellenex.numerology2.ui.base.VMBaseFragment
import com.tellenex.numerology2.ui.fragment.OnboardFragment
import unnamed.FragmentViewBindingDelegate
import com.tellenex.numerology2.viewmodel.OnboardViewModel

class OnboardChooseTimeFragment : VMBaseFragment<OnboardViewModel>() {

    override val binding: OnboardChooseTimeFragmentBinding by FragmentViewBindingDelegate(
        OnboardChooseTimeFragmentBinding::class.java,
        false,
        null
    )

    private var animator: ObjectAnimator? = null

    /**
     * Writes both values before calling nextPage, so the next page sees the chosen time; the
     * parent must be an OnboardFragment or the cast throws.
     */
    private fun moveToNextPage(h:Int, m:Int) {
        viewModel.formState.hours = h
        viewModel.formState.minutes = m
        (requireParentFragment() as OnboardFragment).nextPage()
    }

    override fun initView() {
        super.initView()
        this.animator = rotate(binding.imgTimeOptions, 20000L, true)
        // Skip records -1 for hours and minutes instead of a picker value.
        binding.btnSkip.onClick {
            moveToNextPage(-1, -1)
        }

        binding.btnNext.onClick {
            // Reads the picker's hours and minutes at click time, not when the page opened.
            moveToNextPage(binding.birthTimePickerView.hours, binding.birthTimePickerView.minutes)
        }

        /** TABLETS **/
        if (isTablet()) {
            binding.apply {
                txtChooseTimeTitle.textSize = 24f
                txtChooseTimeDescription.textSize = 14f
                btnSkip.textSize = 14f
                btnNext.textSize = 14f
                pageIndicator.setPadding12()
                imgTimeOptions.layoutParams.height = 123
                imgTimeOptions.layoutParams.width = 123
            }
        }
    }

    /**
     * Dropping the reference makes the animator calls in onPause and onResume no-ops until
     * initView creates a new one.
     */
    override fun releaseView() {
        animator = null
    }

    override fun onPause() {
        animator?.cancel()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        animator?.start()
        // Reading formState needs the view model, so the refresh is skipped until it is
        // initialized.
        if (!isViewModelInitialized()) return
        binding.apply {
            pageIndicator.set(
                viewModel.formState.progressIndex + 1,
                viewModel.formState.progressTotal
            )
        }
    }

    override fun onSetObservers() {
        super.onSetObservers()
        binding.apply {
            pageIndicator.set(
                viewModel.formState.progressIndex + 1,
                viewModel.formState.progressTotal
            )

            // Tied to the view lifecycle; each position is shown 1-based, so index 2 of total 5 is
            // passed as 3 and 5.
            viewModel.positions.observe(viewLifecycleOwner) { position ->
                binding.pageIndicator.set(position.index + 1, position.total)
            }
        }
    }

    override fun provideViewModel(): OnboardViewModel {
        val viewModel = ViewModelProvider(
            owner = when (mainActivity) {
                // With no main activity, the view model is scoped to this fragment and does not
                // share formState with the other pages.
                null -> this
                else -> requireMainActivity()
            },
            factory = object : ViewModelProvider.Factory {
                @Suppress("UNCHECKED_CAST")
                override fun <T : ViewModel> create(modelClass: Class<T>): T =
                    when (modelClass) {
                        OnboardViewModel::class.java -> OnboardViewModel() as T
                        else -> throw IllegalArgumentException("Unexpected argument: $modelClass")
                    }
            },
        ).get(OnboardViewModel::class.java)
        return viewModel
    }

}
