/*
 * Runs one suspend step: flushes the held ArticleListStore, then returns Unit.
 */
package unnamed

class FlushSuspendLambda(private val self: ArticleListStore, private val y: Byte) {
    suspend fun invokeSuspend(g: Any?): Any? {
        self.flush()
        return Unit
    }
}
