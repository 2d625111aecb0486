package unnamed

import android.view.View
import androidx.activity.result.ActivityResultCallback
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import com.tellenex.numerology2.ui.activity.MainActivity

/**
 * The activity's callbacks: the window insets go to [MainActivity.applyWindowInsets] (and on
 * unchanged to the views below), a permission's answer to the activity's screen tracker.
 */
class MainActivityCallbacks(val activity: MainActivity) : OnApplyWindowInsetsListener, ActivityResultCallback<Any?> {
    override fun onApplyWindowInsets(view: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        activity.applyWindowInsets(view, insets)
        return insets
    }

    override fun onActivityResult(result: Any?) {
        activity.screenTracker(result)
    }
}
