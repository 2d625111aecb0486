/*
 * Shows the Pythagoras matrix screen, a tabbed pager over NumerologyRepository set up like the
 * Alexandrov screen, but with pythagorasEvents as its second observed stream. The title and back
 * action go to the container view. The height animator is registered once the view is ready,
 * attached on each resume and unregistered in onPreDestroy. onViewModelReady observes page events,
 * starts a collector in the view model scope and passes a block to launchWhenStarted with the view
 * lifecycle owner.
 */
package com.tellenex.numerology2.ui.fragment.dashboardPage.numerologyPage

import com.tellenex.core.databinding.PythagorasMatrixFragmentBinding
import com.tellenex.numerology2.R
import unnamed.AppContextProvider
import unnamed.AppStateHolder
import unnamed.ViewModelBindingFragment
import unnamed.ClubStateCollector
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.viewmodel.CreationExtras
import unnamed.FragmentCallback
import unnamed.FragmentCoroutineBlock
import androidx.navigation.fragment.NavHostFragment
import unnamed.FragmentViewBindingDelegate
import unnamed.Launcher
import unnamed.MatrixFragmentInitializer
import unnamed.MatrixPythagorasCallback
import unnamed.NumerologyRepository
import unnamed.ObserverAdapter
import unnamed.SnapshotProvider
import unnamed.AppViewModelFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.ViewModelStoreOwner
import unnamed.ViewPagerHeightCallback
import unnamed.ViewUtils

class MatrixPythagorasFragment : ViewModelBindingFragment<NumerologyRepository>(), SnapshotProvider {

    override val binding: PythagorasMatrixFragmentBinding by FragmentViewBindingDelegate(
        PythagorasMatrixFragmentBinding::class.java, false, null
    )

    override fun createViewModel(): NumerologyRepository {
        var owner: ViewModelStoreOwner = this
        // A shared store owner, when set, takes precedence over the fragment itself
        if (AppStateHolder.instance != null) {
            owner = AppStateHolder.storeOwner()
        }
        val factory = AppViewModelFactory(10)
        val store = owner.viewModelStore
        val extras = if (owner is HasDefaultViewModelProviderFactory) owner.defaultViewModelCreationExtras else CreationExtras.Empty
        val provider = ViewModelProvider(store, factory, extras)
        val modelClass = NumerologyRepository::class
        val name = modelClass.qualifiedName
            ?: throw IllegalArgumentException("Local and anonymous classes can not be ViewModels")
        // Uses the same key as MatrixAlexandrovFragment, so with a shared store owner both get one
        // NumerologyRepository, and whichever screen asks first decides which factory builds it.
        return provider.get("androidx.lifecycle.ViewModelProvider.DefaultKey:$name", modelClass)
    }

    var animateOnStart = true

    override fun onBackPressed() {
        NavHostFragment.findNavController(this).popBackStack()
    }

    /**
     * Kept as its own Lazy field; the animator is created on the first read of animator.
     */
    private val animatorLazy = lazy(
        MatrixFragmentInitializer(this, 0) as () -> ViewPagerHeightCallback
    )
    val animator: ViewPagerHeightCallback by animatorLazy

    override fun onResume() {
        super.onResume()
        animator.attach(binding.resultPager)
    }

    override fun onPreDestroy() {
        animator.unregister()
    }
    private val pagesCallback: FragmentCallback by lazy(
        MatrixFragmentInitializer(this, 1) as () -> FragmentCallback
    )

    /**
     * Returns the same lazily built callback on every call.
     */
    override fun getSnapshot(): FragmentCallback = pagesCallback

    /**
     * Both observers use viewLifecycleOwner and go away with the view. The launched coroutine does
     * not, since it runs in viewModelScope.
     */
    override fun onViewModelReady() {
        viewModel.pageEvents.observe(viewLifecycleOwner, ObserverAdapter(MatrixPythagorasCallback(this, 0), 10))
        val model = viewModel
        Launcher.launch(model.viewModelScope, null, null, ClubStateCollector(model, null, 1), 3)
        AppStateHolder.launchWhenStarted(viewLifecycleOwner, FragmentCoroutineBlock(this, null, 14))
        viewModel.pythagorasEvents.observe(viewLifecycleOwner, ObserverAdapter(MatrixPythagorasCallback(this, 1), 10))
    }

    override fun onViewReady() {
        val str = AppContextProvider.getContext().resources.getString(R.string.matrix_pythagoras)

        binding.container.let {
            it.onContentReady()
            // Back from the container pops the navigation back stack through onBackPressed.
            it.onHostEvent(str, this::onBackPressed)
        }
        binding.matrixTV.run {
                setText(str)
        }
        // Unlike the Alexandrov screen, the animator registers before the tabs and pager are
        // configured, and ViewUtils.setupPager is not called here.
        animator.register()
        ViewUtils.setupTabs(binding.tabLayout)
        ViewUtils.configurePager(binding.resultPager)
        subscribeToFlows()
    }

}
