/*
 * Shows one alternative horoscope, chosen by the serializable "ah_type" argument, while two
 * pentagram images pulse in opposite directions. The view model comes from a shared store when
 * AppStateHolder has an instance, else from this fragment. Once the model is ready, the argument
 * picks the matching model from the current dashboard state, or a blank one. A request for that
 * single horoscope is then launched, and the singleHoroscope LiveData fills the title and text.
 * The fade animators are built lazily on the first resume, started in every onResume, and
 * cancelled and detached from their images in every onPause.
 */
package com.tellenex.numerology2.ui.fragment.dashboardPage

import android.animation.ArgbEvaluator
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.os.Build
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.navigation.fragment.findNavController
import com.tellenex.core.databinding.AlternativeHoroscopesContentFragmentBinding
import kotlinx.coroutines.launch
import com.tellenex.core.model.AlternativeHoroscopeModel
import unnamed.AlternativeHoroscopeType
import unnamed.ViewModelBindingFragment
import unnamed.HoroscopeDashboardViewModel
import unnamed.FragmentViewBindingDelegate
import androidx.core.os.BundleCompat
import unnamed.AppStateHolder

class AlternativeHoroscopesContentFragment :
    ViewModelBindingFragment<HoroscopeDashboardViewModel>() {

    companion object {
        /** One cross-fade of the pentagrams, ms. */
        private const val DRAWER_SLIDE_TIMEOUT = 2000L
    }

    override val binding: AlternativeHoroscopesContentFragmentBinding by FragmentViewBindingDelegate(
        AlternativeHoroscopesContentFragmentBinding::class.java, false, null
    )

    private val backgroundColorAnimator by lazy {
        ObjectAnimator.ofInt(
            binding.fragmentContainer.scrollView, "backgroundColor", binding.pentagramImg.color, binding.smallPentagramImg.color
        ).apply {
            setEvaluator(ArgbEvaluator())
            duration = DRAWER_SLIDE_TIMEOUT
            repeatCount = ValueAnimator.INFINITE
            repeatMode = ValueAnimator.REVERSE
        }
    }

    /**
     * Fades the small pentagram from 0.1 to 1 while startAlphaAnimator fades the big one from 1 to
     * 0.1 over the same 2000 ms. Because both start together and reverse forever, both images sit
     * at 0.55 at 1000 ms and then swap roles.
     */
    private val endAlphaAnimator by lazy {
        ObjectAnimator.ofFloat(binding.smallPentagramImg, "alpha", 0.1f, 1f).apply {
            duration = DRAWER_SLIDE_TIMEOUT
            repeatCount = ValueAnimator.INFINITE
            repeatMode = ValueAnimator.REVERSE
        }
    }

    private val startAlphaAnimator by lazy {
        ObjectAnimator.ofFloat(binding.pentagramImg, "alpha", 1f, 0.1f).apply {
            duration = DRAWER_SLIDE_TIMEOUT
            repeatCount = ValueAnimator.INFINITE
            repeatMode = ValueAnimator.REVERSE
        }
    }

    override fun onResume() {
        super.onResume()

        // Targets are set again on each resume for two reasons: onPause clears them, and the
        // lazily built animators would otherwise keep the images of the view they were first built
        // with.
        endAlphaAnimator.target = binding.smallPentagramImg
        startAlphaAnimator.target = binding.pentagramImg
        endAlphaAnimator.start()
        startAlphaAnimator.start()
    }

    override fun onPause() {
        super.onPause()

        // Cancelling stops the updates first. Nulling the targets then drops the animators'
        // references to the images, since the lazy animators can outlive the view.
        endAlphaAnimator.cancel()
        startAlphaAnimator.cancel()
        endAlphaAnimator.target = null
        startAlphaAnimator.target = null
    }

    override fun onViewReady() {
        binding.fragmentContainer.apply {
            setUpdateToolbar(true)
            onContentReady()
        }
    }

    /**
     * Looks the model up under the same key that ViewModelProvider.get(Class) uses by default. A
     * HoroscopeDashboardViewModel already in the chosen store is reused, so this factory, which
     * builds a new one directly, runs only when the store holds none.
     */
    override fun createViewModel(): HoroscopeDashboardViewModel {
        // a shared store owner, when present, takes over from this fragment
        val owner: ViewModelStoreOwner =
            if (AppStateHolder.instance != null) AppStateHolder.storeOwner() else this
        val factory = object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T =
                HoroscopeDashboardViewModel() as T
        }
        val extras = if (owner is HasDefaultViewModelProviderFactory) {
            owner.defaultViewModelCreationExtras
        } else {
            CreationExtras.Empty
        }
        val provider = ViewModelProvider(owner.viewModelStore, factory, extras)
        val modelClass = HoroscopeDashboardViewModel::class
        // qualifiedName is null only for local or anonymous classes, so no key can be built for
        // them and the lookup throws instead.
        val canonicalName = modelClass.qualifiedName
            ?: throw IllegalArgumentException("Local and anonymous classes can not be ViewModels")
        return provider["androidx.lifecycle.ViewModelProvider.DefaultKey:$canonicalName", modelClass]
    }

    override fun navigateToHome() {
        // Going home here means popping this screen off the back stack, back to whichever
        // destination opened it.
        findNavController().popBackStack()
    }

    override fun onViewModelReady() {
        // Without arguments, or without an "ah_type" entry, the method returns before requesting,
        // observing or subscribing to flows, so the screen stays unfilled.
        val bundle = arguments ?: return
        val alternativeHoroscopeType = (
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                bundle.getSerializable("ah_type", AlternativeHoroscopeType::class.java)
            } else {
                BundleCompat.getSerializable(bundle, "ah_type", AlternativeHoroscopeType::class.java)
            }
            ) ?: return
        // The argument's type and the model's type are different types, so they are matched by
        // constant name. If the state has no value or no match, a model with empty strings is
        // built, and valueOf throws if the model's Type has no constant of that name.
        val item =
            viewModel.state.value?.alternativeHoroscopesList?.filterIsInstance<AlternativeHoroscopeModel>()?.firstOrNull { it.type.name == alternativeHoroscopeType.name }
                ?: AlternativeHoroscopeModel(AlternativeHoroscopeModel.Type.valueOf(alternativeHoroscopeType.name), "", "", "", "", "")

        // The request runs in the fragment's lifecycleScope, so it is cancelled when the fragment
        // is destroyed rather than when only its view is.
        lifecycleScope.launch {
            viewModel.requestSingleHoroscope(item, alternativeHoroscopeType)
        }
        // The horoscope shown: the user's sign in this system and its text.
        viewModel.singleHoroscope.observe(viewLifecycleOwner) { horoscope ->
            binding.defaultContentContainer.title = horoscope.signValue
            binding.defaultContentContainer.text = horoscope.signDescription
        }

        subscribeToFlows()
    }
}

/** An image's colour: its tint, else transparent. */
private val android.widget.ImageView.color: Int
    get() = imageTintList?.defaultColor ?: android.graphics.Color.TRANSPARENT
