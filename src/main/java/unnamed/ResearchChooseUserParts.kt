package unnamed

import androidx.lifecycle.lifecycleScope
import com.airbnb.epoxy.EpoxyRecyclerView
import com.tellenex.core.component.adduser.AddUserMode
import com.tellenex.network.model.researchPage.Topic
import com.tellenex.numerology2.ui.fragment.researchPage.ResearchChooseUserFragment
import kotlinx.coroutines.launch
import com.tellenex.core.model.OtherUserModel

// The research's choose-user screen (ResearchChooseUserFragment): the people list's spacing and
// refresh, and the add-user dialog that completes a person's data before the order.

/** Kind 26: the people list's spacing (8 dp). */
class ValueLambdas(private val kind: Byte) : () -> Int {
    override fun invoke(): Int = when (kind.toInt()) {
        26 -> DimenUtils.dpToPx(8f).toInt()
        else -> throw IllegalArgumentException("ValueLambdas kind $kind")
    }
}

/** Builds the people list again (its rows read the screen's items). */
object ListRefresher {
    fun refresh(list: EpoxyRecyclerView) = list.requestModelBuild()
}

/** Whether the person was saved before the dialog closed (shared by the save and close actions). */
class ResearchUserCallbackHolder {
    var saved = false
}

/**
 * The dialog's save of the person the research is ordered for: stored, then chosen again with
 * the complete data; [reopened] (the order stopped for incomplete data) continues the order.
 */
class StartOrderingAction(
    @Suppress("UNUSED_PARAMETER") continuation: Any?,
    private val session: OtherUserModel,
    private val holder: ResearchUserCallbackHolder,
    private val topic: Topic,
    private val fragment: ResearchChooseUserFragment,
    private val reopened: Boolean,
) : ThreeArgFunction {
    override fun invoke(arg0: Any?, arg1: Any?, arg2: Any?): Any {
        val person = arg0 as? OtherUserModel ?: return Unit
        holder.saved = true
        fragment.viewLifecycleOwner.lifecycleScope.launch {
            val viewModel = fragment.viewModel
            val id = viewModel.awaitResult(person)
            val saved = person.copy(id = if (id > 0) id else session.id)
            fragment.applyOrderData(saved)
            if (reopened) fragment.offerHelper.invoke(topic, fragment::onRealMoneyClick)
        }
        return Unit
    }
}

/** Kind 29: the dialog closed; without a save the person (data incomplete) is no longer chosen. */
class DialogCallbacks(
    private val holder: ResearchUserCallbackHolder,
    private val fragment: ResearchChooseUserFragment,
    @Suppress("UNUSED_PARAMETER") kind: Byte,
) : ValueFunction {
    override fun invoke(obj: Any?): Any {
        if (!holder.saved) fragment.resetOrderState(null)
        return Unit
    }
}

/** What runs when the dialog closes. */
var AddUserDialogController.onClose: ValueFunction
    get() = dismissCallback
    set(value) {
        dismissCallback = value
    }

/** Opens the dialog on [person] in [mode]. */
fun AddUserDialogController.show(person: OtherUserModel, mode: AddUserMode) = showEdit(person, mode)
