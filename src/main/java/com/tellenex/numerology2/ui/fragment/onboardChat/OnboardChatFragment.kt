/*
 * Hosts a Compose screen in a fragment and tells the back handling that this page has no inner
 * steps. onCreateView first reads the Astrologer argument, then builds a ComposeView and keeps a
 * reference to it. applyNotchToToolbar later pads that stored view using the navigator's or the
 * system's insets. The BackCallbackController built from this fragment gets false when the view is
 * created and stops observing in onPreDestroy.
 */
package com.tellenex.numerology2.ui.fragment.onboardChat

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import unnamed.Astrologer
import unnamed.BackCallbackController
import unnamed.BackCallbackOwner
import androidx.compose.runtime.Composer
import androidx.compose.ui.platform.ComposeView
import unnamed.MultiLambda
import androidx.compose.ui.platform.ViewCompositionStrategy
import unnamed.ViewBindingFragment
import unnamed.ViewClicks
import androidx.compose.runtime.currentComposer
import androidx.core.view.updatePadding

class OnboardChatFragment : ViewBindingFragment(), BackCallbackOwner {

    private var composeView: ComposeView? = null
    private val loadingHelper = BackCallbackController(this)

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        containerView = container
        val args = arguments
        // On Android 14 (UPSIDE_DOWN_CAKE) and later, the typed platform getter reads the
        // argument. Older versions read the same key through ViewClicks.getParcelableCompat. No
        // arguments and a missing value both lead into the branch below.
        if (args == null || (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) args.getParcelable(ARG_ASTROLOG, Astrologer::class.java)
                else ViewClicks.getParcelableCompat(args, ARG_ASTROLOG, Astrologer::class.java)) == null
        ) {
            // No astrologer argument: only the parcel creator is touched
            Astrologer.CREATOR
        }

        val view = ComposeView(requireActivity()).apply {
            // The composition is disposed when the view tree's lifecycle owner is destroyed, so it
            // follows the fragment's view rather than window detach.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent { (MultiLambda(this@OnboardChatFragment, 0) as (Composer, Int) -> Any?).invoke(currentComposer, 0) }
        }
        loadingHelper.updateBackCallback(false)
        // The reference is kept for applyNotchToToolbar. Until this runs it is null, and the
        // padding call there does nothing.
        composeView = view
        return view
    }

    fun isTransparent(): Boolean = true

    // The onboarding chat has no back steps of its own: back leaves it.
    override fun isFirstPage(): Boolean = true

    /**
     * This is left empty because isFirstPage reports there are no inner steps to return through.
     */
    override fun goBack() {
    }

    override fun applyNotchToToolbar() {
        super.applyNotchToToolbar()
        // A navigator's top value wins; without a navigator the status bar height is used, so a 24
        // px status bar gives a top padding of 24.
        val applyHeadersHeight = getFragmentNavigator()?.top ?: getStatusBarHeight()
        val applyFooterHeight = getFragmentNavigator()?.bottom ?: getSafeTopInset()
        composeView?.updatePadding(top = applyHeadersHeight, bottom = applyFooterHeight)
    }

    override fun onCallbackReleased() {
    }

    override fun onPreDestroy() {
        loadingHelper.stopObserving()
    }

    companion object {
        /**
         * This is the key under which onCreateView looks up the Astrologer parcel.
         */
        const val ARG_ASTROLOG: String = "onboard_chat:astrolog"

        @JvmField
        val NO_FLAGS = 0
    }
}
