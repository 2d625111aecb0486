package unnamed

import android.graphics.Color
import android.view.Window
import androidx.core.view.WindowCompat

/** The screens' window: drawn edge to edge under transparent system bars, as MainActivity sets up. */
object WindowUtils {
    @JvmStatic
    fun setupWindow(window: Window) {
        WindowCompat.setDecorFitsSystemWindows(window, false)
        window.statusBarColor = Color.TRANSPARENT
        window.navigationBarColor = Color.TRANSPARENT
    }
}
