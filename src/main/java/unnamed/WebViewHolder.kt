package unnamed

import com.tellenex.numerology2.ui.fragment.WebViewFragment

/** The web-view screen a page client reports to: when the page finishes, its content is shown. */
class WebViewHolder(@JvmField val webViewFragment: WebViewFragment)
