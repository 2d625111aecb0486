/*
 * Ensures the session has entries for the request's type, storing a SyncRequestData built from the
 * inputs when it has none, then passes those entries to the handler with whether they already
 * existed.
 */
package unnamed

import android.content.Context
import android.os.Bundle

internal suspend fun SyncSession.syncTarotCard(
        context: Context,
        request: SyncRequest,
        repository: ContextResolver,
        arguments: Bundle,
        handler: SyncHandler,
): Any {
    val typeName = request.typeName

    val hasEntities = this.hasEntries(context, SyncKeys.keyOf(typeName))
    if (!hasEntities) {
        val data = SyncRequestData(repository = repository, request = request, arguments = arguments)
        this.store(context, data)
    }
    val updatedData = this.entries[SyncKeys.keyOf(typeName)]!!
    return handler.handle(this, updatedData, hasEntities)
}
