/*
 * Invoking a job ignores its collector and cause and finishes the source; the companion helper
 * just returns the resolver's resolved value.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

class DeferredActionJob(
    val source: FlowSource,
) {
    suspend operator fun invoke(collector: FlowCollector<*>, cause: Throwable?) {
        source.finish()
    }

    companion object {
        suspend fun invokeOther(
            resolver: ValueResolver,
            flag: Boolean,
        ): Any? {
            return resolver.resolve()
        }
    }
}
