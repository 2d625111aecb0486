package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged

/** The article page's post: the stored post with its flags, again only when it changed (kind 0). */
class PageFlow(publisher: Flow<FlowHolder>, kind: Int) : Flow<FlowHolder> by publisher.distinctUntilChanged()
