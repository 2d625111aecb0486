package validators

import android.util.Patterns
import unnamed.TextValidator

/** Refuses a text shorter than [min] or longer than [max] characters (spaces at the ends not counted). */
class LengthValidator(private val min: Int, private val max: Int, private val message: String) : TextValidator {
    override fun isValid(text: String): Boolean = text.trim().length in min..max

    override fun getErrorMessage(): String = message
}

/** Refuses a text that is no e-mail address (Android's e-mail address pattern). */
class EmailFormatValidator(private val message: String) : TextValidator {
    override fun isValid(text: String): Boolean = Patterns.EMAIL_ADDRESS.matcher(text.trim()).matches()

    override fun getErrorMessage(): String = message
}
