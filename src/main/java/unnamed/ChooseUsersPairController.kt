package unnamed

import android.view.View
import android.widget.TextView
import androidx.core.view.doOnAttach
import androidx.lifecycle.Observer
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.EpoxyRecyclerView
import com.tellenex.core.component.adduser.AddUserMode
import com.tellenex.core.view.custom.usercards.ProfileCardsPairView
import com.tellenex.numerology2.R
import kotlinx.coroutines.launch
import com.tellenex.core.model.OtherUserModel

/**
 * "Choose the people": the two cards of a pair ([anchor]: the people chosen, [people]'s left and
 * right) and the list of the people the user keeps ([container]; the screen drops both when its view is gone), with an "add" row. A click on a
 * person puts them on the first free card (a chosen person's click takes them off); the pencil
 * and the "add" row open the add-user dialog ([dialogFactory] builds it around the save), whose
 * save goes to [store] (awaitResult stores a new person, updateTime tells the stored id,
 * onSuccess an edited one). [callback] hears each saved person, [onItemClick] whether both
 * cards are filled. [fromResearch]: the research's pair (its order needs both people's full data).
 */
class ChooseUsersPairController(
    private val people: MetricsHandler,
    private val store: PersonStore,
    dialogFactory: Function<*>,
    var callback: ((OtherUserModel) -> Any?)?,
    var anchor: ProfileCardsPairView?,
    var container: EpoxyRecyclerView?,
    private val fromResearch: Boolean,
    var onItemClick: ((Boolean) -> Any?)?,
) {
    /** The list's row clicks (null once the screen is gone). */
    var adapterListener: ((OtherUserModel) -> Unit)? = { choose(it) }

    /** The add-user dialog (released with the screen). */
    var dialogController: AddUserDialogController? = null

    private var stored: List<OtherUserModel> = emptyList()
    private var editing = false

    init {
        @Suppress("UNCHECKED_CAST")
        dialogController = (dialogFactory as? (Any?) -> Any?)?.invoke(SaveAction(this)) as? AddUserDialogController
        val update = Observer<OtherUserModel> { render() }
        container?.doOnAttach { view ->
            val owner = view.findViewTreeLifecycleOwner() ?: return@doOnAttach
            people.leftMetrics.observe(owner, update)
            people.rightMetrics.observe(owner, update)
            owner.lifecycleScope.launch {
                GeneralComponentHolder.generalComponent.profileRepository().observeProfiles().collect { entities ->
                    stored = entities.map { it.toOther() }
                    render()
                }
            }
        }
        render()
    }

    private fun OtherUserModel?.isChosen() = this != null && this != OtherUserModel.EMPTY && id != -1L

    private fun render() {
        val left = people.leftMetrics.value
        val right = people.rightMetrics.value
        anchor?.setup1(left?.takeIf { it.isChosen() })
        anchor?.setup2(right?.takeIf { it.isChosen() })
        onItemClick?.invoke(left.isChosen() && right.isChosen())
        container?.withModels {
            stored.forEach { person ->
                PersonRowModel(person, person.id == left?.id || person.id == right?.id, this@ChooseUsersPairController)
                    .id("person-${person.id}").addTo(this)
            }
            AddPersonRowModel(this@ChooseUsersPairController).id("add-person").addTo(this)
        }
    }

    /** A click on a person: onto the first free card, or off its card. */
    fun choose(person: OtherUserModel) {
        when {
            people.leftMetrics.value?.id == person.id -> people.leftMetrics.value = OtherUserModel.EMPTY
            people.rightMetrics.value?.id == person.id -> people.rightMetrics.value = OtherUserModel.EMPTY
            !people.leftMetrics.value.isChosen() -> people.leftMetrics.value = person
            !people.rightMetrics.value.isChosen() -> people.rightMetrics.value = person
            else -> people.rightMetrics.value = person
        }
    }

    /** The dialog on a new person. */
    fun add() {
        editing = false
        dialogController?.showAddOther(fromResearch)
    }

    /** The dialog on a kept person. */
    fun edit(person: OtherUserModel) {
        editing = true
        dialogController?.showEdit(person, if (fromResearch) AddUserMode.EDIT_OTHER_MANDATORY else AddUserMode.ADD_OTHER_OPTIONAL_FIELDS)
    }

    /** The dialog's save: a new person stored (the store is told its id), an edited one updated. */
    internal suspend fun save(person: OtherUserModel) {
        if (!editing || person.id == null || person.id!! < 0) {
            val id = (store.awaitResult(person) as? Number)?.toLong() ?: -1L
            if (id > 0) store.updateTime(id)
        } else {
            store.onSuccess(person)
        }
        callback?.invoke(person)
    }

    private class SaveAction(private val controller: ChooseUsersPairController) : (OtherUserModel, AddUserMode) -> Unit {
        override fun invoke(person: OtherUserModel, mode: AddUserMode) {
            controller.container?.findViewTreeLifecycleOwner()?.lifecycleScope?.launch { controller.save(person) }
        }
    }
}

/** A kept person's row: name, birthday, city and birth time; the pencil edits. */
private class PersonRowModel(
    private val person: OtherUserModel,
    private val chosen: Boolean,
    private val controller: ChooseUsersPairController,
) : EpoxyModel<View>() {
    override fun getDefaultLayout(): Int = R.layout.research_user_card_viewholder

    override fun bind(view: View) {
        view.findViewById<TextView>(R.id.name).text = person.name
        view.findViewById<TextView>(R.id.birthday).text = "%02d.%02d.%04d".format(person.day, person.month, person.year)
        view.findViewById<TextView>(R.id.city).text = person.city_name.orEmpty()
        val hour = person.birth_hour ?: -1
        view.findViewById<TextView>(R.id.time).text = if (hour >= 0) "%02d:%02d".format(hour, maxOf(person.birth_minute ?: 0, 0)) else ""
        view.isSelected = chosen
        view.alpha = if (chosen) 1f else 0.7f
        view.setOnClickListener { controller.adapterListener?.invoke(person) }
        view.findViewById<View>(R.id.pencil).setOnClickListener { controller.edit(person) }
    }

    override fun equals(other: Any?) = other is PersonRowModel && super.equals(other) && other.person == person && other.chosen == chosen

    override fun hashCode() = (super.hashCode() * 31 + person.hashCode()) * 31 + chosen.hashCode()
}

/** The "add a person" row. */
private class AddPersonRowModel(private val controller: ChooseUsersPairController) : EpoxyModel<View>() {
    override fun getDefaultLayout(): Int = R.layout.research_add_new_user_viewholder

    override fun bind(view: View) {
        view.setOnClickListener { controller.add() }
    }
}
