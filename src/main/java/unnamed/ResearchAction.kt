package unnamed

import android.view.View
import android.widget.TextView
import com.airbnb.epoxy.EpoxyController
import com.airbnb.epoxy.EpoxyModel
import com.tellenex.network.model.researchPage.Topic
import com.tellenex.numerology2.R
import com.tellenex.numerology2.ui.fragment.researchPage.ResearchChooseUserFragment

/**
 * The choose-user screen's list (TaggedLambda 13 builds it on every research state): one row per
 * person of the fragment's items, the chosen one marked. A click on a row chooses that person (or
 * clears the choice when it is the chosen one); the pencil opens the person's form for [topic].
 * Only kind 0 is built.
 */
class ResearchAction(
    private val fragment: ResearchChooseUserFragment,
    private val topic: Topic,
    @Suppress("UNUSED_PARAMETER") kind: Byte,
) : (EpoxyController) -> Unit {
    override fun invoke(controller: EpoxyController) {
        for (item in fragment.items) {
            UserRowModel(item, fragment, topic).id("user-${item.user.id}").addTo(controller)
        }
    }
}

/** A person's row: name, birthday, city and birth time; selected when chosen. */
private class UserRowModel(
    private val item: UserItem,
    private val fragment: ResearchChooseUserFragment,
    private val topic: Topic,
) : EpoxyModel<View>() {
    override fun getDefaultLayout(): Int = R.layout.research_user_card_viewholder

    override fun bind(view: View) {
        val person = item.user
        view.findViewById<TextView>(R.id.name).text = person.name
        view.findViewById<TextView>(R.id.birthday).text = "%02d.%02d.%04d".format(person.day, person.month, person.year)
        view.findViewById<TextView>(R.id.city).text = person.city_name.orEmpty()
        val hour = person.birth_hour ?: -1
        view.findViewById<TextView>(R.id.time).text = if (hour >= 0) "%02d:%02d".format(hour, maxOf(person.birth_minute ?: 0, 0)) else ""
        view.isSelected = item.isSelected
        view.alpha = if (item.isSelected) 1f else 0.7f
        view.setOnClickListener { fragment.resetOrderState(person) }
        view.findViewById<View>(R.id.pencil).setOnClickListener { fragment.startOrdering(person, false, topic) }
    }

    override fun equals(other: Any?) = other is UserRowModel && super.equals(other) && other.item == item

    override fun hashCode() = super.hashCode() * 31 + item.hashCode()
}
