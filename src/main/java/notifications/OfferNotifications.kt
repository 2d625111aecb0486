/*
 * Removes a posted offer notification, taking the context from the app component and cancelling by
 * the id that the NotificationType carries.
 */
package notifications

import android.app.NotificationManager
import android.content.Context
import offers.NotificationType
import unnamed.ContextComponentHolder

object OfferNotifications {
    /** Takes the posted offer notification of [type] away. */
    fun cancel(type: NotificationType) {
        val context = ContextComponentHolder.contextComponent.context()
        (context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).cancel(type.notificationId)
    }
}
