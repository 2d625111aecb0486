package unnamed

import kotlinx.coroutines.flow.FlowCollector as FlowCollector1

import kotlinx.coroutines.flow.Flow as DataFlow
import androidx.room.RoomDatabase

class TransformingFlow(
    private val upstream: DataFlow<Any?>,
    private val first: Any?,
    private val second: Any?,
    private val mode: Byte,
) : DataFlow<Any?> {

    override suspend fun collect(collector: FlowCollector1<Any?>) {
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
