/*
 * Shows a link from the arguments in a WebView and reports the outcome to MainActivity's
 * onActivityResult when the page closes. The arguments drive every step: wv_link is required, and
 * without it code 500 is reported at once. wv_title, wv_desktop, wv_fullscreen and wv_req_code
 * tune the screen and the result. A switch toggles desktop mode by swapping the user agent and
 * viewport settings, then reloading the original link. Back presses go through the WebView history
 * first and finish only when there is none left.
 */
package com.tellenex.numerology2.ui.fragment

import unnamed.ContextComponentHolder
import android.app.Activity
import android.view.View
import android.webkit.WebSettings
import androidx.activity.addCallback
import com.tellenex.core.databinding.WebViewFragmentBinding
import com.tellenex.numerology2.R
import com.tellenex.numerology2.ui.activity.MainActivity
import unnamed.AppPlatform
import unnamed.DimenUtils
import unnamed.FragmentViewBindingDelegate
import unnamed.ViewBindingFragment
import unnamed.ViewClicks
import unnamed.WebViewHolder

class WebViewFragment : ViewBindingFragment(),
    MainActivity.InsetModifier {

    override val binding: WebViewFragmentBinding by FragmentViewBindingDelegate(WebViewFragmentBinding::class.java, false, null)

    override fun onViewReady() {
        // Without a link, code 500 is reported and none of the view setup runs.
        val pageUrl = arguments?.getString("wv_link") ?: run {
            finishWithResultCode(500)
            return
        }
        val webView = binding.webView
        // The callback reports RESULT_OK, and a holder for this fragment is attached to the
        // returned object.
        AppPlatform.configureWebView(webView, false) {
            finishWithResultCode(Activity.RESULT_OK)
        }.fragment = WebViewHolder(this@WebViewFragment)
        // The first load starts here, before the switch block below applies the user agent and
        // cache settings.
        webView.loadUrl(pageUrl)

        binding.root.run {
            onContentReady()
            setImmersive(true)
            // A missing title becomes an empty string, and the callback does nothing.
            onHostEvent(arguments?.getString("wv_title") ?: "") { }
            getScrollView().allowScroll = false
        }
        binding.nfcToolbar.run {
            setToolbarTitle(arguments?.getString("wv_title") ?: "")
            ViewClicks.onClick(findViewById(R.id.btn_back)) {
                finishWithResultCode(Activity.RESULT_OK)
            }
        }

        binding.desktopModeSwitch.run {
            val desktopMode = arguments?.getBoolean("wv_desktop", false) ?: false
            isChecked = desktopMode
            binding.webView.let { web ->
                if (AppPlatform.lastUserAgent == null) {
                    AppPlatform.lastUserAgent = WebSettings.getDefaultUserAgent(web.context)
                }
                web.settings.run {
                    userAgentString = if (desktopMode) USER_AGENT_DESKTOP else AppPlatform.lastUserAgent
                    useWideViewPort = desktopMode
                    loadWithOverviewMode = desktopMode
                    // Turns off the cache for this WebView, and the switch listener leaves this
                    // setting unchanged.
                    cacheMode = WebSettings.LOAD_NO_CACHE
                }
            }
            // Toggling reloads the original link, not the current page. The settings above are
            // reapplied from the switch state.
            setOnCheckedChangeListener { _, checked ->
                binding.webView.let { run {
                    it.settings.userAgentString = if (checked) USER_AGENT_DESKTOP else AppPlatform.lastUserAgent
                    it.settings.useWideViewPort = checked
                    it.settings.loadWithOverviewMode = checked
                    it.loadUrl(pageUrl)
                } }
            }
        }
        // In fullscreen mode the toolbar is hidden and removed from the root view, and the stub's
        // top margin is set to 0.
        if (arguments?.getBoolean("wv_fullscreen", false) == true) {
            binding.nfcToolbar.visibility = View.GONE
            binding.root.removeView(binding.nfcToolbar)
            binding.root.findViewById<View>(R.id.nfc_fragment_stub)?.let {
                ViewClicks.setTopMargin(it, 0)
            }
        }

        activity?.onBackPressedDispatcher?.let {
            // The callback is registered on the view lifecycle, so it is dropped together with the
            // view.
            it.addCallback(viewLifecycleOwner) {
                // Handle the back button event
                if (binding.webView.canGoBack()) {
                    binding.webView.goBack()
                } else {
                    // The callback removes itself before finishing, so any later back press goes
                    // to other handlers.
                    remove()
                    finishWithResultCode(Activity.RESULT_OK)
                }
            }
        }
    }

    companion object {
        /**
         * Sent instead of the default user agent while desktop mode is on.
         */
        const val USER_AGENT_DESKTOP =
            "Mozilla/5.0 (Windows NT 6.1; WOW64; rv:40.0) Gecko/20100101 Firefox/40.1"
    }

    /**
     * Uses Activity API directly
     */
    fun finishWithResultCode(resultCode: Int) {
        // Both null arguments and a missing key give request code 0.
        val requestCode = arguments?.getInt("wv_req_code") ?: 0
        val resultReceiver = ContextComponentHolder.contextComponent.activity().let {
            // If the current activity is not MainActivity, the method returns and no result is
            // delivered.
            it as? MainActivity
        } ?: return
        val mainActivity = resultReceiver
        // The result callback is cleared before the result is delivered with a null data intent.
        mainActivity.setResultCallback(null)
        mainActivity.onActivityResult(requestCode, resultCode, null)
    }

}
