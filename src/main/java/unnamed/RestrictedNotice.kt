package unnamed

import android.widget.Toast
import com.tellenex.numerology2.R

/** Says why a screen was refused (see [AccessGuard]). */
object RestrictedNotice {
    @JvmStatic
    fun show() {
        val context = ContextComponentHolder.contextComponent.context()
        Toast.makeText(context, R.string.restricted_notice, Toast.LENGTH_SHORT).show()
    }
}
