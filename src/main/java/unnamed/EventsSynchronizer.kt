/*
 * Keeps a local store of server event types and a queue of tracked events, and uploads those
 * events through the tracker service. fetchAvailableEvents replaces the stored types and then
 * calls updateEventTypes. That method runs sendFirstTimeEvents at most until it succeeds once, and
 * records the time of that success in preferences. record sends each event at once and queues it
 * when the send fails; sendPendingEvents retries the queued events whose type is still known.
 * Events logged before any type was known are stored under hash-based ids, which
 * sendFirstTimeEvents maps to real type ids.
 */
package unnamed

import timber.log.Timber
import unnamed.AppContextProvider

import android.content.Context
import android.os.Build
import androidx.core.content.edit
import com.tellenex.appevents.local.LogDatabase
import com.tellenex.appevents.network.TrackerRetrofitService
import com.tellenex.numerology2.NumerologyApp
import kotlin.math.absoluteValue
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import org.json.JSONObject

private const val LAST_EVENT_TYPES_REFERENCE_UPDATE = "LAST_EVENT_TYPES_REFERENCE_UPDATE"

class EventsSynchronizer(
    val app: NumerologyApp,
    val dependencies: Any?,
    val userProvider: Any?,
    val eventsRepository: TrackerRetrofitService,
    val logDatabase: LogDatabase
) {

    /** NumerologyApp launches the synchronizer's upload (MaintenanceTask kind 5) in this scope of its own. */
    val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    /**
     * Lazy, so the preferences file is opened only on first use and is shared by updateEventTypes
     * and record.
     */
    val prefs = lazy { app.getSharedPreferences("events_tracker", Context.MODE_PRIVATE) }

    suspend fun fetchAvailableEvents() {

        eventsRepository.fetchAvailableEvents()?.let { response ->

            logDatabase.eventDao.run {
                // Types are deleted before the insert, so the table holds exactly the server's
                // latest list, and types the server dropped disappear.
                deleteAllEventTypes()
                insertEventTypes(
                    response.eventsTypes.map { EventType(it.id, it.name) }
                )
            }
            updateEventTypes()
        }
    }

    suspend fun sendPendingEvents() {

        // Only events whose type id is still listed are fetched, so events of removed types stay
        // queued but are never sent.
        val availableEvents = logDatabase.eventDao.getAllEventTypeIds()

        logDatabase.trackedEventDao.getTrackedEvents(availableEvents)
            .takeIf { it.isNotEmpty() }?.let {
                for (event in it) {
                    if (eventsRepository.send(event)
                    ) {
                        // Only successful sends are deleted; failed ones stay for the next call.
                        logDatabase.trackedEventDao.deleteTrackedEvent(event)
                    }
                }
            }
    }

    suspend fun sendFirstTimeEvents(): Boolean {
        if (logDatabase.eventDao.getAllEventTypes().isEmpty()) {
            // With no types known nothing can be mapped, so this returns false, the flag stays 0,
            // and the next fetch tries again.
            return false
        }

        val oldEvents = logDatabase.trackedEventDao.getPendingEvents()

        // old events reference event types by the negated absolute hash of the type key
        val oldEventsIds = oldEvents.map { it.eventId }
        val uniqueEventsIds = logDatabase.eventDao.getAllEventTypes()
        val uniqueEventsIdsAndOldIdsIntersection =
            uniqueEventsIds.filter { -it.key().hashCode().toLong().absoluteValue in oldEventsIds }
        val uniqueEventsOldIds =
            uniqueEventsIdsAndOldIdsIntersection.map { -it.key().hashCode().toLong().absoluteValue }

        val oldNewEventsIntersection =
            oldEvents.filter { it.eventId in uniqueEventsOldIds }

        // Old events whose hashed id matches no known type are dropped here and remain in the
        // database untouched.
        val eventsToSend = oldNewEventsIntersection.mapNotNull {
            it.copy(
                eventId = uniqueEventsIdsAndOldIdsIntersection.find { eventType ->
                    -eventType.key().hashCode().toLong().absoluteValue == it.eventId
                }?.id ?: return@mapNotNull null,
                userId = AppStartupInitializer.userId()
            )
        }.sortedBy { it.timestamp }

        try {
            var result = true

            for (event in eventsToSend) {
                val success = eventsRepository.send(event)
                if (success) {
                    logDatabase.trackedEventDao.deleteTrackedEvent(event)
                }
                // Sending continues after a failure, but any failure makes the result false, so
                // the flag is not set and the rest are retried later.
                result = result && success
            }

            return result

        } catch (e: Throwable) {
            Timber.tag("EVENTS_TRACKER")
            Timber.e(e, "sending first time")
            return false
        }
    }

    suspend fun updateEventTypes() {
        // A stored value of 0 means the first-time upload has never fully succeeded.
        if (prefs.value.getLong(LAST_EVENT_TYPES_REFERENCE_UPDATE, 0) == 0L) {

            if (sendFirstTimeEvents()) {
                prefs.value.edit {
                    putLong(LAST_EVENT_TYPES_REFERENCE_UPDATE, System.currentTimeMillis())
                }
            }
        }
    }

    /**
     * The recorder (JsonLogger launches it in [scope]): an event of a type the server lists is sent
     * under the type's id, and kept for [sendPendingEvents] when the send fails. Before the types
     * were ever known it is kept under the negated hash of its name for [sendFirstTimeEvents]; an
     * event of any other type is dropped.
     */
    suspend fun record(event: EventRecord) {
        val knownTypes = logDatabase.eventDao.getAllEventTypes()
        val eventType = knownTypes.find { it.key() == event.type }
        if (eventType == null) {
            if (knownTypes.isEmpty() && prefs.value.getLong(LAST_EVENT_TYPES_REFERENCE_UPDATE, 0) == 0L) {
                logDatabase.trackedEventDao.insertTrackedEvent(trackedEvent(-event.type.hashCode().toLong().absoluteValue, event.payload))
            }
            return
        }
        val record = trackedEvent(eventType.id, event.payload)
        if (!eventsRepository.send(record)) {
            logDatabase.trackedEventDao.insertTrackedEvent(record)
        }
    }

    private fun trackedEvent(typeId: Long, payload: String): TrackedEvent {
        val info = buildDeviceInfo()
        // JSONObject re-parses the payload, so a payload that is not a JSON object throws
        // JSONException here and the event is neither sent nor queued.
        return TrackedEvent(0L, typeId, info.sdk, 373, info.language, info.userId, JSONObject(payload).toString(), info.time)
    }

    fun buildDeviceInfo(): LogDeviceInfo {
        return LogDeviceInfo(
            AppStartupInitializer.userId(),
            Build.VERSION.SDK_INT,
            System.currentTimeMillis(),
            AppSettings.instance.language.code
        )
    }

}
