package unnamed

import com.tellenex.core.model.MessageModel

/**
 * The app's comparators R8 merged under one name, by kind: 12 orders chat messages by their time
 * (a message without one first), then by id.
 */
class ChatComparator(private val kind: Int) : Comparator<Any?> {
    override fun compare(a: Any?, b: Any?): Int = when (kind) {
        12 -> compareValuesBy(a as MessageModel, b as MessageModel, { it.created }, { it.id })
        else -> throw IllegalArgumentException("No comparator of kind $kind")
    }
}
