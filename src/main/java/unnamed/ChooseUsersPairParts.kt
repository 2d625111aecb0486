package unnamed

import android.view.View
import android.widget.Toast
import androidx.fragment.app.Fragment
import com.tellenex.network.model.researchPage.Topic
import com.tellenex.numerology2.R
import com.tellenex.numerology2.ui.fragment.dashboardPage.compatibility.CompatibilityFragment
import com.tellenex.numerology2.ui.fragment.researchPage.ResearchChooseUsersPairFragment

// The pair screens' pieces around ChooseUsersPairController: the compatibility screen's and the
// research pair screen's callbacks (R8's merged lambdas, by the kinds the screens pass).

/** Set when the compatibility screen is left: the expert banner shows again where there is one. */
object BannerState {
    @JvmField
    var isBanner = false
}

/**
 * The compatibility screen's callbacks. Kind 0: a person saved in the dialog (stored by the
 * view model already). Kind 1: whether both people are chosen: the compute button works only then.
 * Kind 2: the screen's state (the people are shown by the pair controller).
 */
class ViewCallback(private val fragment: CompatibilityFragment, private val kind: Int) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? {
        if (kind == 1 && fragment.view != null) {
            val ready = value == true
            val cards = fragment.binding.chooseUsersCard
            cards.binding.whatImg.alpha = if (ready) 1f else 0.5f
            cards.setAddClickListener(if (ready) fragment.listener else null)
        }
        return Unit
    }
}

/** Kind 0: the toolbar's back. Kind 1: the screen's offer helper (its order button). */
class ChooseUsersPairActions(private val fragment: ResearchChooseUsersPairFragment, private val kind: Byte) : ActionFunction {
    override fun invoke(): Any = when (kind.toInt()) {
        1 -> OfferHelper(fragment, fragment.activity, fragment)
        else -> {
            fragment.onBackPressed()
            Unit
        }
    }
}

/**
 * The research pair screen's callbacks. Kind 0: the add-user dialog around a save. Kind 1: a
 * person saved (the research list reloads when shown again). Kind 2: the research state: the
 * topic's price once its topic is there.
 */
class ChooseUsersPairCallbacks(private val fragment: ResearchChooseUsersPairFragment, private val kind: Byte) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? {
        when (kind.toInt()) {
            0 -> {
                @Suppress("UNCHECKED_CAST")
                val save = value as (com.tellenex.core.model.OtherUserModel, com.tellenex.core.component.adduser.AddUserMode) -> Unit
                return AddUserDialogController(fragment.requireContext(), null, ThreeArgFunction { user, mode, _ ->
                    save(user as com.tellenex.core.model.OtherUserModel, mode as com.tellenex.core.component.adduser.AddUserMode)
                })
            }
            1 -> fragment.viewModel.reloadRequested = true
            else -> {
                val topic = (value as? FilterState)?.result?.topic
                if (topic != null && fragment.view != null) {
                    fragment.offerHelper.bind(topic, OfferCallbacks(28))
                }
            }
        }
        return Unit
    }
}

/** Kind 1: whether both people are chosen: the order button offers the topic, or waits. */
class ChooseUsersPairOrderActions(
    private val fragment: ResearchChooseUsersPairFragment,
    private val topic: Topic,
    @Suppress("UNUSED_PARAMETER") kind: Byte,
) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? {
        if (fragment.view == null) return Unit
        if (value == true) {
            fragment.viewModel.firstUser.value = fragment.viewModel.leftMetrics.value
            fragment.viewModel.secondUser.value = fragment.viewModel.rightMetrics.value
            fragment.offerHelper.show(topic, OfferCallbacks(28))
        } else {
            fragment.offerHelper.hide()
        }
        return Unit
    }
}

/** Kind 28: the store's answer to the order button: its errors are told. */
class OfferCallbacks(@Suppress("UNUSED_PARAMETER") kind: Byte) : (PurchaseFlowState?) -> Unit {
    override fun invoke(status: PurchaseFlowState?) {
        val message = when (status) {
            PurchaseFlowState.UNCOMPLETED_DATA -> R.string.research_uncompleted_data
            PurchaseFlowState.INTERNAL_BILLING_ERROR -> R.string.billing_launch_flow_error
            else -> return
        }
        val context = ContextComponentHolder.contextComponent.context()
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
    }
}

/** The pair screen's people-list callback (kind 17): the list is the pair controller's. */
class FragmentCallbacks(val fragment: Fragment, val kind: Byte)
