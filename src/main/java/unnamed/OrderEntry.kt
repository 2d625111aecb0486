package unnamed

/** An order row that a purchase binds: its id, and a copy of it under the purchase's id. */
interface OrderEntry {
    val id: String

    fun withId(id: String): OrderEntry
}
