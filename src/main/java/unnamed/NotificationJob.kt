/*
 * Thin wrappers pass notification, bundle, text and report work on to their handlers.
 * collectCounted runs one of several upstream collections that share one producer and one
 * countdown, and closes the producer when the countdown reaches zero.
 */
package unnamed

import android.app.NotificationManager
import android.content.Context
import android.os.Bundle
import org.json.JSONArray
import java.util.concurrent.atomic.AtomicInteger

fun runNotificationJob(
    scope: CoroutineScope2,
    owner: NotificationCompatBuilder,
    text: String,
    manager: NotificationManager,
    enabled: Boolean,
    id: Int
) {
    NotificationPoster.post(owner, text, manager, enabled, id, scope)
}

suspend fun TaskScope.handleNotificationBundle(
    handler: NotificationHandler,
    context: Context,
    id: Int,
    bundle: Bundle
) = handler.processBundle(this, context, id, bundle)

suspend fun TaskScope.handleNotificationText(
    handler: NotificationHandler,
    context: Context,
    id: Int,
    text: String
) = handler.processText(this, context, id, text)

suspend fun collectCounted(
    upstream: DataFlow,
    remaining: AtomicInteger,
    producer: FlowAbortException,
    target: CollectTarget,
    index: Int
) {
    // remaining must start at the number of concurrent collectCounted calls; finally runs on
    // failure or cancellation too, so the count still drops.
    try {
        upstream.collect(IndexedCollector(target, index, 1))
    } finally {
        // The last finished collector closes the producer
        if (remaining.decrementAndGet() == 0) {
            producer.close(null)
        }
    }
}

suspend fun ReportService.submitReport(
    id: Int,
    code: Int?,
    items: JSONArray,
    text: String
) = submit(id, code, items, text)
