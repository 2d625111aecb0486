/*
 * Lists club articles and opens the one the user selects. Three activity-scoped view models feed
 * it: list state goes to ArticleListController, and the selected article goes to openArticle,
 * which navigates to the article screen. Menu state goes to the toolbar. setupToolbar wires the
 * recycler to the controller and keeps the latest list error in lastError. The MainViewModel is
 * resolved as on the dashboard, from a shared store when one exists.
 */
package com.tellenex.numerology2.ui.fragment.homepage

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import com.airbnb.epoxy.EpoxyItemSpacingDecorator
import com.tellenex.core.databinding.NumiaClubFragmentBinding
import com.tellenex.core.ext.launchWhenStarted
import unnamed.AppStateHolder.storeOwner as requireSharedStoreOwner
import unnamed.AppStateHolder.instance as sharedStoreOwner
import com.tellenex.core.ext.toPx
import com.tellenex.core.model.ArticleModel
import com.tellenex.numerology2.util.newslinecontrollers.ArticleListController
import unnamed.ContextComponentHolder.contextComponent
import di.setupRecycler
import unnamed.ErrorReporter
import unnamed.NoOpRouter
import unnamed.RequestCallback
import unnamed.HoroscopeScreenType
import toolbar.ToolbarController
import com.tellenex.numerology2.ui.base.BaseFragment
import util.Logs
import unnamed.FragmentViewBindingDelegate
import viewmodel.ArticleListViewModel
import viewmodel.ArticlesViewModel
import viewmodel.MainViewModel
import viewmodel.ToolbarViewModel
import com.tellenex.numerology2.ui.base.BaseViewModel

/**
 * Fragment showing the Numia Club article list.
 */
class NumiaClubFragment : BaseFragment<MainViewModel>() {

    override val binding: NumiaClubFragmentBinding by FragmentViewBindingDelegate(
        NumiaClubFragmentBinding::class.java,
        false,
        null
    )

    /**
     * Holds only the most recent error from listViewModel.errors and stays null until the first
     * one arrives.
     */
    var lastError: Exception? = null

    /**
     * activityViewModels scopes this to the host activity's store. The initializer therefore runs
     * only when that store has no ArticleListViewModel yet, and other fragments of the same
     * activity get the same instance.
     */
    val listViewModel: ArticleListViewModel by activityViewModels {
        viewModelFactory {
            initializer {
                ArticleListViewModel()
            }
        }
    }

    val detailViewModel: ArticlesViewModel by activityViewModels {
        viewModelFactory {
            initializer {
                ArticlesViewModel()
            }
        }
    }

    val toolbarViewModel: ToolbarViewModel by activityViewModels {
        viewModelFactory {
            initializer {
                // The activity from contextComponent is read only when this initializer runs, on
                // first creation in the activity store.
                ToolbarViewModel(contextComponent.activity())
            }
        }
    }

    override val toolbar: ToolbarController
        get() = binding.nfcToolbar

    /**
     * Lazy, so the controller is created on first use, either in setupToolbar or when the first
     * list state arrives.
     */
    val articleListController by lazy { ArticleListController() }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        launchWhenStarted {
            listViewModel.state.collect { articleListController.setData(it) }
        }
        launchWhenStarted {
            // Every value emitted by selectedArticle triggers navigation through openArticle, so
            // each new selection opens a screen.
            detailViewModel.selectedArticle.collect { openArticle(it) }
        }
        launchWhenStarted {
            toolbarViewModel.menuState.collect { binding.nfcToolbar.setMenuState(it) }
        }
    }

    override fun setupToolbar() {
        setupRecycler(binding.list)
        // The controller is attached before any state arrives. Epoxy's setControllerAndBuildModels
        // also requests a model build from the controller's current data.
        binding.list.setControllerAndBuildModels(articleListController)
        // 10 dp is converted to pixels and truncated to Int, and the decorator places that spacing
        // between items.
        binding.list.addItemDecoration(EpoxyItemSpacingDecorator(10.toPx().toInt()))
        binding.nfcToolbar.setOnMenuClick { openMenu() }
        launchWhenStarted {
            listViewModel.errors.collect { lastError = it }
        }
    }

    override fun setupObservers() {
        observeBaseEvents()
    }

    override fun createViewModel(): BaseViewModel {
        // Resolved the same way as in DashboardFragment. When a shared owner is present, both
        // fragments receive one MainViewModel from its store, and this factory runs only if none
        // is stored yet.
        val owner: ViewModelStoreOwner = if (sharedStoreOwner == null) this else requireSharedStoreOwner()
        val factory = object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T = MainViewModel() as T
        }
        val store = owner.viewModelStore
        val extras = if (owner is HasDefaultViewModelProviderFactory) {
            owner.defaultViewModelCreationExtras
        } else {
            CreationExtras.Empty
        }
        return ViewModelProvider(store, factory, extras)[MainViewModel::class]
    }

    companion object {

        /**
         * Lives in the companion so the selection collector can call it without a fragment
         * reference. The router is resolved on each call, falling back to NoOpRouter after
         * reporting if the activity cannot act as a RequestCallback.
         */
        fun openArticle(model: ArticleModel) {
            val router: RequestCallback = try {
                contextComponent.activity() as RequestCallback
            } catch (e: Exception) {
                try {
                    ErrorReporter.report(Logs.tag(), "getRouter", e)
                } catch (t: Throwable) {
                }
                // Fallback router when the activity is not available
                NoOpRouter
            }
            val screen = HoroscopeScreenType.ARTICLE
            val uniqueId = model.uniqueId
            val id = model.id
            val categoryName = model.categoryName
            // The article's uniqueId, id and category name are passed under these keys, so
            // renaming a key changes the argument name the receiving screen sees.
            val args = bundleOf(
                "articleUniqueId" to uniqueId,
                "articleId" to id,
                "categoryName" to categoryName
            )
            router.navigate(screen, args)
        }
    }

}
