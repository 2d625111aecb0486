package unnamed

import com.tellenex.core.model.OtherUserModel
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import com.airbnb.epoxy.EpoxyModel
import com.tellenex.core.component.adduser.AddUserMode
import com.tellenex.core.model.AddressModel
import com.tellenex.numerology2.R
import com.tellenex.numerology2.ui.fragment.settings.ChooseUserFragment
import com.tellenex.numerology2.ui.fragment.settings.SettingsFragment
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * A screen's city picker for the add-person dialog (its BindingProvider): opens the city picker
 * and hands back the picker's chosen city (the city picker component's view model, shared with
 * the picker screen), first set to the empty address its observers pass over, so an earlier pick
 * is not taken for this one.
 */
class FragmentLifecycleHolder(val fragment: Fragment) : BindingProvider {
    override fun getHost(): MutableLiveData<AddressModel?> {
        val router: RequestCallback = try {
            ContextComponentHolder.contextComponent.activity() as RequestCallback
        } catch (e: Exception) {
            try {
                ErrorLogger.log(Timber.Forest, "getRouter", e)
            } catch (t: Throwable) {
            }
            NoOpRouter
        }
        val picked = CityPickerComponentHolder.cityPickerComponent.cityPickerViewModel().addressLiveData
        picked.value = Defaults.EMPTY
        RequestCallback.start(router, HoroscopeScreenType.PICK_CITY, null, 6)
        return picked
    }

    /** The same, under the profile screen's name (ProfileFragmentAction kind 1). */
    fun getEvent(): MutableLiveData<AddressModel?> = getHost()
}

/** The people list's grid: [spanCount] cards a row (user_cards_span_count). */
class UserGridSpec(val spanCount: Int, val reverseLayout: Boolean, val stackFromEnd: Boolean)

/**
 * The people list (ObserverAdapter kind 5 on SessionManager.userListState, kind 0): the user's own
 * birth profile first (its card opens the profile), then the other people the user keeps, each
 * with edit (the add-person dialog) and delete.
 */
class UserListAction(val fragment: ChooseUserFragment, val avatar: Int, val kind: Int) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? {
        val state = value as ProfileListState
        val list = fragment.binding.usersList
        val grid = fragment.itemLayout
        if (list.layoutManager !is GridLayoutManager) {
            list.layoutManager = GridLayoutManager(list.context, grid.spanCount, GridLayoutManager.VERTICAL, grid.reverseLayout)
                .also { it.stackFromEnd = grid.stackFromEnd }
        }
        val context = list.context
        list.withModels {
            val me = state.current
            UserCard(me.name, DateFormatter.format(me.birthDay, me.birthMonth) + "." + me.birthYear,
                DateFormatter.formatTime(me.birthHour, me.birthMinute), me.place.orEmpty(), false,
                { SettingsFragment.openProfileSettings() }, null, { SettingsFragment.openProfileSettings() })
                .id("main", me.id)
                .addTo(this)
            for (user in state.users) {
                UserCard(user.name, DateFormatter.format(user.day, user.month) + "." + user.year,
                    if (user.birth_hour != null || user.birth_minute != null) DateFormatter.formatTime(user.birth_hour, user.birth_minute) else "",
                    user.city_name.orEmpty(), true,
                    { fragment.addUserDelegate.showEdit(user, AddUserMode.EDIT_OTHER_MANDATORY) },
                    { fragment.viewModel.deleteBank(user) },
                    { fragment.lifecycleScope.launch { chooseAsMain(fragment, user) } })
                    .id("other", user.id ?: 0L)
                    .addTo(this)
            }
        }
        return Unit
    }

    /** One person's card (vh_user_profile_card). */
    data class UserCard(
        val name: String, val date: String, val time: String, val city: String, val canDelete: Boolean,
        val onEdit: () -> Unit, val onDelete: (() -> Unit)?, val onChoose: () -> Unit
    ) : EpoxyModel<View>() {
        override fun getDefaultLayout(): Int = R.layout.vh_user_profile_card

        override fun bind(view: View) {
            view.findViewById<TextView>(R.id.user_card_item_name).text = name
            view.findViewById<TextView>(R.id.user_card_item_date).text = date
            view.findViewById<TextView>(R.id.user_card_item_time).text = time
            view.findViewById<TextView>(R.id.user_card_item_city).text = city
            view.findViewById<View>(R.id.user_card_item_edit_button).setOnClickListener { onEdit() }
            view.setOnClickListener { onChoose() }
            val delete = view.findViewById<View>(R.id.user_card_item_delete_button)
            delete.visibility = if (canDelete) View.VISIBLE else View.GONE
            delete.setOnClickListener { onDelete?.invoke() }
        }

        // Cards are told apart by their content; the click actions are rebuilt on every list.
        override fun equals(other: Any?): Boolean =
            other is UserCard && name == other.name && date == other.date && time == other.time && city == other.city && canDelete == other.canDelete

        override fun hashCode(): Int = listOf(name, date, time, city, canDelete).hashCode()
    }
}

/**
 * A tap on another person's card: that person becomes the user's birth profile and the profile
 * so far takes the person's place among the others (the server gets the new profile first; if it
 * refuses, nothing changes); the home data is then loaded again.
 */
suspend fun chooseAsMain(fragment: ChooseUserFragment, user: OtherUserModel) {
    val context = fragment.requireContext()
    DimenUtils.showToast(context, R.string.wait_till_complete)
    val viewModel = fragment.viewModel
    val current = viewModel.repository.getProfile().first() ?: return
    val chosen = BiorhythmData(
        current.id, user.name, user.day, user.month, user.year, user.sex, current.note, user.city_name,
        user.city_latitude?.toDouble(), user.city_longitude?.toDouble(), user.birth_minute, user.birth_hour, null
    )
    val saved = NetworkComponentHolder.networkComponent.retrofitService().editSucceeded(
        chosen.name, chosen.birthHour ?: -1, chosen.birthMinute ?: -1, chosen.birthDay, chosen.birthMonth, chosen.birthYear,
        chosen.latitude?.toString() ?: "", chosen.longitude?.toString() ?: "", chosen.place.orEmpty(), null
    ) && viewModel.repository.saveBirthData(chosen)
    if (!saved) {
        DimenUtils.showToast(context, R.string.get_data_error)
        return
    }
    viewModel.updateBank(OtherUserModel(
        user.id, current.name, current.birthDay, current.birthMonth, current.birthYear, current.gender, current.place,
        current.longitude?.toFloat(), current.latitude?.toFloat(), current.birthMinute, current.birthHour, null
    ))
    viewModel.enqueueAction(true)
}

/**
 * The add-person dialog's save (its ThreeArgFunction, kind 1): a person without an id is added to
 * the people the user keeps, one with an id is updated.
 */
class UserSaveAction(val fragment: ChooseUserFragment, val unused: Any?, val kind: Int) : ThreeArgFunction {
    override fun invoke(arg0: Any?, arg1: Any?, arg2: Any?): Any {
        val user = arg0 as OtherUserModel
        val viewModel = fragment.viewModel
        if (user.id == null || user.id < 0) {
            fragment.lifecycleScope.launch { viewModel.insertBank(user) }
        } else {
            viewModel.updateBank(user)
        }
        return Unit
    }
}
