package unnamed

/**
 * The topics tab's list content when there are no topics (kind 6): no rows, so the list is
 * emptied of the topics shown before.
 */
class EmptyTopicsContent(@Suppress("unused") private val kind: Int) : Function1<Any?, Any?> {
    override fun invoke(controller: Any?): Any? = Unit
}
