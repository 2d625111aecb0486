package unnamed

/** An app event as JsonLogger hands it to the events synchronizer's recorder: its type's name and its parameters as JSON. */
class EventRecord(val type: String, val payload: String)
