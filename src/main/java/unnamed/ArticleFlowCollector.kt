package unnamed

import kotlinx.coroutines.flow.collectLatest
import com.tellenex.numerology2.ui.fragment.article.ArticleFragment

/**
 * Collects one of the article screen's flows, picked by [type], with the matching
 * [ArticleFlowAction]. None of these flows completes.
 */
class ArticleFlowCollector(private val fragment: ArticleFragment, private val type: Byte) :
    suspend () -> Unit {
    override suspend fun invoke() {
        // Types 0 to 3 each collect one flow with the action numbered type + 1; every other value
        // falls through to the theme flow with action 5.
        when (type) {
            0.toByte() -> {
                fragment.screenSettings.downArrowSettingsNewFlow.collectLatest(
                    ArticleFlowAction(fragment, null, 1)
                )
            }

            1.toByte() -> {
                fragment.screenSettings.isTransparentTextModeFlow.collectLatest(
                    ArticleFlowAction(fragment, null, 2)
                )
            }

            2.toByte() -> {
                fragment.articleSettings.eventsFlow.collectLatest(
                    ArticleFlowAction(fragment, null, 3)
                )
            }

            3.toByte() -> {
                fragment.articleSettings.stateFlow.collectLatest(
                    ArticleFlowAction(fragment, null, 4)
                )
            }

            else -> {
                (fragment.themeViewModelLazy.value as ThemeViewModel).themeFlow.collectLatest(
                    ArticleFlowAction(fragment, null, 5)
                )
            }
        }
        // collectFlow returns only if its flow completes. These flows never do, so reaching this
        // line is an error and throws IllegalStateException.
        error("SharedFlow never completes, this call should never return.")
    }
}
