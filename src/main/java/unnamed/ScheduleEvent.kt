package unnamed

/** A daily push's time of day. */
data class ScheduleEvent(val hour: Int, val minute: Int)
