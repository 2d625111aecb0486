package unnamed

import androidx.lifecycle.ViewModelProvider as ViewModelResolver
import androidx.lifecycle.viewmodel.CreationExtras.Empty as EmptyExtras
import android.animation.ObjectAnimator
import com.tellenex.core.databinding.OnboardChooseCityFragmentBinding
import com.tellenex.numerology2.viewmodel.OnboardViewModel as ViewState
import androidx.lifecycle.ViewModelStoreOwner as ViewModelStoreOwner2
import androidx.lifecycle.HasDefaultViewModelProviderFactory as ExtrasProvider
import unnamed.AppStateHolder as ViewModelOwnerRegistry
import unnamed.AnimatorFactory as DraweeViewUtils
import unnamed.ViewClicks as ViewExtensions
import com.tellenex.core.ext.isSmall

public class OnboardChooseCityFragment : BaseViewModelFragment2<ViewState>() {

    override val binding: OnboardChooseCityFragmentBinding by FragmentViewBindingDelegate(
        OnboardChooseCityFragmentBinding::class.java, false, null
    )

    val lifecycleObserver = CityPickerOpener(this)
    val cityItemLazy = lazy { ProfileFormPart(ContextComponentHolder.contextComponent.activity(), 1) }

    var pulseAnimator: ObjectAnimator? = null

    override fun createViewModel(): ViewState {
        var owner: ViewModelStoreOwner2 = this
        // A registered owner takes precedence over this fragment, so the view model can outlive
        // the fragment and be shared.
        if (ViewModelOwnerRegistry.instance != null) {
            owner = ViewModelOwnerRegistry.storeOwner()
        }
        val factory = ViewModelFactory2(17.toByte())
        val store = owner.viewModelStore
        val extras = if (owner is ExtrasProvider) {
            owner.defaultViewModelCreationExtras
        } else {
            EmptyExtras
        }
        val provider = ViewModelResolver(store, factory, extras)
        val modelClass = ViewState::class
        val qualifiedName = modelClass.qualifiedName
        if (qualifiedName != null) {
            // The key follows ViewModelProvider's default key format, so this resolves to the same
            // instance the default provider would return for ViewState.
            return provider["androidx.lifecycle.ViewModelProvider.DefaultKey:$qualifiedName", modelClass] as ViewState
        }
        throw IllegalArgumentException("Local and anonymous classes can not be ViewModels")
    }

    override fun onViewReady() {
        pulseAnimator = DraweeViewUtils.create(binding.timeOptionsImage, 20000L, true)

        ViewExtensions.setOnClick(binding.nextButton, CityStepAction(this, 1.toByte()))

        binding.cityField.addValidator(cityItemLazy.value as TextValidator)
        binding.cityField.disableValidation()

        binding.cityField.setClickListener(CityClickListener(this, 5.toByte()))

        if (requireContext().isSmall()) {
            binding.apply {
                title.setTextSize(24f)
                subTitle.setTextSize(14f)
                nextButton.setTextSize(14f)
                zodiacIndicator.applySmallSize()
                // Layout sizes are in pixels and apply only on compact screens, together with the
                // smaller text sizes above.
                timeOptionsImage.layoutParams.height = 123
                timeOptionsImage.layoutParams.width = 123
            }
        }
    }

    override fun onResume() {
        super.onResume()

        // Restarted on every resume because onStop cancels the animator.
        pulseAnimator?.start()

        // The view model may not exist yet on an early resume. onViewModelReady sets the same
        // progress once it does.
        if (hasViewModel) {
            binding.zodiacIndicator.setProgress(
                (viewModel as ViewState).formState.step + 1,
                (viewModel as ViewState).formState.stepCount,
                (viewModel as ViewState).formState.zodiac
            )
        }
    }

    override fun onViewModelReady() {
        binding.zodiacIndicator.setProgress(
            (viewModel as ViewState).formState.step + 1,
            (viewModel as ViewState).formState.stepCount,
            (viewModel as ViewState).formState.zodiac
        )

        binding.cityField.disableValidation()
        binding.cityField.setText((viewModel as ViewState).formState.cityName)
        // Marked initialized only after the stored city has been written.
        binding.cityField.validationEnabled = true

        (viewModel as ViewState).events.observe(
            viewLifecycleOwner,
            ObserverAdapter(CityStepAction(this, 0.toByte()), 20.toByte())
        )
    }

    override fun onStop() {
        pulseAnimator?.cancel()
        super.onStop()
    }

    override fun onPreDestroy() {
        // The same lazy instance that was added in onViewReady is removed here, so the listener
        // actually matches.
        binding.cityField.removeValidator(cityItemLazy.value as TextValidator)
        pulseAnimator = null
    }

}
