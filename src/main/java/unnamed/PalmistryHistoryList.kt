package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.viewModelScope
import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.StringAttributeData
import com.squareup.moshi.Moshi
import com.tellenex.database.entity.transactions.PalmistryOrderEntity
import com.tellenex.network.model.dashboardPage.palmistry.History
import com.tellenex.network.model.dashboardPage.palmistry.Points
import com.tellenex.numerology2.R
import com.tellenex.numerology2.ui.fragment.dashboardPage.palmistry.PalmistryFragment
import kotlinx.coroutines.launch
import java.util.BitSet

/**
 * A row of the palmistry start screen's list (ActionInvoker kind 20 builds them): a palm reading
 * of the history ([ready]: it opens, can be renamed with the pencil and deleted by swiping) or a
 * scan still waiting for its payment (not ready: its photo and title only).
 */
class PalmistryItemModel : EpoxyModel<PalmCardView>() {
    /** Bit 2: the title was set, bit 0: the picture. */
    @JvmField val assignedAttributes = BitSet(3)
    @JvmField val title = StringAttributeData()
    @JvmField var imageUrl: String? = null
    @JvmField var openListener: ActionFunction? = null
    @JvmField var removeListener: ActionFunction? = null
    @JvmField var renameListener: ValueFunction? = null
    @JvmField var ready = false

    fun setId(id: String) {
        id(id as CharSequence)
    }

    fun setIntId(id: Int) {
        id(id.toLong())
    }

    /** Epoxy's mutation check: a model may not change once added and bound. */
    fun markChanged() {
        onMutation()
    }

    override fun getDefaultLayout(): Int = R.layout.palmistry_history_card

    override fun buildView(parent: ViewGroup): View =
        PalmCardView(parent.context, null, 0).also {
            it.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            LayoutInflater.from(parent.context).inflate(R.layout.palmistry_history_card, it, true)
        }

    override fun bind(view: PalmCardView) {
        view.setName(title.toString(view.context))
        imageUrl?.takeIf { it.isNotEmpty() }?.let { view.setPhoto(it) }
        view.setOnCardClick(openListener)
        view.setIsNameEditable(ready)
        if (ready) view.setPencilClick(renameListener)
        val delete = view.findViewById<View>(R.id.palm_card_delete)
        delete.visibility = if (ready) View.VISIBLE else View.GONE
        delete.setOnClickListener { removeListener?.invoke() }
    }

    override fun unbind(view: PalmCardView) {
        view.setOnCardClick(null)
        view.findViewById<View>(R.id.palm_card_delete).setOnClickListener(null)
    }

    override fun equals(other: Any?): Boolean =
        other is PalmistryItemModel && super.equals(other) && title == other.title && imageUrl == other.imageUrl && ready == other.ready

    override fun hashCode(): Int = ((super.hashCode() * 31 + title.hashCode()) * 31 + (imageUrl?.hashCode() ?: 0)) * 31 + ready.hashCode()
}

/**
 * A palm reading's actions on the start screen's list: built (history, fragment) it opens the
 * reading on the result screen (its picture and the dots of its lines, loaded there); built
 * (fragment, history) it deletes the reading from the user's history (remove_palmistry) and
 * reloads the list.
 */
class PalmistryResultAction private constructor(
    private val fragment: PalmistryFragment,
    private val history: History,
    private val remove: Boolean,
) : ActionFunction {
    constructor(history: History, fragment: PalmistryFragment) : this(fragment, history, false)
    constructor(fragment: PalmistryFragment, history: History) : this(fragment, history, true)

    override fun invoke(): Any {
        if (remove) removeReading(fragment.viewModel, history.id) else open()
        return Unit
    }

    private fun open() {
        val router = try {
            ContextComponentHolder.contextComponent.activity() as RequestCallback
        } catch (e: Exception) {
            MetricsComponentHolder.metricsComponent.metrics().report("getRouter", e)
            NoOpRouter
        }
        val dots = Moshi.Builder().build().adapter(Points::class.java).toJson(history.points)
        val bundle = android.os.Bundle().apply {
            putString("palm:dotsList", dots)
            putInt("palm_fileId", history.fileid)
            putBoolean("palm_fromPending", true)
        }
        RequestCallback.start(router, HoroscopeScreenType.PALMISTRY_RESULT, bundle, 4)
    }

    private fun removeReading(viewModel: PalmistryViewModel, id: Int) {
        viewModel.viewModelScope.launch {
            val json = viewModel.service.requestJson { it.removePalmistryHistory(id) }
            if (!viewModel.responseHandler.fetchWithRetry(json, false, 0) { removeReading(viewModel, id) }) {
                if (json?.optBoolean("success") == true) {
                    PalmistryHistoryLoad.reload(viewModel, false)
                } else {
                    DialogUtils.showResourceErrorDialog(ContextComponentHolder.contextComponent.activity(), R.string.get_data_error, false, false, arrayOf(), 0)
                }
            }
        }
    }
}

/**
 * The orders of the palmistry start screen's two lists (ActionInvoker kind 20): kind 5 the scans
 * waiting for payment, kind 6 the readings of the history, each newest first.
 */
class SortComparator(private val kind: Byte) : Comparator<Any> {
    override fun compare(a: Any, b: Any): Int = when (kind.toInt()) {
        5 -> (b as PalmistryOrderEntity).localCreateTime.compareTo((a as PalmistryOrderEntity).localCreateTime)
        else -> (b as History).id.compareTo((a as History).id)
    }
}
