/*
 * Holds several unrelated suspend jobs that share the untyped receiver, context and input fields
 * and an integer itemId, with each method casting them to the types it needs. The jobs collect one
 * of several flows into a shared channel, persist and clear pending chat notifications, save a
 * chat entry, scrape a store page description into lines for a notification, and download a file
 * and then record it in preferences. Calling a method on an instance built for another job fails
 * with a class cast exception.
 */
package unnamed

import java.io.File
import java.util.concurrent.atomic.AtomicInteger
import java.util.stream.Collector
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.withContext

class FileDownloadJob(
    val receiver: Any?,
    val context: Any?, val input: Any?, val itemId: Int
) {
    suspend fun syncUpdates() {
        val counter = context as AtomicInteger
        val channel = input as Channel<*>
        // The decrement sits in finally so that a failing or cancelled collection still counts as
        // finished; otherwise the channel would stay open.
        try {
            val flow = (receiver as Array<Flow<*>>)[itemId]
            flow.collect(IndexedCollector(channel, itemId, 0))
        } finally {
            // the last finished flow closes the shared channel
            if (counter.decrementAndGet() == 0) {
                channel.close(null)
            }
        }
    }

    suspend fun processUpdates() {
        val manager = input as ChatNotificationManager
        for (flow in manager.pendingMessages.values) {
            val message = flow.value.firstOrNull { it.id == itemId }
            if (message != null) {
                val entity = NotificationMapper.toEntity(message, true)
                if (entity != null) {
                    manager.database.notificationDao().save(entity)
                }
                // Every message with this id is dropped from the list, even when mapping gave no
                // entity to save.
                flow.value = flow.value.filter { it.id != itemId }
            }
        }
    }

    suspend fun loadChat(message: String) {
        val text = AppSettings.instance.get().accountSettings().name
        val entry = Launcher(itemId, text, itemId, context as String, message)
        val dao = (input as PalmistryRepository).source.getValue()
        DatabaseCalls.perform(dao.value, false, true, DaoTask(dao, entry, 19))
    }

    suspend fun fetchStorePage() {
        val manager = receiver as InAppUpdateManager
        val info = manager.info
        // Any failure while fetching or parsing becomes an empty list, so the notification request
        // is still delivered.
        val lines = try {
            val builder = StringBuilder("https://play.google.com/store/apps/details?id=com.example.app")
            builder.append("&hl=" + info.language)
            info.region?.let { builder.append("&gl=" + it) }
            val connection = PageConnection.connect(builder.toString())
            val request = connection.request
            request.timeout = 30_000
            Validation.notEmptyParam("User-Agent", "name")
            // Removing each header before adding it leaves a single value for that header.
            request.removeHeader("User-Agent")
            request.addHeader("User-Agent", "Mozilla/5.0 (Windows; U; WindowsNT 5.1; en-US; rv1.8.1.6) Gecko/20070725 Firefox/2.0.0.6")
            Validation.notEmptyParam("Referer", "name")
            request.removeHeader("Referer")
            request.addHeader("Referer", "http://www.google.com")
            val document = connection.get()
            Validation.notEmpty("div.SfzRHd > div[itemprop='description']")
            val element = PageSelector.select(
                SelectorParser.parse("div.SfzRHd > div[itemprop='description']"), document
            ).firstElement() as PageElement?
            var description = ""
            if (element != null) {
                val joined = NodeStreams.stream(element, PageTextNode::class.java)
                    .map(StreamFunction(0))
                    .collect(Collector.of({ TextJoiner("") }, TextJoinerAppend(), TextJoinerMerge(), StreamFunction(3))) as String?
                if (joined != null) {
                    description = joined
                }
            }
            // Text with a blank line between a and b gives two WebLines, a and b, because empty
            // pieces are dropped.
            description.split("\n")
                    .filter { it.isNotEmpty() }
                    .map {
                        WebLine(it)
                    }
        } catch (e: Throwable) {
            emptyList<WebLine>()
        }
        val request = NotificationRequest(373, itemId, context as Priority, lines)
        withContext(Dispatchers.Main, ResultDelivery(input as ResultCallback, request, null, 18))
    }

    suspend fun downloadFile() {
        val handler = receiver as (File) -> File
        val file = handler(FilesComponentHolder.filesComponent.fileManager())
        val source = (context as ResultProvider).source
        val name = input as String
        // The download runs on the IO dispatcher and must return a Boolean, or the cast below
        // throws.
        val status = withContext(Dispatchers.IO, DownloadTask(source, name, file.path, null, 18))

        if (status as Boolean) {
            val preferences = AppSettings.instance.get().preferences
            if (preferences != null) {
                with(preferences.edit()) {
                    // For itemId 7 the flag key is FILE_DOWN_7, and it is written only after a
                    // successful download.
                    putBoolean("FILE_DOWN_" + itemId, true)
                    apply()
                }
            }
        }
    }
}
