package unnamed

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.airbnb.epoxy.EpoxyModel
import androidx.core.view.doOnAttach
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.airbnb.epoxy.EpoxyRecyclerView
import com.tellenex.core.component.adduser.AddUserMode
import com.tellenex.core.view.custom.usercards.ProfileCardsPairView
import com.tellenex.database.di.DatabaseInjector
import com.tellenex.database.entity.otherUsers.CompatibilityProfileEntity
import com.tellenex.numerology2.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * "Choose two people" (compatibility, child name, pair researches): the people the user stored are
 * listed ([container], a grid); a person pressed fills the first free place of the pair ([pair]; a
 * third one replaces the second), the two cards ([anchor]) show the pair, and a card pressed frees
 * its place (so does pressing a chosen person again). [onItemClick] hears of each person chosen.
 * People are added (the list's last row) and edited (a row's pencil) in the add-user dialog that
 * [dialogFactory] builds around the save (a screen without one answers none); the save goes to
 * [callback]: awaitResult stores a new person and updateTime tells its id, onSuccess tells an
 * edited one. [adapterListener] runs when the add row is pressed. With [pinMainUser] the user's own
 * profile is offered first.
 */
class ChooseUsersPairController(
    val pair: MetricsHandler,
    var callback: ResultCallback5?,
    private val dialogFactory: (((OtherUserModel, AddUserMode) -> Any?) -> Any?)?,
    var onItemClick: ((OtherUserModel) -> Unit)?,
    var anchor: ProfileCardsPairView?,
    var container: EpoxyRecyclerView?,
    val pinMainUser: Boolean,
    var adapterListener: (() -> Unit)?,
) {
    private val scope = MainScope()
    private var people: List<OtherUserModel> = emptyList()
    private var mainUser: OtherUserModel? = null
    private var editing = false

    /** The add-user dialog, built on first use; null when the screen has none. */
    var dialogController: AddUserDialogController? = null
        get() {
            if (field == null) field = dialogFactory?.invoke(::onPersonSaved) as? AddUserDialogController
            return field
        }

    init {
        anchor?.binding?.firstMan?.setOnClickListener { choose(null, first = true) }
        anchor?.binding?.secondMan?.setOnClickListener { choose(null, first = false) }
        showPair()
        // The stored people are followed while the list's screen is shown (its view's lifecycle).
        val list = container
        if (list == null) scope.launch { watchPeople() }
        else list.doOnAttach { view ->
            (view.findViewTreeLifecycleOwner()?.lifecycleScope ?: scope).launch { watchPeople() }
        }
    }

    private suspend fun watchPeople() {
        if (pinMainUser) {
            mainUser = withContext(Dispatchers.IO) {
                DatabaseInjector.databaseComponent.database.userEntityDao().getAll().firstOrNull()
            }?.let {
                OtherUserModel(it.id, it.name ?: "", it.day ?: 1, it.month ?: 1, it.year ?: 1, it.sex ?: 1,
                    it.city_name, it.city_longitude, it.city_latitude,
                    it.birth_minute?.takeIf { m -> m != -1 }, it.birth_hour?.takeIf { h -> h != -1 }, null)
            }
        }
        GeneralComponentHolder.generalComponent.profileRepository().observeProfiles().collect { stored ->
            people = stored.map { it.toModel() }
            update()
        }
    }

    /** The add row was pressed: the add-user dialog opens (where the screen has one). */
    fun onAddClicked() {
        editing = false
        dialogController?.showAddOther(pair.leftMetrics.value.isChosen())
        adapterListener?.invoke()
    }

    private fun onEditClicked(person: OtherUserModel) {
        editing = true
        dialogController?.showEdit(person, AddUserMode.EDIT_OTHER_MANDATORY)
    }

    /** Fills the first free place (a third person replaces the second); null frees the place. */
    fun choose(person: OtherUserModel?, first: Boolean = !pair.leftMetrics.value.isChosen()) {
        // A chosen person pressed again leaves the pair.
        if (person != null && person.id == pair.leftMetrics.value?.id) return choose(null, first = true)
        if (person != null && person.id == pair.rightMetrics.value?.id) return choose(null, first = false)
        val value = person ?: OtherUserModel.EMPTY
        if (first) pair.leftMetrics.value = value else pair.rightMetrics.value = value
        showPair()
        update()
        if (person != null) onItemClick?.invoke(person)
    }

    private fun onPersonSaved(person: OtherUserModel, mode: AddUserMode): Any? = scope.launch {
        val listener = callback ?: return@launch
        if (editing) {
            listener.onSuccess(person)
            return@launch
        }
        val id = (listener.awaitResult(person) as? Number)?.toLong() ?: -1L
        // A new person is chosen at once (the stored list follows by itself).
        if (id > 0) {
            listener.updateTime(id)
            choose(OtherUserModel.withId(person, id))
        }
    }

    private fun showPair() {
        anchor?.setup1(pair.leftMetrics.value.takeIf { it.isChosen() })
        anchor?.setup2(pair.rightMetrics.value.takeIf { it.isChosen() })
    }

    /** Lists the people: the user first (with [pinMainUser]), then the stored people, the chosen ones marked. */
    fun update() {
        val list = container ?: return
        val chosen = setOf(pair.leftMetrics.value?.id, pair.rightMetrics.value?.id)
        list.withModels {
            (listOfNotNull(mainUser) + people).forEach { person ->
                PersonCardModel(person, person.id in chosen, { choose(person) }, { onEditClicked(person) })
                    .id("person", person.id ?: 0L)
                    .addTo(this)
            }
            AddPersonModel { onAddClicked() }.id("add-person").addTo(this)
        }
    }

    /** The screen's view is gone: pending saves stop and the dialog is dropped. */
    fun release() {
        scope.cancel()
        dialogController?.release()
    }

    private fun OtherUserModel?.isChosen() = this != null && this != OtherUserModel.EMPTY

    private fun CompatibilityProfileEntity.toModel() = OtherUserModel(
        id, name, day, month, year, sex, city_name, city_longitude, city_latitude, birth_minute, birth_hour, null
    )
}

