/*
 * Rebuilds the numerology grid on each call with a new dashboard list. The call sets a grid layout
 * manager whose span lookup gives each Content item one column and every other item a whole row,
 * pads the list sideways and installs a fresh ItemsAdapter over the list. The adapter maps each
 * item type to one of three view kinds. It inflates a card, a title row or a 20 dp blank view, and
 * binds card text, the icon or number, and a click that opens the item's content section. The
 * itemWidth given at construction sets both the list's side padding and every card's margins.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.tellenex.core.databinding.VhDashboardBinding
import com.tellenex.core.databinding.VhDashboardTitleBinding
import com.tellenex.core.model.DashboardItemContent
import com.tellenex.core.model.DashboardItemModel
import com.tellenex.core.model.DashboardItemType
import com.tellenex.numerology2.R
import com.tellenex.numerology2.ui.fragment.dashboardPage.NumerologyFragment

/**
 * The numerology screen's grid (the observer of its view model's dashboardItems), on each list: cards in rows of
 * the screen's items per row, headers and spaces across a whole row; a card opens its section.
 * [itemWidth] (a sixth of a column, scaled by the card ratio) is the grid's side padding and the
 * gap between cards.
 */
class ItemsPerRowUpdate(
    private val fragment: NumerologyFragment,
    private val activity: AppCompatActivity,
    private val itemWidth: Int,
) : (List<DashboardItemModel>) -> Unit {

    override fun invoke(value: List<DashboardItemModel>) {
        val list = fragment.binding.allNumerologyList
        val perRow = fragment.getItemsPerRow()
        list.layoutManager = GridLayoutManager(activity, perRow).apply {
            spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                // The lookup captures this call's list and column count. With 3 per row, a Title
                // or Space spans all 3 columns while each Content card takes 1, so headers and
                // spaces always sit on a row of their own.
                override fun getSpanSize(position: Int): Int =
                    if (value[position].type == DashboardItemType.Content) 1 else perRow
            }
        }
        // Half of itemWidth here plus a card's own half margin puts itemWidth between the edge and
        // the outer cards. Two neighbouring cards also sit itemWidth apart. With 24 px, the
        // padding is 12 and each margin is 12, giving 24 at the edge and 24 between cards.
        list.setPadding(itemWidth / 2, list.paddingTop, itemWidth / 2, list.paddingBottom)
        // Replacing the adapter rebinds every row from the new list rather than updating rows in
        // place.
        list.adapter = ItemsAdapter(value)
    }

    private inner class ItemsAdapter(private val items: List<DashboardItemModel>) :
        RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        override fun getItemCount(): Int = items.size

        /**
         * RecyclerView reuses a holder only for an item of the same view type, which the binding
         * casts in onBindViewHolder depend on.
         */
        override fun getItemViewType(position: Int): Int = when (items[position].type) {
            DashboardItemType.Content -> CARD
            DashboardItemType.Title -> TITLE
            DashboardItemType.Space -> SPACE
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val inflater = LayoutInflater.from(parent.context)
            val view = when (viewType) {
                CARD -> VhDashboardBinding.inflate(inflater, parent, false).root
                TITLE -> inflater.inflate(R.layout.vh_dashboard_title, parent, false)
                else -> View(parent.context).apply {
                    layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DimenUtils.dpToPx(20f).toInt())
                }
            }
            // Holders keep no state, and each bind looks the views up again from itemView.
            return object : RecyclerView.ViewHolder(view) {}
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val item = items[position]
            when (item.type) {
                DashboardItemType.Content -> {
                    val card = VhDashboardBinding.bind(holder.itemView)
                    card.title.text = item.title
                    card.description.text = item.description
                    card.numiaClubText.visibility = View.GONE
                    // Both branches set the number view's visibility because a recycled card may
                    // still show the previous item's number. None leaves the icon and number as
                    // they were.
                    when (val content = item.content) {
                        is DashboardItemContent.Icon -> {
                            card.icon.setImageResource(content.image)
                            card.number.visibility = View.GONE
                        }
                        is DashboardItemContent.Number -> {
                            card.icon.setImageResource(R.drawable.ic_circle_yellow_neon)
                            card.number.visibility = View.VISIBLE
                            card.number.text = content.number.toString()
                        }
                        DashboardItemContent.None -> Unit
                    }
                    (holder.itemView.layoutParams as? ViewGroup.MarginLayoutParams)?.setMargins(
                        itemWidth / 2, itemWidth / 2, itemWidth / 2, itemWidth / 2,
                    )
                    // An item without a content section gets a click that does nothing. The router
                    // is created on each click from the fragment and its lifecycle scope.
                    card.rootLayout.setOnClickListener {
                        val section = item.contentSection ?: return@setOnClickListener
                        ContentSectionRouter(fragment, fragment.lifecycleScope).openSectionByType(section)
                    }
                }
                DashboardItemType.Title -> VhDashboardTitleBinding.bind(holder.itemView).sectionTitle.text = item.title
                DashboardItemType.Space -> Unit
            }
        }
    }

    /**
     * View-type codes returned by getItemViewType. Only their being distinct matters.
     */
    private companion object {
        const val CARD = 0
        const val TITLE = 1
        const val SPACE = 2
    }
}
