/*
 * Lets the user pick two profiles, then plays a pairing animation and routes to the compatibility
 * result screen. The view model holds both profile LiveData and listLD. SelectProfilesPairDelegate
 * renders selection dialogs from listLD and turns the start action on or off through
 * continueFlowCallback. Pressing start passes a billing gate, then empty-name checks, then the
 * timed transition.
 */
package com.tellenex.numerology2.ui.fragment.dashboardPage

import android.os.Bundle
import android.view.View
import android.view.ViewTreeObserver

import androidx.activity.addCallback
import androidx.core.view.isVisible
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController

import com.tellenex.core.databinding.CompatibilityFragmentBinding
import com.tellenex.core.model.OtherUserModel
import com.tellenex.numerology2.R
import com.tellenex.numerology2.ui.base.VMBaseFragment

import billing.BillingRepository
import unnamed.BillingComponentHolder.billingComponent
import unnamed.FragmentViewBindingDelegate
import common.launchIfAllowed
import unnamed.CompatibilityViewModel
import unnamed.ContextComponentHolder.contextComponent
import featuremark.FeatureMark
import featuremark.FeatureMarker
import unnamed.GeneralComponentHolder.generalComponent
import unnamed.NoOpRouter
import unnamed.HoroscopeScreenType
import unnamed.RequestCallback
import profile.SaveUserOption
import profile.ServerProfileEditor
import selectprofiles.SelectProfilesPairDelegate
import util.FeedbackHelper
import util.PreferencesHelper
import unnamed.AppStateHolder.storeOwner as requireSharedViewModelStoreOwner
import viewext.setOnBackPress
import unnamed.AppStateHolder.instance as sharedViewModelStoreOwner
import viewext.startAnimation

