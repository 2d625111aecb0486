package validation

import android.content.Context
import com.tellenex.core.R
import validators.EmailFormatValidator
import validators.LengthValidator

/** The form fields' validators, built on first use: kind 3 the e-mail format, kind 4 the e-mail's length. */
object ValidatorFactory {
    /** The longest e-mail address a mail server accepts. */
    private const val EMAIL_MAX_LENGTH = 254

    @Suppress("UNCHECKED_CAST")
    fun <T> lazyValidator(context: Context, kind: Int): Lazy<T> = lazy {
        when (kind) {
            3 -> EmailFormatValidator(context.getString(R.string.numia_id_email_wrong_format))
            4 -> LengthValidator(1, EMAIL_MAX_LENGTH, context.getString(R.string.numia_id_email_empty))
            else -> throw IllegalArgumentException("No validator of kind $kind")
        } as T
    }
}
