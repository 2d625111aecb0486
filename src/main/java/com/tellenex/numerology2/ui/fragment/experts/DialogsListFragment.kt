/*
 * Shows the user's expert dialogs with a search field and a toolbar carrying coins, a gift box and
 * user experience. Text typed in the search field goes straight to the view model's search. Back
 * presses and the toolbar's up action both leave the screen; the back press first resets the
 * query. In observeViewModel the list container's builder is tied to the view model's
 * buildDialogs, and the list is rebuilt whenever messages, dialogs or experts change.
 * formatMessageTime turns a message's server timestamp into a time of day for today, judged by
 * server-corrected time, or into a date for older messages.
 */
package com.tellenex.numerology2.ui.fragment.experts

import Ra.H_2
import achievements.AchievementsInjector
import com.tellenex.numerology2.ui.base.BaseFragment
import com.tellenex.numerology2.ui.base.BaseViewModel
import unnamed.BillingComponentHolder
import com.facebook.imagepipeline.nativecode.b_2
import com.tellenex.core.databinding.DialogListFragmentBinding
import com.tellenex.core.ext.DimensionExt
import com.tellenex.core.model.MessageModel
import unnamed.FragmentViewBindingDelegate
import dates.DateUtils
import factories.ViewModelFactory
import unnamed.FeatureToggleComponentHolder
import features.Feature
import navigation.NavigationExt
import androidx.lifecycle.ViewModelProvider
import viewmodels.DialogsListViewModel
import viewmodels.ExpertDetailsViewModel
import viewmodels.GiftsViewModel
import viewmodels.MessagesViewModel
import java.util.Date

class DialogsListFragment : BaseFragment<DialogsListViewModel>() {

    override val binding: DialogListFragmentBinding by FragmentViewBindingDelegate(
        DialogListFragmentBinding::class.java,
        false,
        null
    )

    private var selectedTabIndex: Int = 0

    /**
     * Scoped to this fragment, so it is recreated along with the fragment; created on first use
     * inside observeViewModel.
     */
    private val messagesViewModel by lazy {
        ViewModelProvider(this, ViewModelFactory(MessagesViewModel::class.java, 18))
            .get(MessagesViewModel::class.java)
    }
    private val detailsViewModel by lazy {
        ViewModelProvider(this, ViewModelFactory(ExpertDetailsViewModel::class.java, 19))
            .get(ExpertDetailsViewModel::class.java)
    }
    /**
     * Scoped to the hosting activity rather than the fragment, so requireActivity throws if first
     * touched while detached; setupViews reads it for the toolbar's gift state.
     */
    private val giftsViewModel by lazy {
        ViewModelProvider(requireActivity(), ViewModelFactory(GiftsViewModel::class.java, 18))
            .get(GiftsViewModel::class.java)
    }

    override fun setupViews() {
        val fc = binding.fragmentContainer
        fc.updateSpaceBackground()
        fc.setToolbarTitleFromResource(2132083405) {
            NavigationExt.findNavController(this@DialogsListFragment).navigateUp()
        }
        // The back-press callback is registered with the view lifecycle owner and routes to
        // clearSearchAndGoBack, so the query is reset before leaving.
        activity?.onBackPressedDispatcher?.let { dispatcher ->
            b_2.b(dispatcher, viewLifecycleOwner) { clearSearchAndGoBack() }
        }

        val userExperience = AchievementsInjector.achievementComponent.userExperienceRepository()
        binding.toolbar.setUserExperienceFlow(userExperience.userExperienceFlow)

        val featureToggle = FeatureToggleComponentHolder.featureToggleComponent
        // The gift box is offered only while the MOTIVATION feature toggle is on.
        binding.toolbar.setGiftsBoxAvailable(featureToggle.featureToggles().isEnabled(Feature.MOTIVATION))

        val billing = BillingComponentHolder.billingComponent
        binding.toolbar.setCoinsFlow(billing.billingRepository().coins)
        binding.toolbar.setTodayGiftState(giftsViewModel.todayGiftState)
        binding.toolbar.setCoinsClick { numerologyContext.gotoCoinsShop() }
        binding.toolbar.setOnGiftBoxClick { numerologyContext.gotoGifts() }

        // Every text change, including clearing the field, is passed unchanged to search.
        binding.searchView.setOnTextChanged { newText ->
            viewModel.search(newText)
        }
    }

    override fun clearSearchAndGoBack() {
        // The empty string resets the view model's filter before the screen is popped.
        viewModel.search("")
        NavigationExt.findNavController(this).navigateUp()
    }

    override fun observeViewModel() {
        val emptyStateModel = H_2.d
        // Each requestModelBuild below re-runs this builder, which delegates the list content to
        // buildDialogs.
        binding.container.r0 { viewModel.buildDialogs(this, emptyStateModel) }

        // Loading is launched through launchWhenStarted rather than run at once.
        DimensionExt.launchWhenStarted(this) { viewModel.loadDialogs() }

        // messages() may return null, in which case no rebuild observer is attached for messages.
        messagesViewModel.messages()?.observe(viewLifecycleOwner) {
            binding.container.requestModelBuild()
        }

        val details = detailsViewModel
        details.repository.refresh()
        details.load(true)

        viewModel.dialogs.observe(viewLifecycleOwner) {
            binding.container.requestModelBuild()
        }

        detailsViewModel.repository.refresh()

        detailsViewModel.experts.observe(viewLifecycleOwner) {
            binding.container.requestModelBuild()
        }
    }

    /**
     * Returns an empty string when the message is null, has no createTime, or its time does not
     * parse with the server format.
     */
    fun formatMessageTime(message: MessageModel?): String {
        val dialogsViewModel = viewModel
        var result = ""
        val date = DateUtils.parse(DateUtils.serverFormat, message?.createTime ?: "")
        if (date != null) {
            val localDateTime = DimensionExt.toLocalDate(date)
            // текущее время сервера
            val timeRepository = dialogsViewModel.timeRepository
            val syncServerTime = timeRepository.syncServerTime
            // Current server time is estimated as local now shifted by the stored server and local
            // sync values; with local now 5000, syncLocalTime 4000 and syncServerTime 90000 it
            // gives 91000.
            val todayDate = Date(System.currentTimeMillis() - timeRepository.syncLocalTime + syncServerTime)

            // Day, month and year are compared separately so that two times on the same calendar
            // day match regardless of hour; both sides use the same Date fields, so their offsets
            // cancel out.
            result = if (localDateTime.date == todayDate.date
                && localDateTime.month == todayDate.month
                && localDateTime.year == todayDate.year
            ) {
                DateUtils.formatTime(localDateTime.hours, localDateTime.minutes)
            } else {
                dialogsViewModel.dateFormat.format(localDateTime)
            }
        }
        return result
    }
}
