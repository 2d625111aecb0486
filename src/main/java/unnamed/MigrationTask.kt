package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Brings the app's data up from the version it last ran as (kind 0): each of the app's migrations
 * runs once, through the migration runner, for the move from [fromVersion] to this version (373).
 * The one migration in the app re-sends the signed-in user's profile from version 348 on.
 */
class MigrationTask(
    private val runner: ServiceHolder2,
    private val fromVersion: Int,
    completion: Continuation<*>?,
    private val kind: Byte
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        when (kind.toInt()) {
            0 -> runner.runMigration(NumerologyHelper.KIND_ONE, fromVersion, 373)
            else -> throw IllegalArgumentException("No migration task of kind $kind")
        }
    }
}
