/*
 * Shows one numerology result screen whose content and layout depend on a title string read from
 * the fragment arguments. initView reads the title and number, picks the default layout or the
 * personal-number tab layout, and creates the pentagram animators and a pager height callback.
 * onSetObservers observes the view model's data and loading flag and starts a load chosen by the
 * title. For the personal number, the arriving data fills a three-tab pager and numbersList, and
 * selecting a tab shows that tab's number in bigNumber. oa and oa2 are lateinit, so onStart needs
 * initView to have assigned them first.
 */
package com.tellenex.numerology2.ui.fragment.numerologyPage

import adapter.FragmentViewPagerAdapter
import android.animation.ObjectAnimator
import android.view.View
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.tellenex.core.databinding.NumberOfFragmentBinding
import com.tellenex.numerology2.R
import com.tellenex.numerology2.ui.base.VMBaseFragment
import unnamed.FragmentViewBindingDelegate
import di.numerologyPageComponent
import extensions.rotateView
import extensions.setIconBackListener
import pager.WrapContentPageCallback
import util.ViewModelHelper
import util.setNumber
import viewmodel.NumberOfViewModel

class NumberOfFragment : VMBaseFragment<NumberOfViewModel>() {
    override val binding: NumberOfFragmentBinding by FragmentViewBindingDelegate(NumberOfFragmentBinding::class.java, null)
    /**
     * Shown in bigNumber only in DEFAULT_STATE; initView overwrites it from the arguments.
     */
    var number = 0
    /**
     * Chooses both the layout state and the load call, and is compared with localized string
     * resources, so it must equal the getString output exactly.
     */
    var title = ""
    /**
     * Filled with the day, month and year numbers in updateNumberText; onTabSelected indexes 0 to
     * 2, so it needs three entries before a tab is selected.
     */
    var numbersList: List<Int> = emptyList()


    /**
     * Created in initView for each new view, when the binding exists.
     */
    private lateinit var oa: ObjectAnimator
    /**
     * Built with isReverse = true, so the small pentagram turns opposite to the large one.
     */
    private lateinit var oa2: ObjectAnimator

    /**
     * Bound to the current view's viewPager: registered in initView and unregistered in
     * onDestroyView.
     */
    private lateinit var wrapContentPageCallback: WrapContentPageCallback

    companion object {
        /**
         * The helpers are private extensions on NumberOfFragment, so they can reach binding and
         * getString like members.
         */
        private fun NumberOfFragment.scrollToTop() {
            binding.scrollView.scrollTo(0, 0)
        }

        private fun NumberOfFragment.configureTabTitle(tab: TabLayout.Tab, position: Int) {
            // Positions past 2 fall back to the day label, matching the three pages the adapter is
            // created with.
            tab.text = when (position) {
                0 -> getString(R.string.day)
                1 -> getString(R.string.month)
                2 -> getString(R.string.year)
                else -> {
                    getString(R.string.day)
                }
            }
        }

        private fun NumberOfFragment.updateLoadingState(isLoading: Boolean) {
            if (!isLoading) {
                binding.loadingView.visibility = View.GONE
                binding.scrollView.visibility = View.VISIBLE
                // The reset is posted so that it runs after the scroll view, just made visible,
                // has been laid out.
                binding.scrollView.post { scrollToTop() }
            } else {
                binding.loadingView.visibility = View.VISIBLE
                binding.scrollView.visibility = View.GONE
            }
        }

        private fun NumberOfFragment.updateNumberText(data: NumberOfViewModel.Data) {
            // Any title other than the personal number sets descriptionText from the matching
            // field, and an unknown title gives empty text.
            if (title == getString(R.string.personal_number)) {
                val horoscopeTabTitle = listOf(
                    data.personalNumber.day.description,
                    data.personalNumber.month.description,
                    data.personalNumber.year.description
                )
                numbersList = listOf(
                    data.personalNumber.day.number,
                    data.personalNumber.month.number,
                    data.personalNumber.year.number
                )
                initHoroscopeTabs(horoscopeTabTitle)
            } else {
                binding.descriptionText.text = when (title) {
                    getString(R.string.number_of_person) -> data.numberOfPerson.description
                    getString(R.string.number_of_soul) -> data.numberOfSoul.description
                    getString(R.string.number_of_name) -> data.numberOfName.description
                    getString(R.string.number_of_fate) -> data.numberOfFate.description
                    else -> ""
                }
            }
        }
    }


