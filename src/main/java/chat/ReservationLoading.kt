package chat

/** A session reservation still waiting for its answer. */
object ReservationLoading
