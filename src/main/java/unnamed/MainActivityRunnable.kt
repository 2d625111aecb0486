package unnamed

import com.tellenex.numerology2.ui.activity.MainActivity

/** A second after the subscription state is observed (kind 13, the only one): the user's data is loaded again. */
class MainActivityRunnable(val activity: MainActivity, val kind: Int) : Runnable {
    override fun run() {
        activity.userInfoVM.enqueueAction(true)
    }
}
