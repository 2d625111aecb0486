/*
 * Forwards each dispatched task to the data source's processUpdates, suspending until it returns.
 */
package unnamed

class DataDispatcher(val dataSource: ChatNotificationManager) {

    suspend fun dispatchEvent(task: TaskRunner) {
        dataSource.processUpdates(task)
    }

}
