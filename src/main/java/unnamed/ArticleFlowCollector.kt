package unnamed

import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import com.tellenex.numerology2.ui.fragment.article.ArticleFragment

/**
 * Collects one of the article screen's flows, picked by [type], with the matching
 * [ArticleFlowAction]. None of these flows completes.
 */
class ArticleFlowCollector(private val fragment: ArticleFragment, completion: Continuation<*>?, private val type: Int) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Types 0 to 3 each collect one flow with the action numbered type + 1; every other value
        // falls through to the article's state with action 5.
        when (type) {
            0 -> {
                fragment.articleViewModel.articleState.collectLatest(
                    ArticleFlowAction(fragment, null, 1)
                )
            }

            1 -> {
                fragment.discussionViewModel.commentsState.collectLatest(
                    ArticleFlowAction(fragment, null, 2)
                )
            }

            2 -> {
                fragment.discussionViewModel.errorEvents.collectLatest(
                    ArticleFlowAction(fragment, null, 3)
                )
            }

            3 -> {
                fragment.discussionViewModel.commentsState.collectLatest(
                    ArticleFlowAction(fragment, null, 4)
                )
            }

            else -> {
                fragment.articleViewModel.articleState.collectLatest(
                    ArticleFlowAction(fragment, null, 5)
                )
            }
        }
        // collectFlow returns only if its flow completes. These flows never do, so reaching this
        // line is an error and throws IllegalStateException.
        error("SharedFlow never completes, this call should never return.")
    }
}
