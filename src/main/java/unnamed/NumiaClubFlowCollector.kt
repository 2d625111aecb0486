/*
 * Picks one of four flows held by the owner fragment, chosen by the variant byte, and collects it
 * to its end with a collector bound to the same fragment. Each branch casts the value the fragment
 * holds to the type that branch expects, so a value of another type fails with ClassCastException
 * before any collection starts. The suspending invoke stays suspended for as long as that
 * collection runs.
 */
package unnamed

import com.tellenex.numerology2.util.newslinecontrollers.ArticleListController

internal class NumiaClubFlowCollector(
    private val owner: NumiaClubFragment,
    private val variant: Byte
) {

    suspend operator fun invoke(): Any? {
        // Variants 0 and 2 return Unit once their flow completes; any value other than 0, 1 or 2
        // takes the else branch.
        when (variant.toInt()) {
            0 -> {
                // If the held value is not an ArticleListController, the cast throws here.
                val controller = owner.bindingDelegate.value as ArticleListController
                val flow = controller.loadStateFlow
                // ArticleFlowCollector is built with kind 0 here, 1 in variant 1 and 2 in the else
                // branch, so each flow reaches a different kind of the same collector class.
                FlowCollectors.collectAll(flow, ArticleFlowCollector(owner, null, 0))
            }
            1 -> {
                val feed = owner.firstViewModel.value as FeedViewModel
                FlowCollectors.collectAll(feed.eventFlow, ArticleFlowCollector(owner, null, 1))
                // This line runs only if collection returns, which is reported as an
                // IllegalStateException.
                throw IllegalStateException("SharedFlow never completes, this call should never return.")
            }
            2 -> {
                val stateController = owner.notchInsetApplied.value as IfRefCounter
                val flow = stateController.updates
                // Only this branch uses FragmentCollectStep, with 24 as its last argument.
                FlowCollectors.collectAll(flow, FragmentCollectStep(owner, null, 24))
            }
            else -> {
                // Reached by any variant outside 0 to 2, such as 3 or -1, so all such values
                // collect this view model's state flow.
                val ds = owner.thirdViewModel.value as ClubStateViewModel
                FlowCollectors.collectAll(ds.stateFlow, ArticleFlowCollector(owner, null, 2))
                throw IllegalStateException("SharedFlow never completes, this call should never return.")
            }
        }
        return Unit
    }
}
