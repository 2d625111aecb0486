/*
 * Suspending helpers that toggle WorkManager's RescheduleReceiver through ComponentEnabler and run
 * a DelayProvider for a context.
 */
package unnamed

import android.content.Context
import androidx.work.impl.background.systemalarm.RescheduleReceiver

suspend fun setRescheduleReceiverEnabled(context: Context, enabled: Boolean) {
    ComponentEnabler.setEnabled(context, RescheduleReceiver::class.java, enabled)
}

suspend fun executeDelayProvider(context: Context) {
    DelayProvider(context).execute()
}
