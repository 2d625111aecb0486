/*
 * Shows the Alexandrov matrix screen as a tabbed pager fed by NumerologyRepository, which serves
 * as this fragment's view model. onViewReady sets the title and back handling, prepares the pager
 * and tabs and registers the height animator. onViewModelReady observes page and data events and
 * starts two coroutines. The animator is created lazily, attached to the pager on every resume and
 * unregistered in onPreDestroy, and getSnapshot hands out a single lazily built callback.
 */
package com.tellenex.numerology2.ui.fragment.dashboardPage.numerologyPage

import com.tellenex.core.databinding.AlexandrovMatrixFragmentBinding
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
import unnamed.MatrixAlexandrovInitializer
import unnamed.MatrixResultHandler
import unnamed.NumerologyRepository
import unnamed.ObserverAdapter
import unnamed.SnapshotProvider
import unnamed.AppViewModelFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.ViewModelStoreOwner
import unnamed.ViewPagerHeightCallback
import unnamed.ViewUtils

class MatrixAlexandrovFragment : ViewModelBindingFragment<NumerologyRepository>(), SnapshotProvider {
    override val binding: AlexandrovMatrixFragmentBinding by FragmentViewBindingDelegate(
        AlexandrovMatrixFragmentBinding::class.java, false, null
    )

    override fun createViewModel(): NumerologyRepository {
        var owner: ViewModelStoreOwner = this
        // A shared store owner, when set, takes precedence over the fragment itself
        if (AppStateHolder.instance != null) {
            owner = AppStateHolder.storeOwner()
        }
        val factory = AppViewModelFactory(9)
        val store = owner.viewModelStore
        val extras = if (owner is HasDefaultViewModelProviderFactory) owner.defaultViewModelCreationExtras else CreationExtras.Empty
        val provider = ViewModelProvider(store, factory, extras)
        val modelClass = NumerologyRepository::class
        val name = modelClass.qualifiedName
            ?: throw IllegalArgumentException("Local and anonymous classes can not be ViewModels")
        // Uses the same default key as MatrixPythagorasFragment, so with a shared store owner both
        // screens get one repository. Only the first request runs a factory: if the Pythagoras
        // screen asked first, AppViewModelFactory(10) built it and AppViewModelFactory(9) here is
        // never used.
        return provider.get("androidx.lifecycle.ViewModelProvider.DefaultKey:$name", modelClass)
    }

    var animateOnStart = true

    override fun onBackPressed() {
        NavHostFragment.findNavController(this).popBackStack()
    }

    /**
     * The animator is built the first time the animator property is read.
     */
    private val animatorLazy = lazy(
        MatrixAlexandrovInitializer(this, 0) as () -> ViewPagerHeightCallback
    )
    val animator: ViewPagerHeightCallback by animatorLazy

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the pager is attached again each time the fragment comes back
        // to the foreground.
        animator.attach(binding.resultPager)
    }

    override fun onPreDestroy() {
        animator.unregister()
    }
    private val pagesCallback: FragmentCallback by lazy(
        MatrixAlexandrovInitializer(this, 1) as () -> FragmentCallback
    )

    /**
     * The lazy delegate makes every call return the same callback, created on the first request.
     */
    override fun getSnapshot(): FragmentCallback = pagesCallback

    override fun onViewModelReady() {
        viewModel.pageEvents.observe(viewLifecycleOwner, ObserverAdapter(MatrixResultHandler(this, 0), 9))
        val model = viewModel
        // This coroutine runs in viewModelScope, so it lives as long as the view model rather than
        // the view. Each call of this method launches another one.
        Launcher.launch(model.viewModelScope, null, null, ClubStateCollector(model, null, 0), 3)
        // Receives viewLifecycleOwner, unlike the launch above, which uses the view model's scope.
        AppStateHolder.launchWhenStarted(viewLifecycleOwner, FragmentCoroutineBlock(this, null, 13))
        viewModel.dataEvents.observe(viewLifecycleOwner, ObserverAdapter(MatrixResultHandler(this, 1), 9))
    }

    override fun onViewReady() {
        val str = AppContextProvider.getContext().resources.getString(R.string.matrix_alexandrov)

        binding.fragmentContainer.let {
            it.onContentReady()
            // The host's back action is this fragment's onBackPressed, which pops the navigation
            // back stack.
            it.onHostEvent(str, this::onBackPressed)
        }
        binding.matrixTV.run {
                setText(str)
        }
        ViewUtils.setupPager(binding.resultPager)
        ViewUtils.configurePager(binding.resultPager)
        ViewUtils.setupTabs(binding.tabLayout)
        animator.register()
        subscribeToFlows()
    }
}
