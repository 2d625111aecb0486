package unnamed

import android.view.ViewGroup
import androidx.annotation.StringRes
import com.airbnb.epoxy.EpoxyModelWithView
import com.tellenex.network.model.HoroscopeTab
import com.tellenex.network.model.IdName
import com.tellenex.numerology2.R

/** One talisman of the user's sign on the mascots screen: what it is ([title]) and its name. */
data class MascotContent(@StringRes val title: Int, val name: String, val zodiac: Int)

/** A card of the mascots screen: its model id and content. */
data class MascotCard(val contentId: String, val itemContent: MascotContent) {
    companion object {
        /** The sign's talismans the home data names (planet, stone, mascot, flower, element); none without the horoscope tab. */
        fun of(tab: HoroscopeTab?): List<MascotCard> {
            if (tab == null) return emptyList()
            val items = listOf(
                "planet" to (R.string.mascot_planet to tab.planet),
                "stone" to (R.string.mascot_stone to tab.stone),
                "mascot" to (R.string.mascot_animal to tab.mascot),
                "flower" to (R.string.mascot_flower to tab.flower),
                "element" to (R.string.mascot_element to tab.element),
            )
            return items.mapNotNull { (kind, entry) ->
                val value: IdName = entry.second ?: return@mapNotNull null
                val name = value.name?.takeIf { it.isNotEmpty() } ?: return@mapNotNull null
                MascotCard("$kind-${value.id}", MascotContent(entry.first, name, tab.zodiac))
            }
        }
    }
}

/** A mascot card in the list: the sign's picture and "what: name". */
class MascotCardModel(id: String, private val itemContent: MascotContent) : EpoxyModelWithView<MascotView>() {
    init {
        id(id)
    }

    override fun buildView(parent: ViewGroup): MascotView = MascotView(parent.context).apply {
        layoutParams = ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    override fun bind(view: MascotView) {
        val icons = view.resources.obtainTypedArray(R.array.zodiac_purple_neon)
        view.setIcon(Pair(icons.getResourceId((itemContent.zodiac - 1).coerceIn(0, 11), 0), ""))
        icons.recycle()
        view.setLabel(view.context.getString(itemContent.title) + ": " + itemContent.name)
    }

    override fun equals(other: Any?): Boolean = other is MascotCardModel && super.equals(other) && other.itemContent == itemContent

    override fun hashCode(): Int = 31 * super.hashCode() + itemContent.hashCode()
}
