package unnamed

import com.tellenex.core.model.MessageModel

/**
 * Merges a list of items into another by key: an item whose key is already there replaces that
 * entry when [replace] is set (and leaves it otherwise); an item with a new key is added at the end.
 */
object ListMerger {
    @JvmStatic
    fun <T> merge(target: MutableList<T>, items: List<T>, targetKey: (T) -> Any?, itemKey: (T) -> Any?, replace: Boolean) {
        for (item in items) {
            val key = itemKey(item)
            val index = target.indexOfFirst { targetKey(it) == key }
            if (index < 0) target.add(item) else if (replace) target[index] = item
        }
    }
}

/** The chat lists' key of a message already listed: its id (kinds 0, 1). */
class MessageKeyFunction(private val kind: Int) : (MessageModel) -> Any? {
    override fun invoke(message: MessageModel): Any? = message.id
}

/** The chat lists' key of a message merged in: its id (kinds 21, 24). */
class MergeFunction(private val kind: Int) : (MessageModel) -> Any? {
    override fun invoke(message: MessageModel): Any? = message.id
}
