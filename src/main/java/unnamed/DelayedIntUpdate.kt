/*
 * Sets counter from the source's count before sending value, then, if emitEvent is true, posts an
 * event carrying both.
 */
package unnamed

suspend fun ValueSink.sendWithCount(
    counter: StateD,
    source: FlowSource,
    value: Any?,
    emitEvent: Boolean
) {
    counter.value = (source.countSource().fetch() as Number).toInt()
    send(value)
    if (emitEvent) {
        source.events.post(
            ChannelEvent(
                value?.hashCode() ?: 0,
                counter.value,
                value
            )
        )
    }
}
