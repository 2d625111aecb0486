package unnamed

import com.tellenex.database.di.DatabaseInjector
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * NumerologyApp's background work at start, by kind: 2 opens the app's databases (creating or
 * migrating their schemas) off the main thread; 5 has the events synchronizer fetch the event
 * types the server accepts and then send the events waiting in the log database.
 */
class MaintenanceTask(
    private val target: Any?,
    completion: Continuation<*>?,
    private val kind: Byte
) : suspend (CoroutineScope) -> Unit {

    constructor(kind: Int, completion: Continuation<*>?) : this(null, completion, kind.toByte())

    override suspend fun invoke(scope: CoroutineScope) {
        when (kind.toInt()) {
            2 -> {
                val databases = DatabaseInjector.databaseComponent
                databases.database.openHelper.writableDatabase
                databases.billingDatabase.openHelper.writableDatabase
                databases.computationsDatabase.openHelper.writableDatabase
            }
            5 -> {
                val synchronizer = target as EventsSynchronizer
                synchronizer.fetchAvailableEvents()
                synchronizer.sendPendingEvents()
            }
            else -> throw IllegalArgumentException("No maintenance task of kind $kind")
        }
    }
}
