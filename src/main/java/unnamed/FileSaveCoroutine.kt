/*
 * Resolves the item's dimensions from its name and uri at the given timestamp, then launches an
 * ImageUploadFlow over that result in a supervised scope and returns whatever the launch returns.
 */
package unnamed

import java.io.File

internal suspend fun CoroutineScope2.fileSave(
    repository: ImageItemsManager,
    ref: File,
    timestamp: Long,
    item: SaveConfig,
    fileFlow: UploadingFile,
    tempItems: ItemList<Any?>,
    uploadFlow: vl7
): Any? {
    val imageDataFlow = repository.resolver.resolveDimensions(item.name, item.uri, timestamp)
    return launchInSupervisedScope(
        flowFactory = ImageUploadFlow(
            imageDataFlow,
            repository,
            fileFlow,
            tempItems,
            uploadFlow,
            null,
            1
        )
    )
}
