package clicks

import android.view.View
import com.tellenex.core.view.custom.billing.numiaid.EnterNumiaIdView

/** Kind 9: a tap on the Numia ID entry outside its field hides the keyboard and drops the field's focus. */
class ClickListener(private val view: EnterNumiaIdView, private val kind: Int) : (View) -> Unit {
    override fun invoke(clicked: View) {
        if (kind != 9) throw IllegalArgumentException("No click listener of kind $kind")
        view.binding.emailField.hideKeyboard()
    }
}
