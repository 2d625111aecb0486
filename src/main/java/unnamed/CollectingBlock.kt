package unnamed

import kotlin.jvm.internal.Ref

class CollectingBlock private constructor(
    private val mode: Byte,
    private val owner: ChannelFlowTransform,
    private val block: FlowCollector,
    private val input: Any?
) : suspend (CoroutineScope) -> Unit {

    // Mode 0: applies the transform to a single value.
    constructor(owner: ChannelFlowTransform, block: FlowCollector, input: Any?) : this(0, owner, block, input)

    // Mode 1: collects the upstream flow within the given scope.
    constructor(owner: ChannelFlowTransform, block: FlowCollector) : this(1, owner, block, null)

    /**
     * Mode 0 hands the stored input to upstream; any other mode collects the owner's flow.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        when (mode) {
            0.toByte() -> owner.upstream(block, input)
            else -> {
                // A fresh reference on each call, so separate collections never share a previous
                // value.
                val previous = Ref.ObjectRef<Any?>()
                owner.flow.collect(LatestCollector(previous, scope, owner, block, 0))
            }
        }
    }
}
