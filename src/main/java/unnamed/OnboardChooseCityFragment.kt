/*
 * Shows one onboarding step in which the user picks a city. The view model comes from the
 * application-wide store owner when AppStateHolder.instance is set, and from the fragment
 * otherwise. onViewModelReady fills the progress indicator and the city field from its formState
 * and observes its events. The pulse animator is built in onViewReady, started in onResume,
 * cancelled in onStop and dropped in onPreDestroy. The city validator added in onViewReady is
 * removed again in onPreDestroy.
 */
package unnamed

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import android.animation.ObjectAnimator
import com.tellenex.core.databinding.OnboardChooseCityFragmentBinding
import com.tellenex.numerology2.viewmodel.OnboardViewModel
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import unnamed.AppStateHolder
import unnamed.AnimatorFactory
import unnamed.ViewClicks
import com.tellenex.core.ext.isSmall

public class OnboardChooseCityFragment : ViewModelBindingFragment<OnboardViewModel>() {

    override val binding: OnboardChooseCityFragmentBinding by FragmentViewBindingDelegate(
        OnboardChooseCityFragmentBinding::class.java, false, null
    )

    val lifecycleObserver = CityPickerOpener(this)
    /**
     * Lazy and held in a field, so that onViewReady and onPreDestroy read the same validator
     * instance when adding and removing it.
     */
    val cityItemLazy = lazy { ProfileFormPart(ContextComponentHolder.contextComponent.activity(), 1) }

    var pulseAnimator: ObjectAnimator? = null

    override fun createViewModel(): OnboardViewModel {
        // With the shared owner, the model's lifetime follows that owner rather than this
        // fragment.
        var owner: ViewModelStoreOwner = this
        if (AppStateHolder.instance != null) {
            owner = AppStateHolder.storeOwner()
        }
        val factory = AppViewModelFactory(17.toByte())
        val store = owner.viewModelStore
        val extras = if (owner is HasDefaultViewModelProviderFactory) {
            owner.defaultViewModelCreationExtras
        } else {
            CreationExtras.Empty
        }
        val provider = ViewModelProvider(store, factory, extras)
        val modelClass = OnboardViewModel::class
        val qualifiedName = modelClass.qualifiedName
        if (qualifiedName != null) {
            // The key follows ViewModelProvider's default key format, so this resolves to the same
            // instance the default provider would return for OnboardViewModel.
            return provider["androidx.lifecycle.ViewModelProvider.DefaultKey:$qualifiedName", modelClass]
        }
        // qualifiedName is null only for local and anonymous classes, which cannot be given a key.
        throw IllegalArgumentException("Local and anonymous classes can not be ViewModels")
    }

    override fun onViewReady() {
        pulseAnimator = AnimatorFactory.create(binding.timeOptionsImage, 20000L, true)

        ViewClicks.setOnClick(binding.nextButton, CityStepAction(this, 1.toByte()))

        binding.cityField.addValidator(cityItemLazy.value as TextValidator)
        // Validation stays off here; onViewModelReady turns it on after putting the saved city
        // name into the field.
        binding.cityField.disableValidation()

        binding.cityField.setClickListener(CityClickListener(this, 5.toByte()))

        // On small screens the texts shrink and the image is set to 123 by 123, a size in pixels
        // because layout params take pixels.
        if (requireContext().isSmall()) {
            binding.apply {
                title.setTextSize(24f)
                subTitle.setTextSize(14f)
                nextButton.setTextSize(14f)
                zodiacIndicator.applySmallSize()
                timeOptionsImage.layoutParams.height = 123
                timeOptionsImage.layoutParams.width = 123
            }
        }
    }

    override fun onResume() {
        super.onResume()

        pulseAnimator?.start()

        // Before the view model exists there is no formState to read; onViewModelReady does the
        // same update then. The step is shown one-based, so step 0 of 5 appears as 1 of 5.
        if (hasViewModel) {
            binding.zodiacIndicator.setProgress(
                viewModel.formState.step + 1,
                viewModel.formState.stepCount,
                viewModel.formState.zodiac
            )
        }
    }

    override fun onViewModelReady() {
        binding.zodiacIndicator.setProgress(
            viewModel.formState.step + 1,
            viewModel.formState.stepCount,
            viewModel.formState.zodiac
        )

        // Validation is off while the stored name is set and is switched on only afterwards.
        binding.cityField.disableValidation()
        binding.cityField.setText(viewModel.formState.cityName)
        binding.cityField.validationEnabled = true

        // Tied to the view's lifecycle, so events stop reaching a destroyed view.
        viewModel.events.observe(
            viewLifecycleOwner,
            ObserverAdapter(CityStepAction(this, 0.toByte()), 20.toByte())
        )
    }

    override fun onStop() {
        // The cancel pairs with the start in onResume, so the animation runs only between resume
        // and stop.
        pulseAnimator?.cancel()
        super.onStop()
    }

    override fun onPreDestroy() {
        binding.cityField.removeValidator(cityItemLazy.value as TextValidator)
        pulseAnimator = null
    }

}
