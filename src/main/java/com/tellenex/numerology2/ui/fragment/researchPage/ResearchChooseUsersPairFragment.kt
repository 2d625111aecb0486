/*
 * Lets the user pick two people for a research topic. A ChooseUsersPairController, built over the
 * view model, the chooser card and the users list, handles the picking. onViewModelReady requires
 * researchState to already hold a result with a topic. It resets and binds offerHelper before
 * building the controller and observing state. Back navigation clears both people to
 * OtherUserModel.EMPTY and flags a reload on the view model.
 */
package com.tellenex.numerology2.ui.fragment.researchPage

import androidx.appcompat.widget.AppCompatTextView

import com.tellenex.core.databinding.ResearchChooseUsersPairFragmentBinding
import com.tellenex.numerology2.R

import unnamed.AppStateHolder
import com.tellenex.numerology2.ui.base.BaseViewModel
import unnamed.ViewModelBindingFragment
import unnamed.ChooseUsersPairActions
import unnamed.ChooseUsersPairCallbacks
import unnamed.ChooseUsersPairOrderActions
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import unnamed.FragmentCallbacks
import unnamed.FragmentViewBindingDelegate
import unnamed.ObserverAdapter
import unnamed.OrderCtaHost
import androidx.navigation.fragment.NavHostFragment
import unnamed.OfferCallbacks
import unnamed.OfferHelper
import unnamed.ChooseUsersPairController
import unnamed.ResearchViewModel
import com.tellenex.core.model.OtherUserModel
import unnamed.AppViewModelFactory
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.ViewModelProvider

class ResearchChooseUsersPairFragment : ViewModelBindingFragment<ResearchViewModel>(), OrderCtaHost {

    /**
     * Stays null until onViewModelReady and is replaced by a new controller on each call.
     */
    var controller: ChooseUsersPairController? = null

    override val binding: ResearchChooseUsersPairFragmentBinding
            by FragmentViewBindingDelegate(ResearchChooseUsersPairFragmentBinding::class.java, false, null)

    private val usersCallback = FragmentCallbacks(this, 17.toByte())

    /**
     * Created lazily on first access, which happens in onViewModelReady.
     */
    val offerHelper: OfferHelper by lazy { ChooseUsersPairActions(this, 1.toByte()).invoke() as OfferHelper }

    override fun orderCtaView(): AppCompatTextView {
        return binding.researchOrderCta
    }

    override fun onViewReady() {
        binding.rootView.onHostEvent(
            getString(R.string.research),
            ChooseUsersPairActions(this, 0.toByte())
        )
        finishViewSetup()
    }

    override fun onBackPressed() {
        // Both people are posted as EMPTY rather than null. postValue applies them later on the
        // main thread, so the pop below runs first, while reloadRequested is set at once.
        AppStateHolder.notifyStopped(this)
        viewModel.firstUser.postValue(OtherUserModel.EMPTY)
        viewModel.secondUser.postValue(OtherUserModel.EMPTY)
        viewModel.reloadRequested = true
        NavHostFragment.findNavController(this).popBackStack()
    }

    override fun onViewModelReady() {
        // Both !! throw if no result or topic is loaded yet, so this screen may only open after
        // researchState has a topic.
        val data = viewModel.researchState.value!!
        val topic = data.result.topic!!

        // The reset comes before bind, so nothing from an earlier topic carries into the new
        // offer.
        offerHelper.reset()
        offerHelper.bind(topic, OfferCallbacks(28.toByte()))

        val topicId = arguments?.getInt("expertOfferTopicId", -1) ?: -1
        if (topicId != -1) {
            viewModel.expertOfferTopicId.postValue(topicId)
        }
        // Assigned even when the argument is missing, so it becomes -1 instead of keeping an older
        // expert.
        offerHelper.expertId = arguments?.getInt("expertOfferExpertId", -1) ?: -1

        controller = ChooseUsersPairController(
            viewModel,
            viewModel,
            ChooseUsersPairCallbacks(this, 0.toByte()),
            ChooseUsersPairCallbacks(this, 1.toByte()),
            binding.chooseUsersCard,
            binding.usersList,
            true,
            ChooseUsersPairOrderActions(this, topic, 1.toByte())
        )

        // Registered after the controller exists. LiveData hands a current value to the new
        // observer once the view lifecycle is at least started.
        viewModel.researchState.observe(
            viewLifecycleOwner,
            ObserverAdapter(ChooseUsersPairCallbacks(this, 2.toByte()), 28.toByte())
        )
    }

    /**
     * This uses the same key as the other research screens, so with a shared owner they share one
     * ResearchViewModel, and the factory only matters when none exists yet.
     */
    override fun createViewModel(): ResearchViewModel {
        // Prefer the shared owner when one is registered
        var owner: ViewModelStoreOwner = this
        if (AppStateHolder.instance != null) {
            owner = AppStateHolder.storeOwner()
        }
        val factory = AppViewModelFactory(27.toByte())
        val store = owner.viewModelStore
        val extras: CreationExtras = if (owner is HasDefaultViewModelProviderFactory) {
            owner.defaultViewModelCreationExtras
        } else {
            CreationExtras.Empty
        }
        val provider = ViewModelProvider(store, factory, extras)
        val modelClass = ResearchViewModel::class
        val name = modelClass.qualifiedName
            ?: throw IllegalArgumentException("Local and anonymous classes can not be ViewModels")
        return provider.get("androidx.lifecycle.ViewModelProvider.DefaultKey:$name", modelClass)
    }
}
