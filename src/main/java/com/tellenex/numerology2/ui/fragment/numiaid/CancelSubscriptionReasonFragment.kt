/*
 * Collects a reason for cancelling a subscription and then opens NumiaIdFragment. initView builds
 * one radio button per string in a resource array and enables the free-text input only while the
 * last button is checked. The forward button, the backward button and the hardware back press all
 * end in submitReason. It writes the outcome into CancelSubscriptionState, pops this screen and
 * routes to NumiaIdFragment with an aim chosen by which way the user left. The keyboard listener
 * registered in initView has to be unregistered in releaseView, so the two calls stay paired.
 */
package com.tellenex.numerology2.ui.fragment.numiaid

import android.graphics.Paint
import android.view.LayoutInflater
import android.view.View
import android.widget.RadioButton
import androidx.activity.addCallback
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import app.App
import com.tellenex.numerology2.ui.base.BaseFragment
import com.tellenex.numerology2.ui.base.BaseViewModel
import cancellation.CancelSubscriptionState
import com.tellenex.core.databinding.CancelSubscriptionReasonFragmentBinding
import com.tellenex.core.databinding.ViewSquareRadioButtonBinding
import com.tellenex.core.ext.hideKeyboard
import com.tellenex.core.ext.onClick
import com.tellenex.core.ext.prepareFragment
import unnamed.AppStateHolder.storeOwner as requireSharedStoreOwner
import unnamed.AppStateHolder.instance as sharedStoreOwner
import com.tellenex.numerology2.R
import unnamed.FragmentViewBindingDelegate
import unnamed.ContextComponentHolder
import keyboard.KeyboardVisibility
import numiaid.NumiaIdAim
import unnamed.HoroscopeScreenType
import routing.findRouter
import viewmodel.NumiaIdViewModel

class CancelSubscriptionReasonFragment: BaseFragment<NumiaIdViewModel>() {

    /** region dependency injection */
    override fun createViewModel(): BaseViewModel = ViewModelProvider(
        if (sharedStoreOwner == null) this else requireSharedStoreOwner(),
        object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T =
                NumiaIdViewModel::class.java.getDeclaredConstructor().newInstance() as T
        }
    )[NumiaIdViewModel::class.java]

    /** region ui */
    override val binding: CancelSubscriptionReasonFragmentBinding by FragmentViewBindingDelegate(
        CancelSubscriptionReasonFragmentBinding::class.java, false, null
    )

    /** region fields */
    private var lastRadioId: Int = 0
    /**
     * Holds -1 until the user checks a button; submitReason compares it with lastRadioId.
     * lastRadioId stays 0 if the reason array is empty.
     */
    private var checkedRadioId = -1

    // drops focus from the custom reason input once the keyboard hides
    private val keyboardListener: (Boolean) -> Unit = { isOpen ->
        if (!isOpen) binding.otherReasonInput.clearFocus()
    }

    // ui
    override fun initView() {
        prepareFragment()

        // close
        binding.root.apply {
            addSpaceBackground()
            setCloseAction { this@CancelSubscriptionReasonFragment.findNavController().popBackStack() }
        }

        // reason
        val reasons = App.instance().resources.getStringArray(R.array.cancel_subscription_reason)
        reasons.forEachIndexed { index, reason ->
            val radio = ViewSquareRadioButtonBinding.inflate(
                LayoutInflater.from(ContextComponentHolder.contextComponent.activity())
            ).root
            // Ids are generated at runtime so the RadioGroup can track which button is checked and
            // submitReason can look the checked button up by id.
            radio.id = View.generateViewId()
            radio.text = reason
            binding.reasonRadioGroup.addView(radio)
            // the last option stands for a reason typed by the user
            if (index == reasons.size - 1) {
                // With four reasons, only the button built at index 3 gets its id stored here.
                lastRadioId = radio.id
            }
        }
        binding.reasonRadioGroup.setOnCheckedChangeListener { _, checkedId ->
            checkedRadioId = checkedId
            // Checking any other option disables the input but does not clear text that was
            // already typed.
            binding.otherReasonInput.isEnabled = checkedId == lastRadioId
        }

        // options
        binding.dialogCancelSubFlowBackward.onClick {
            submitReason(this@CancelSubscriptionReasonFragment, false)
        }

        // OR-ing the flag adds an underline and keeps the paint flags that are already set.
        binding.dialogCancelSubFlowForward.paintFlags =
            binding.dialogCancelSubFlowForward.paintFlags or Paint.UNDERLINE_TEXT_FLAG
        binding.dialogCancelSubFlowForward.onClick {
            submitReason(this@CancelSubscriptionReasonFragment, true)
        }

        KeyboardVisibility.register(ContextComponentHolder.contextComponent.activity(), keyboardListener)

        // hardware back button
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            submitReason(this@CancelSubscriptionReasonFragment, false)
        }
    }

    override fun releaseView() {
        KeyboardVisibility.unregister(keyboardListener)
    }

    /** region private */
    private fun submitReason(sender: CancelSubscriptionReasonFragment, other: Boolean) {
        // navigate back in stack
        sender.hideKeyboard()
        // NumiaIdFragment.getAim reads this flag, and NumiaIdFragment.clearBillingState resets it.
        CancelSubscriptionState.reasonSubmitted = other
        sender.findNavController().popBackStack()

        // reason typed in or picked from the list
        val userReason = if(!other) "" else
            if(sender.checkedRadioId == sender.lastRadioId){
                // Forward with the last option checked sends the typed text. Backward always sends
                // an empty string.
                sender.binding.otherReasonInput.text.toString()
            }else{
                // If no button is checked, the id is -1, findViewById finds nothing and orEmpty
                // gives an empty string.
                sender.binding.reasonRadioGroup.checkedRadioButtonId.let { id ->
                    sender.binding.root.findViewById<RadioButton>(id)?.text?.toString().orEmpty()
                }
            }
        CancelSubscriptionState.reason = userReason
        // Forward opens the SadFact aim and backward opens the Warn aim.
        sender.findRouter().navigate(
            HoroscopeScreenType.NUMIA_ID,
            NumiaIdFragment.createArgs(
                if(other) NumiaIdAim.CancelSubscription_SadFact
                else NumiaIdAim.CancelSubscription_Warn
            )
        )
    }
}
