package unnamed

import android.content.Context
import android.widget.Toast

object MessageUtils {
    /** Shows the text in a long toast. */
    fun showMessage(context: Context, text: String) {
        Toast.makeText(context, text, Toast.LENGTH_LONG).show()
    }
}