import kotlin.random.Random

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class CompatibilityFragment : VMBaseFragment<CompatibilityViewModel>() {
    override val binding by FragmentViewBindingDelegate(CompatibilityFragmentBinding::class.java, null)

    /**
     * Both dependencies are looked up from their components on every access instead of being
     * cached.
     */
    private val getBilling: BillingRepository
        get() = billingComponent.getBilling()
    private val serverProfileEditor: ServerProfileEditor
        get() = generalComponent.serverProfileEditor()

    private var selectProfilesPairDelegate: SelectProfilesPairDelegate? = null

    /**
     * The same instance is set in initView and reattached by continueFlowCallback after it is
     * cleared.
     */
    private val startActionClickListener = View.OnClickListener {
        handleTryCompute()
    }

    private fun handleTryCompute() {
        lifecycleScope.launch {
            var run = true
            // Only unsubscribed users whose IS_COMPATIBILITY_WAS_VISITED flag is true are
            // diverted. They get the COMPATIBILITY mark and go to BILLING, and the launch returns
            // before any profile check. An absent flag reads as false.
            if (!getBilling.isSubscribed()) {
                if (PreferencesHelper.getInstance().preferences!!.getBoolean("IS_COMPATIBILITY_WAS_VISITED", false)) {
                    FeatureMarker.mark(FeatureMark.COMPATIBILITY)
                    // If the activity is not a RequestCallback, the cast throws and NoOpRouter is
                    // used instead.
                    val navigator = try {
                        contextComponent.activity() as RequestCallback
                    } catch (e: Exception) {
                        NoOpRouter
                    }
                    navigator.goToKey(HoroscopeScreenType.BILLING)
                    return@launch
                }
            }
            // проверяю окна -> отрисовываю
            if (viewModel.firstProfileLD.value?.name == "") {
                FeedbackHelper.from(contextComponent.activity()).perform(4)
                binding.b.binding.b.startAnimation(0)
                run = false
            }
            if (viewModel.secondProfileLD.value?.name == "") {
                FeedbackHelper.from(contextComponent.activity()).perform(4)
                binding.b.binding.c.startAnimation(15)
                run = false
            }
            if (run) {
                startVideoAndComputeResult()
            }
        }
    }

    override fun initView() {
        super.initView()

        // The title comes from the just_title argument. Missing arguments and a missing key both
        // give an empty string.
        val title = arguments?.getString("just_title", "") ?: ""
        with(binding) {
            f.setToolbarTitle(title)
            f.setOnBackPress { onBackPress() }
            g.isVisible = true
            b.currentClickListener = startActionClickListener
            // Waits for the first layout so that c has a measured height, then passes half of it
            // to setTopOffset (a 240 px c gives 120). It then unregisters itself, so it runs only
            // once.
            c.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener{
                override fun onGlobalLayout() {
                    binding.b.setTopOffset(c.measuredHeight/2)
                    c.viewTreeObserver.removeOnGlobalLayoutListener(this)
                }
            })
        }

        // Bound to viewLifecycleOwner, so the callback goes away with the view. System back and
        // toolbar back share onBackPress.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) { onBackPress() }
    }

    private fun onBackPress() {
        viewModel.firstProfileLD.j(OtherUserModel.EMPTY)
        viewModel.secondProfileLD.j(OtherUserModel.EMPTY)
        // The listLD observer passes this flag to the next dialog render and then resets it to
        // false.
        viewModel.selectProfilesState.isBackPressed = true
        findNavController().m()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Nullable, so nothing is released if onSetObservers never created the delegate.
        selectProfilesPairDelegate?.release()
    }

    override fun onSetObservers() {
        super.onSetObservers()
        viewModel.triggerRefresh()

        // The delegate drives continueFlowCallback. True restores d to full opacity and the start
        // listener; false dims d to half opacity and clears the listener.
        selectProfilesPairDelegate = SelectProfilesPairDelegate(
            viewModel = viewModel,
            viewModelLifecycleOwner = viewModel,
            dialogFactory = PairDialogFactory,
            saveUser = { otherUserModel ->
                saveUser(otherUserModel)
            }, peopleView = binding.b,
            epoxyPeopleList = binding.g,
            fromClass = false,
            closeCallback = { onAllowed ->
                launchIfAllowed(this@CompatibilityFragment, onAllowed)
            },
            continueFlowCallback = {
                if (it) {
                    binding.b.binding.d.alpha = 1f
                    binding.b.currentClickListener = startActionClickListener
                } else {
                    binding.b.binding.d.alpha = 0.5f
                    binding.b.currentClickListener = null
                }
            },
        )
        // Destructures each emission into people and user. The flag is reset after every render,
        // so only the render right after onBackPress sees true.
        viewModel.listLD.observe(viewLifecycleOwner, Observer { (peoples, user) ->
            selectProfilesPairDelegate?.renderDialogs(
                user = user, peoples = peoples, isDialogCreatedByBackgound = viewModel.selectProfilesState.isBackPressed
            )
            viewModel.selectProfilesState.isBackPressed = false
        })
    }

    private fun saveUser(userModel: OtherUserModel) {
        lifecycleScope.c {
            serverProfileEditor.saveUser(userModel, SaveUserOption)
        }
    }

    /**
     * Start video And compute result
     */
    private fun startVideoAndComputeResult() {
        binding.b.isVisible = false
        binding.d.isVisible = false
        binding.e.isVisible = true

        // If both sex values are 0, BOYS_BOYS is picked; if both are 1, GIRL_GIRL. Any other
        // combination, including a null profile, falls to BOYS_GIRL.
        if (viewModel.firstProfileLD.value?.sex == 0 && viewModel.secondProfileLD.value?.sex == 0) {
            binding.e.BOYS_BOYS()
        } else if (viewModel.firstProfileLD.value?.sex == 1 && viewModel.secondProfileLD.value?.sex == 1) {
            binding.e.GIRL_GIRL()
        } else {
            binding.e.BOYS_GIRL()
        }

        lifecycleScope.launch {
            binding.g.visibility = View.INVISIBLE
            // nextInt(1000, 2000) gives 1000 to 1999, so the pause lasts 1500 to 2499 ms. If the
            // fragment's lifecycle is destroyed first, lifecycleScope cancels the coroutine and
            // navigation is skipped.
            delay((Random.nextInt(1000, 2000) + 500).toLong())

            val bundle = Bundle()
            bundle.putString("just_title", getString(R.string.results_of_compatibility))
            binding.e.isVisible = false
            // Uses the same fallback as the billing path: RequestCallback, or NoOpRouter when the
            // cast fails.
            val navigator = try {
                contextComponent.activity() as RequestCallback
            } catch (e: Exception) {
                NoOpRouter
            }
            navigator.goToKey(HoroscopeScreenType.COMPATIBILITY_RESULT, bundle)
        }
    }

    override fun provideViewModel(): CompatibilityViewModel {
        // When AppStateHolder.instance exists, the view model is scoped to the shared store owner,
        // so the selected profiles outlive this fragment. Otherwise it lives and dies with the
        // fragment.
        val owner: ViewModelStoreOwner =
            if (sharedViewModelStoreOwner == null) this else requireSharedViewModelStoreOwner()
        return ViewModelProvider(
            owner,
            CompatibilityViewModelFactory(CompatibilityViewModel::class.java),
        )
            .get(CompatibilityViewModel::class.java)
    }

}
