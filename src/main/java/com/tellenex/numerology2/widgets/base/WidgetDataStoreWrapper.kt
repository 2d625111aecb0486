package com.tellenex.numerology2.widgets.base

import android.content.Context
import androidx.datastore.core.DataStore
import com.tellenex.numerology2.widgets.components.contentLog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * The purpose of this class is to provide a stable
 * instance of the state data store for all the Numia
 * based widgets. They mainly differ by data payload and
 * basically should read common state data (like the user
 * state). Rather than reinventing this process for every
 * widget, here is a basic wrapper class that abstracts
 * basic functionality, enabling only reading functionality.
 *
 * Writing to this data store is not supported.
 *
 * This wrapper does not do only data based rendering, but also
 * invalidation. Meaning that in case of a change of the user state
 * (see [UserState]), the widget will be refreshed.
 * Therefore in case of a necessity for the user state in the
 * widget - just do not worry about data source.
 *
 */
internal class WidgetDataStoreWrapper<Content>(
    private val context: Context,
    private val contentLoader: NumiaWidgetContentLoader<Content>
) : DataStore<WidgetContent<Content>> {
    /**
     * Each read builds a new flow and launches two new coroutines in the shared scope.
     */
    override val data: Flow<WidgetContent<Content>>
        get() {
            // Starts from the cached content so user-state emissions can be built before loading
            // finishes.
            var cachedContent = contentLoader.getCachedContent(context)
            // Last value emitted through this flow. Both producers share it, so the same user state
            // and content pair is not emitted twice in a row (each read of data has its own flow).
            var lastContent: WidgetContent<Content>? = null
            // Replays the latest value: Glance reads the state with first(), which may subscribe after the emission.
            val contentFlow = MutableSharedFlow<WidgetContent<Content>>(replay = 1)
            // Guards cachedContent and lastContent, which both producers read and write.
            val contentMutex = Mutex()

            widgetsDataStoreCoroutineScope.launch {
                val context = context
                val loadedContent = contentLoader.loadContent(context)
                // Later user-state changes pair with this freshly loaded content instead of the
                // cached one.
                contentMutex.withLock {
                    cachedContent = loadedContent
                    contentLog { "${contentLoader} loaded content: $loadedContent" }
                    withContext(Dispatchers.Main) {
                        val userState: UserState = AppWideWidgetStateReactive.userState.value
                        contentLog { "${contentLoader} emitting(1): $userState > $loadedContent" }
                        val newContent = WidgetContent(userState, loadedContent)
                        if (newContent != lastContent) {
                            lastContent = newContent
                            contentFlow.emit(newContent)
                        }
                    }
                }
            }

            // Re-emits the cached content whenever the user state changes
            val userStateJob = widgetsDataStoreCoroutineScope.launch {
                AppWideWidgetStateReactive.userState.collect {
                    contentMutex.withLock {
                        contentLog { "${contentLoader} emitting(2): $it > $cachedContent" }
                        val newContent = WidgetContent(it, cachedContent)
                        if (newContent != lastContent) {
                            lastContent = newContent
                            contentFlow.emit(WidgetContent(it, cachedContent))
                        }
                    }
                }
            }

            return contentFlow.onCompletion { userStateJob.cancel() }
        }


    override suspend fun updateData(transform: suspend (t: WidgetContent<Content>) -> WidgetContent<Content>): WidgetContent<Content> {
        // Always throws, because this store is read-only.
        throw NotImplementedError("[${::updateData.name}] Not implemented in read-only Numia widgets Data Store")
    }
}
