package callbacks

import com.tellenex.core.view.custom.billing.numiaid.EnterNumiaIdView
import unnamed.ValueFunction

/** Kind 26: the Numia ID e-mail field changed; the field checks the new text at once. */
class ViewCallback(private val view: EnterNumiaIdView, private val kind: Int) : ValueFunction {
    override fun invoke(obj: Any?): Any {
        if (kind != 26) throw IllegalArgumentException("No view callback of kind $kind")
        view.binding.emailField.validate()
        return Unit
    }
}
