package unnamed

import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import com.tellenex.numerology2.R
import com.tellenex.numerology2.ui.activity.MainActivity

/**
 * Posts a server push on the "pushes" channel when invoked with true. A tap opens the app with the
 * push's id ("push_id"), which MainActivity reports back to the server.
 */
private fun postPush(context: Context, title: String, body: String, pushId: Long) {
    val intent = Intent(context, MainActivity::class.java)
        .putExtra("type", "notif")
        .putExtra("push_id", pushId)
    val tap = PendingIntent.getActivity(
        context, pushId.toInt(), intent, PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
    )
    val builder = NotificationBuilders.createBuilder(context, false, title, body, "pushes", context.getString(R.string.daily_horoscopes))
        .setContentIntent(tap)
    val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
    manager.notify("notif", pushId.toInt(), builder.build())
}

/** A general push: the same text for everyone. */
class GeneralPushAction(
    private val context: Context,
    private val body: String,
    private val title: String,
    private val pushId: Long,
) : (Boolean) -> Unit {
    override fun invoke(allowed: Boolean) {
        if (allowed) postPush(context, title, body, pushId)
    }
}

/** A personal push: its title addresses the user by the name the server knows. */
class PersonalPushAction(
    private val context: Context,
    private val name: String?,
    private val body: String,
    private val title: String,
    private val pushId: Long,
) : (Boolean) -> Unit {
    override fun invoke(allowed: Boolean) {
        if (allowed) postPush(context, if (name.isNullOrEmpty()) title else "$name, $title", body, pushId)
    }
}
