package unnamed

import com.tellenex.numerology2.ui.activity.MainActivity

/** When the activity is destroyed (kind 0, the only one): it is no longer the app's current activity. */
class MainActivityProvider(val activity: MainActivity, val kind: Int) : () -> Unit {
    override fun invoke() {
        if (AppStateHolder.instance === activity) AppStateHolder.instance = null
        ModelAssets.setCurrentActivity(null)
    }
}