/** One person of the pair's list: name, birth date, the gender's icon; chosen ones stand out. */
class PersonCardModel(
    private val person: OtherUserModel,
    private val chosen: Boolean,
    private val onClick: () -> Unit,
    private val onEdit: () -> Unit,
) : EpoxyModel<View>() {
    override fun getDefaultLayout() = R.layout.user_card_viewholder

    override fun bind(view: View) {
        view.findViewById<TextView>(R.id.nameee).text = person.name
        view.findViewById<TextView>(R.id.date).text = "%02d.%02d.%04d".format(person.day, person.month, person.year)
        view.findViewById<View>(R.id.time).visibility = View.GONE
        view.findViewById<ImageView>(R.id.image).setImageResource(
            if (person.sex == 0) R.drawable.onboard_male else R.drawable.onboard_female
        )
        view.findViewById<View>(R.id.bin).visibility = View.GONE
        view.findViewById<View>(R.id.pencil).setOnClickListener { onEdit() }
        view.alpha = if (chosen) 0.5f else 1f
        view.setOnClickListener { onClick() }
    }

    override fun equals(other: Any?) = other is PersonCardModel && other.person == person && other.chosen == chosen

    override fun hashCode() = person.hashCode() * 31 + chosen.hashCode()
}

/** The list's last row: add a person. */
class AddPersonModel(private val onClick: () -> Unit) : EpoxyModel<View>() {
    override fun getDefaultLayout() = R.layout.research_add_new_user_viewholder

    override fun bind(view: View) {
        view.setOnClickListener { onClick() }
    }

    override fun equals(other: Any?) = other is AddPersonModel

    override fun hashCode() = AddPersonModel::class.hashCode()
}
