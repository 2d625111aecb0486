package terms

import android.os.Bundle
import androidx.navigation.NavDirections
import com.tellenex.core.R
import com.tellenex.core.view.custom.billing.TermsLinksContainerView
import com.tellenex.numerology2.ui.fragment.PrivacyAndTermsFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.findFragment
import routing.findRouter
import unnamed.HoroscopeScreenType

/**
 * Kind 0: a tap on a terms link of [view] opens the terms page [title] at [url]: through the view's
 * termsRouter when its screen set one, else through the main activity's screen routes.
 */
class TermsLinkAction(
    private val view: TermsLinksContainerView,
    private val title: Int,
    private val url: String,
    private val kind: Int
) : () -> Unit {

    override fun invoke() {
        if (kind != 0) throw IllegalArgumentException("No terms link action of kind $kind")
        val args = PrivacyAndTermsFragment.createBundle(title, url)
        val termsRouter = view.termsRouter
        if (termsRouter != null) {
            termsRouter.navigate(object : NavDirections {
                override val actionId: Int = R.id.privacyAndTermsFragment
                override val arguments: Bundle = args
            })
            return
        }
        // Else the main activity's screen routes, as seen from the screen the view is on.
        view.findFragment<Fragment>().findRouter().navigate(HoroscopeScreenType.TO_PRIVACY_AND_TERMS, args)
    }
}
