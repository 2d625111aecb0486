package terms

import androidx.navigation.NavDirections

/** Opens a terms page for a screen that shows the terms links (its nav controller, as the screen sets it). */
fun interface TermsRouter {
    fun navigate(destination: NavDirections)
}
