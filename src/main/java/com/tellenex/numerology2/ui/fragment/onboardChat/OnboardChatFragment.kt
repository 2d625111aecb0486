package com.tellenex.numerology2.ui.fragment.onboardChat

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import unnamed.Astrologer
import unnamed.BackCallbackController
import unnamed.BackCallbackOwner
import unnamed.ComposableContent
import unnamed.ComposeHostView
import unnamed.MultiLambda
import unnamed.StateMachineOwner
import unnamed.ViewBindingFragment
import unnamed.ViewClicks
import unnamed.applyPadding

class OnboardChatFragment : ViewBindingFragment(), BackCallbackOwner {

    private var composeView: ComposeHostView? = null
    private val loadingHelper = BackCallbackController(this)

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        containerView = container
        val args = arguments
        // On API 34 and above the typed getParcelable reads the astrologer; below that a compat
        // helper reads the same key. A missing bundle or a null astrologer takes the branch below.
        if (args == null || (if (Build.VERSION.SDK_INT >= 34) args.getParcelable(ARG_ASTROLOG, Astrologer::class.java)
                else ViewClicks.getParcelableCompat(args, ARG_ASTROLOG, Astrologer::class.java)) == null
        ) {
            // No astrologer argument: only the parcel creator is touched
            Astrologer.CREATOR
        }

        val view = ComposeHostView(requireActivity()).apply {
            setViewCompositionStrategy(StateMachineOwner.compositionStrategy)
            setContent(ComposableContent(-1726095128, MultiLambda(this@OnboardChatFragment, 0), true))
        }
        loadingHelper.updateBackCallback(false)
        composeView = view
        return view
    }

    override fun isTransparent(): Boolean = true

    override fun applyNotchToToolbar() {
        super.applyNotchToToolbar()
        val applyHeadersHeight = fragmentNavigator?.top ?: notchHeaderHeight
        val applyFooterHeight = fragmentNavigator?.bottom ?: footerInsetsHeight
        // Uses the navigator's top and bottom offsets when a navigator exists, otherwise the notch
        // and footer inset heights. Nothing is padded until onCreateView has stored the view.
        composeView?.applyPadding(top = applyHeadersHeight, bottom = applyFooterHeight)
    }

    override fun onCallbackReleased() {
    }

    override fun onPreDestroy() {
        // Stops the helper that was created with this fragment as its owner.
        loadingHelper.stopObserving()
    }

    companion object {
        const val ARG_ASTROLOG: String = "onboard_chat:astrolog"

        @JvmField
        val NO_FLAGS = 0
    }
}
