package unnamed

import unnamed.ArgumentChecks as Preconditions2

class ItemCountViewModel(val repository: ChatRepository) : h60() {
    val mappedData: kz4
    val flagData: i85

    init {
        // Maps the repository updates and registers them as a source of the mediator.
        val source = ix3.b(repository.updates)
        val transform = Envelope(this, 29)
        val mediator: kz4 =
            if (source.e !== zo4.k) kz4(transform.invoke(source.d())).also { it.l = w27() } else kz4()
        val update = AudioSendDispatch(mediator, transform, 22)
        val observer = ChangeObserver(update, 4)
        val newSource = jz4(source, observer)
        val sources = mediator.l
        // A source already registered keeps its entry; a new one is appended at the tail of the
        // doubly linked list and the count is incremented.
        val existingEntry = sources.c(source)
        val existing: Any? = if (existingEntry != null) {
            existingEntry.b
        } else {
            val entry = t27(source, newSource)
            sources.d++
            val last = sources.b
            if (last == null) {
                sources.a = entry
                sources.b = entry
            } else {
                last.c = entry
                entry.d = last
                sources.b = entry
            }
            null
        }
        val existingSource = existing as jz4?
        if (existingSource != null && existingSource.b !== observer) {
            Preconditions2.fail("This source was already added with the different observer")
        }
        // A new source is attached right away only when mediator.c > 0.
        if (existingSource == null && mediator.c > 0) {
            source.f(newSource)
        }
        mappedData = mediator
        val flag = i85()
        flag.i(true)
        flagData = flag
    }

    val mutableState: vl7 = wl7.a(null)
    val state: vl7 = mutableState

    suspend fun loadItemCount(i: Int): Int {
        val result = repository.load(i)
        // -1 signals a non-ChatResult, so it stays distinct from an empty list's 0.
        return if (result is ChatResult) result.items.size else -1
    }
}
