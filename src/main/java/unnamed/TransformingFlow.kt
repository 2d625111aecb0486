package unnamed

import kotlinx.coroutines.flow.FlowCollector

import kotlinx.coroutines.flow.Flow
import androidx.room.RoomDatabase

class TransformingFlow(
    private val upstream: Flow<Any?>,
    private val first: Any?,
    private val second: Any?,
    private val mode: Byte,
) : Flow<Any?> {

    override suspend fun collect(collector: FlowCollector<Any?>) {
        // Mode 0 (Room's query flow: each emission re-runs the query) needs the database and the
        // query; mode 1 maps a story's cached JSON through its repository.
        if (mode.toInt() == 0) {
            upstream.collect(
                RetrogradeSuspendWorker(
                    collector,
                    first as RoomDatabase,
                    second as Function1<*, *>,
                    3
                )
            )
        } else {
            upstream.collect(
                RetrogradeSuspendWorker(
                    collector,
                    first as StoryImageRepository,
                    second,
                    4
                )
            )
        }
    }
}
