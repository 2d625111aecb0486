/*
 * Lets the user pick a zodiac sign in a paged list and choose a pair of users. onViewReady builds
 * one page per ZodiacSign entry, each a localized name with a purple neon icon, and wires the
 * arrows and the adapter's tap callback to setCurrentPage. Each selected page reports its 1-based
 * sign number to the shared view model. onViewModelReady creates the pair controller over the
 * choose-users card and list, and onPreDestroy detaches it from those views. Going back clears
 * both name lists and sets NameSearchState's reset flag.
 */
package com.tellenex.numerology2.ui.fragment.dashboardPage.childname

import unnamed.AppStateHolder
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.viewpager2.widget.ViewPager2
import com.tellenex.core.databinding.ChildNameFragmentBinding
import com.tellenex.numerology2.R
import unnamed.AppContextProvider
import unnamed.ViewModelBindingFragment
import unnamed.ComponentProvider
import unnamed.ChildNameClickListener
import unnamed.ContextComponentHolder
import unnamed.DatabaseActionDispatcher
import unnamed.HorizontalMarginItemDecoration
import unnamed.NameSearchState
import unnamed.OtherUserModel
import unnamed.PagerTransformer
import unnamed.ChooseUsersPairController
import unnamed.ChildNameSignAdapter
import unnamed.AppSettings
import unnamed.Language
import unnamed.FragmentViewBindingDelegate
import unnamed.ZodiacSign
import unnamed.ChildNameViewModel
import unnamed.applyPagerStyle
import unnamed.setBackClickListener
import com.tellenex.core.ext.setClickListener