    private fun initHoroscopeTabs(tabTitle: List<String>) {
        with(binding) {
            // The titles passed here go to the adapter; the tab labels themselves come from
            // configureTabTitle.
            viewPager.adapter = FragmentViewPagerAdapter(this@NumberOfFragment, tabTitle, 3)
            TabLayoutMediator(tabLayout, viewPager) { tab, adapterPosition ->
                configureTabTitle(tab, adapterPosition)
            }.attach()
            tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab) {
                    when (tab.position) {
                        // For example, with numbersList of [3, 7, 5], selecting the month tab
                        // shows "7".
                        0 -> bigNumber.setNumber(numbersList[0].toString())
                        1 -> bigNumber.setNumber(numbersList[1].toString())
                        2 -> bigNumber.setNumber(numbersList[2].toString())
                    }
                    // Scroll to the tabs block of the current view
                    this@NumberOfFragment.binding.scrollView.scrollTo(
                        0,
                        this@NumberOfFragment.binding.personalNumberContent.top
                    )
                }

                override fun onTabUnselected(tab: TabLayout.Tab) {

                }

                override fun onTabReselected(tab: TabLayout.Tab) {

                }

            })
        }
    }

    override fun onSetObservers() {
        super.onSetObservers()

        viewModel.numberData.observe(viewLifecycleOwner) { data ->
            updateNumberText(data)
        }

        loadData()

        viewModel.isLoading.observe(viewLifecycleOwner) { isLoading ->
            updateLoadingState(isLoading)
        }
    }

    override fun provideViewModel(): NumberOfViewModel {
        // The view model is scoped to the owner ViewModelHelper returns, not to this fragment, and
        // the instance is also stored in ViewModelHelper.viewModels under its class.
        val owner = ViewModelHelper.getViewModelStoreOwner()
        val factory = object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                // The factory builds only NumberOfViewModel; a request for any other class throws.
                if (modelClass != NumberOfViewModel::class.java) {
                    throw IllegalArgumentException("Unexpected argument: $modelClass")
                }
                return numerologyPageComponent.getNumberOfViewModel() as T
            }
        }
        val createdViewModel = ViewModelProvider(owner, factory).get(NumberOfViewModel::class.java)
        ViewModelHelper.viewModels[NumberOfViewModel::class.java] = createdViewModel
        return createdViewModel
    }

    enum class NumbersFragmentStates {
        DEFAULT_STATE, PERSONAL_NUMBER_STATE
    }

    /**
     * DEFAULT_STATE clears the description and shows number until data arrives;
     * PERSONAL_NUMBER_STATE swaps the default block for the tab block.
     */
    private fun initState(state: NumbersFragmentStates) = with(binding) {
        when (state) {
            NumbersFragmentStates.DEFAULT_STATE -> {
                descriptionText.setText("")
                bigNumber.setNumber(number.toString())
            }
            NumbersFragmentStates.PERSONAL_NUMBER_STATE -> {
                defaultContent.visibility = View.GONE
                personalNumberContent.visibility = View.VISIBLE
            }
        }
    }

    private fun loadData() {
        // A title that matches none of the five strings starts no load, so the screen keeps its
        // initial state.
        when (title) {
            getString(R.string.number_of_person) -> viewModel.loadNumberOfPerson(this)
            getString(R.string.personal_number) -> viewModel.loadPersonalNumber(this)
            getString(R.string.number_of_soul) -> viewModel.loadNumberOfSoul(this)
            getString(R.string.number_of_name) -> viewModel.loadNumberOfName(this)
            getString(R.string.number_of_fate) -> viewModel.loadNumberOfFate(this)
        }
    }

    override fun initView() {
        super.initView()
        // Missing arguments give an empty title, which selects DEFAULT_STATE.
        title = arguments?.getString("personal_number_title", "") ?: ""
        // The fallback 1 applies only when arguments is null; if a bundle exists without the key,
        // getInt returns 0.
        number = arguments?.getInt("personal_number") ?: 1
        initState(if (title == getString(R.string.personal_number)) NumbersFragmentStates.PERSONAL_NUMBER_STATE else NumbersFragmentStates.DEFAULT_STATE)
        binding.toolbar.toolbarTitle = title
        binding.toolbar.setIconBackListener {
            findNavController().navigateUp()
        }
        // Both animators receive the same 18000L argument; they are created here but started only
        // in onStart.
        oa = binding.pentagramImg.rotateView(18000L)
        oa2 = binding.smallPentagramImg.rotateView(18000L, isReverse = true)
        wrapContentPageCallback = WrapContentPageCallback(binding.viewPager)
        wrapContentPageCallback.register()
    }

    override fun onDestroyView() {
        // Unregistering before super detaches the callback while the current view's pager still
        // exists.
        wrapContentPageCallback.unregister()
        super.onDestroyView()
    }

    override fun onStart() {
        super.onStart()
        // Starting here and cancelling in onStop keeps the rotations and animationView running
        // only while the fragment is started.
        oa.start()
        oa2.start()
        binding.animationView.startAnimation()
    }

    override fun onStop() {
        super.onStop()
        oa.cancel()
        oa2.cancel()
        binding.animationView.stopAnimation()
    }
}
