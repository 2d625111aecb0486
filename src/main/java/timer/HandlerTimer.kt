package timer

import android.os.Handler
import android.os.Looper

/** [action] posted on the main thread's handler; once stopped, a posted run does nothing. */
class HandlerTimer(action: () -> Unit) {
    val handler = Handler(Looper.getMainLooper())
    var isStopped = false
    val runnable = Runnable { if (!isStopped) action() }
}
