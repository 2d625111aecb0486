/*
 * Onboarding page that collects a birth city into the shared OnboardViewModel form state and then
 * advances the parent OnboardFragment. Tapping the field opens the city picker through launcher,
 * and a one-shot observer copies the picked address, latitude and longitude into formState. Next
 * advances only when the field passes its validators, including a minimum length of 1. The view
 * model from provideViewModel is read in onSetObservers to fill the field and page indicator, and
 * a rotating image animator is cancelled in onPause and restarted in onResume.
 */
package com.tellenex.numerology2.ui.fragment.onboard

import android.animation.ObjectAnimator
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.tellenex.core.databinding.OnboardChooseCityFragmentBinding
import com.tellenex.core.ext.isTablet
import com.tellenex.core.ext.mainActivity
import com.tellenex.core.ext.onClick
import com.tellenex.core.ext.requireMainActivity
import com.tellenex.core.ext.rotate
import com.tellenex.core.model.AddressModel
import com.tellenex.numerology2.ui.base.VMBaseFragment
import com.tellenex.numerology2.ui.fragment.OnboardFragment
import analytics.AnalyticsEvent
import analytics.logEvent
import unnamed.ContextComponentHolder.contextComponent
import unnamed.FragmentViewBindingDelegate
import citypicker.cityPickerComponent
import com.tellenex.numerology2.viewmodel.OnboardViewModel
import picker.CityPickerLauncher
import tracker.analyticsOf
import validator.MinLengthValidator

class OnboardChooseCityFragment : VMBaseFragment<OnboardViewModel>() {

    override val binding: OnboardChooseCityFragmentBinding by FragmentViewBindingDelegate(
        OnboardChooseCityFragmentBinding::class.java,
        false,
        null
    )

    /**
     * Kept so onPause and onResume can cancel and restart the rotation; releaseView sets it to
     * null, which turns both into no-ops.
     */
    private var animator: ObjectAnimator? = null

    private val launcher = object : CityPickerLauncher {
        override fun launchCityPicker(): LiveData<AddressModel?>? {
            // Each picker launch logs RESEARCH_PICK_CITY before returning the picker's address
            // LiveData; a null result makes launchCityPicker do nothing.
            logEvent(analyticsOf(this@OnboardChooseCityFragment), AnalyticsEvent.RESEARCH_PICK_CITY)
            return cityPickerComponent
                .cityPickerFactory()
                .create()
                .addressLiveData
        }
    }

    /**
     * Built lazily because it needs the activity from contextComponent; the same instance is added
     * in initView and removed in releaseView.
     */
    private val minLengthValidator by lazy { MinLengthValidator(contextComponent.activity(), 1) }

    private fun launchCityPicker() {
        launcher.launchCityPicker()?.also { liveData ->
            liveData.observeForever(object : Observer<AddressModel?> {
                override fun onChanged(value: AddressModel?) {
                    // The empty address marks "nothing picked yet"
                    if (value == CityPickerLauncher.emptyAddress) return
                    // Removing the observer after the first real value makes it one-shot, so later
                    // emissions no longer write into formState.
                    liveData.removeObserver(this)
                    (liveData as? MutableLiveData)?.value = CityPickerLauncher.emptyAddress
                    // A null pick has already unhooked the observer and leaves the field and form
                    // state unchanged.
                    value ?: return
                    binding.chooseCityField.text = value.fullAddress
                    viewModel.formState.city = value.fullAddress
                    viewModel.formState.latitude = value.latitude
                    viewModel.formState.longitude = value.longitude
                }
            })
        }
    }

    override fun initView() {
        super.initView()
        this.animator = rotate(binding.imgTimeOptions, 20000L, true)
        binding.btnNext.onClick {
            val city = binding.chooseCityField.text.toString()
            if (binding.chooseCityField.isValid()) {
                // Stores the field text, so whatever the field shows at Next replaces the
                // fullAddress the picker stored.
                viewModel.formState.city = city
                (requireParentFragment() as OnboardFragment).nextPage()
            }
        }
        binding.chooseCityField.add(minLengthValidator)
        binding.chooseCityField.disableCustom()
        binding.chooseCityField.setClickListener {
            binding.chooseCityField.disableCustom()
            launchCityPicker()
        }

        /** TABLETS **/
        if (isTablet()) {
            binding.apply {
                txtChooseCityTitle.textSize = 24f
                txtChooseCityDescription.textSize = 14f
                btnNext.textSize = 14f
                pageIndicator.setPadding12()
                // Layout params are in pixels, so tablets get a fixed 123 by 123 image.
                imgTimeOptions.layoutParams.height = 123
                imgTimeOptions.layoutParams.width = 123
            }
        }
    }

    override fun releaseView() {
        // Undoes the validator add from initView.
        binding.chooseCityField.remove(minLengthValidator)
        animator = null
    }

    override fun onPause() {
        animator?.cancel()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        animator?.start()
        // onResume can run before the view model exists, so the indicator refresh is skipped in
        // that case.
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
            // The indicator takes a 1-based position: progressIndex 0 with progressTotal 5 is
            // passed as 1 and 5.
            pageIndicator.set(
                viewModel.formState.progressIndex + 1,
                viewModel.formState.progressTotal
            )
            chooseCityField.setEditable()
            chooseCityField.text = viewModel.formState.city
            chooseCityField.isImmutable = true
            // Observed with viewLifecycleOwner so the subscription ends with the view; each new
            // position updates the indicator the same 1-based way.
            viewModel.positions.observe(viewLifecycleOwner) { position ->
                binding.pageIndicator.set(position.index + 1, position.total)
            }
        }
    }


    override fun provideViewModel(): OnboardViewModel {
        val viewModel = ViewModelProvider(
            owner = when (mainActivity) {
                // With a main activity, the view model is scoped to it, so all onboarding pages
                // share one OnboardViewModel and its formState; without one, it belongs to this
                // fragment alone.
                null -> this
                else -> requireMainActivity()
            },
            factory = object : ViewModelProvider.Factory {
                @Suppress("UNCHECKED_CAST")
                override fun <T : ViewModel> create(modelClass: Class<T>): T =
                    when (modelClass) {
                        // The factory builds only OnboardViewModel; any other class throws
                        // IllegalArgumentException.
                        OnboardViewModel::class.java -> OnboardViewModel() as T
                        else -> throw IllegalArgumentException("Unexpected argument: $modelClass")
                    }
            },
        ).get(OnboardViewModel::class.java)
        return viewModel
    }

}