class ChildNameFragment :
    ViewModelBindingFragment<ChildNameViewModel>() {

    /**
     * Null until onViewModelReady creates it; onPreDestroy clears the controller's view references
     * but keeps this field set.
     */
    var pagerController: ChooseUsersPairController? = null

    override val binding: ChildNameFragmentBinding
            by FragmentViewBindingDelegate(ChildNameFragmentBinding::class.java, false, null)

    val openNextSign: () -> Unit = {
        setCurrentPage(binding.childSignPager.currentItem + 1)
    }

    /**
     * Smooth-scrolls to page unless it is already current or outside 0 until itemCount: with 12
     * pages, moving right from page 11 asks for 12 and is ignored, and with no adapter the count
     * is 0, so every request is dropped.
     */
    fun setCurrentPage(page: Int) {
        if (page == binding.childSignPager.currentItem) return

        if (page >= 0 && page < (binding.childSignPager.adapter?.itemCount ?: 0))
            binding.childSignPager.setCurrentItem(page, true)
    }

    override fun createViewModel(): ChildNameViewModel {
        // The view model is shared through the activity owner when one is registered
        val owner: ViewModelStoreOwner =
            if (AppStateHolder.instance != null) AppStateHolder.storeOwner() else this
        val extras = if (owner is HasDefaultViewModelProviderFactory) {
            owner.defaultViewModelCreationExtras
        } else {
            CreationExtras.Empty
        }
        return ViewModelProvider(owner.viewModelStore, ComponentProvider(9), extras)[
            ChildNameViewModel::class
        ]
    }

    override fun onBackPressed() {
        // The view model is shared and outlives this screen, so both name lists are emptied before
        // the usual back handling runs.
        viewModel.maleNames.value = emptyList()
        viewModel.femaleNames.value = emptyList()
        NameSearchState.shouldReset = true
        super.onBackPressed()
    }

    /**
     * The controller drops its callback, anchor and container and releases its dialog, so it holds
     * no views after this view is gone.
     */
    override fun onPreDestroy() {
        pagerController?.let { controller ->
            controller.callback = null
            controller.anchor = null
            controller.container = null
            controller.dialogController?.release()
        }
    }

    override fun onViewReady() {
        binding.rootView.onContentReady()
        binding.nfcToolbar.setToolbarTitle(
            AppContextProvider
                .get()
                .resources
                .getString(R.string.child_name)
        )
        binding.nfcToolbar.setBackClickListener { onBackPressed() }

        val app = ContextComponentHolder.contextComponent.context()
        // Sign names follow the language chosen in the settings
        val signNames = when (AppSettings.instance.language) {
            Language.RUSSIAN -> app.resources.getStringArray(R.array.signsNamesRUS)
            Language.SPANISH -> app.resources.getStringArray(R.array.signsNamesESP)
            else -> app.resources.getStringArray(R.array.signsNames)
        }
        // Names and icons are paired by the sign's ordinal, so both the chosen name array and the
        // icon array need an entry for every ZodiacSign; the typed array is obtained and recycled
        // once per sign.
        val signs = ZodiacSign.entries.map { sign ->
            val icons = app.resources.obtainTypedArray(R.array.zodiac_purple_neon)
            val iconRes = icons.getResourceId(sign.ordinal, 0)
            icons.recycle()
            signNames[sign.ordinal] to iconRes
        }

        val newSignListAdapter =
            ChildNameSignAdapter(
                this,
                signs
            ) { position -> setCurrentPage(position) }

        binding.arrowLeft.setClickListener {
            setCurrentPage(binding.childSignPager.currentItem - 1)
        }
        binding.arrowRight.setClickListener {
            setCurrentPage(binding.childSignPager.currentItem + 1)
        }
        // The pair's button: the two parents' names go to the result.
        binding.chooseUsersCard.setAddClickListener(ChildNameClickListener(this, 0))

        binding.childSignPager.applyPagerStyle()

        binding.childSignPager.adapter = newSignListAdapter

        val pager = binding.childSignPager
        // Keeping one page on each side laid out lets the neighbours show at the edges of the
        // current page.
        pager.offscreenPageLimit = 1
        val nextItemVisibleWidth =
            pager.context.resources.getDimension(R.dimen.viewpager_next_item_visible)
        val currentItemHorizontalMargin =
            pager.context.resources.getDimension(R.dimen.viewpager_current_item_horizontal_margin)
        // Each page is shifted by the current page's margin plus the visible slice of the next
        // page, both in pixels: a 16 px margin and a 24 px visible width give a 40 px shift.
        val pageTranslationX = currentItemHorizontalMargin + nextItemVisibleWidth

        pager.setPageTransformer(PagerTransformer(pageTranslationX, 0))

        // Add the margin decoration only once
        if ((0 until pager.itemDecorationCount).none {
                pager.getItemDecorationAt(it) is HorizontalMarginItemDecoration
            }
        ) {
            pager.addItemDecoration(
                HorizontalMarginItemDecoration(
                    pager.context,
                    R.dimen.viewpager_current_item_horizontal_margin
                )
            )
        }

        binding.childSignPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                val count = binding.childSignPager.adapter?.itemCount ?: 0
                // The arrows are disabled at the ends: with 12 pages, position 0 disables the left
                // arrow and position 11 the right one. The view model gets position + 1, so the
                // first page is sign number 1.
                binding.arrowLeft.isEnabled = position > 0
                binding.arrowRight.isEnabled = position < count - 1
                viewModel.onSignSelected(position + 1)
            }
        })

        subscribeToFlows()
    }

    override fun onViewModelReady() {
        // This is built only once the view model exists, because the controller takes it in two
        // argument slots, together with selection and add-user callbacks that forward to it and
        // the card and list views it drives.
        pagerController = ChooseUsersPairController(
            viewModel,
            viewModel,
            DatabaseActionDispatcher(28),
            { viewModel.onUserSelected(it) },
            binding.chooseUsersCard,
            binding.usersList,
            false,
            { viewModel.onAddUserClicked() }
        )

        // This observer and onPageSelected both write arrowRight.isEnabled, so whichever runs last
        // wins; a null query disables the arrow even in the middle of the pager.
        viewModel.childNameQuery.observe(viewLifecycleOwner) { query ->
            binding.arrowRight.isEnabled = query != null
        }
    }
}
