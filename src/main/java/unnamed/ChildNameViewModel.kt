package unnamed

import com.tellenex.core.model.OtherUserModel
import androidx.lifecycle.MutableLiveData
import com.tellenex.network.model.dashboardPage.BabyDescriptionResponse
import com.tellenex.network.model.dashboardPage.BabyNameResponse
import com.tellenex.numerology2.R
import com.tellenex.numerology2.ui.base.BaseViewModel

/**
 * What the child-name result asks for: the child's sign (1 = Aries .. 12 = Pisces) and whether the
 * boys' names ([gender] true) or the girls' are shown.
 */
data class ChildNameQuery(val sign: Int, val gender: Boolean)

/**
 * The child-name screens' view model: the two parents chosen on the first screen, the child's
 * sign, the names the server suggests for it (boys' and girls', with the birth period they are
 * for) and a chosen name's meaning and temperament.
 */
class ChildNameViewModel(val source: DashboardContentSource) : BaseViewModel(), MetricsHandler, PersonStore {

    /** The first and second parent; null until chosen. */
    val firstName = MutableLiveData<OtherUserModel?>(null)
    val secondName = MutableLiveData<OtherUserModel?>(null)

    /** The child's sign (1 = Aries .. 12 = Pisces). */
    val zodiacNumber = MutableLiveData(1)

    /** Null until both parents are chosen. */
    val childNameQuery = MutableLiveData<ChildNameQuery?>(null)

    val maleNames = MutableLiveData<List<String>>(emptyList())
    val femaleNames = MutableLiveData<List<String>>(emptyList())

    /** The server's last answer for the query's sign (its birth period bounds the description's calendar). */
    val names = MutableLiveData(BabyNameResponse.EMPTY)

    /** The chosen name's meaning and temperament. */
    val description = MutableLiveData(BabyDescriptionResponse.EMPTY)

    /** Set when the picker's add button is pressed: the screen opens the new-person dialog and clears it. */
    val addUserRequested = MutableLiveData(false)

    /** The pair as the picker shows and sets it (none chosen: EMPTY). */
    override val leftMetrics = MutableLiveData(OtherUserModel.EMPTY)
    override val rightMetrics = MutableLiveData(OtherUserModel.EMPTY)

    init {
        // A parent freed in the picker is no parent any more.
        leftMetrics.observeForever { onUserSelected(it) }
        rightMetrics.observeForever { onUserSelected(it) }
    }

    /** The picker changed the pair (a person placed or freed; either model type): the parents follow it; no query without both. */
    fun onUserSelected(@Suppress("UNUSED_PARAMETER") user: Any?) {
        firstName.value = leftMetrics.value?.takeIf { it != OtherUserModel.EMPTY }
        secondName.value = rightMetrics.value?.takeIf { it != OtherUserModel.EMPTY }
        if (firstName.value != null && secondName.value != null) {
            childNameQuery.value = ChildNameQuery(zodiacNumber.value ?: 1, childNameQuery.value?.gender ?: false)
        } else {
            childNameQuery.value = null
        }
    }

    fun onAddUserClicked() {
        addUserRequested.value = true
    }

    /** A person added in the picker's dialog is stored with the other people; its id. */
    override suspend fun awaitResult(profile: OtherUserModel): Any? =
        GeneralComponentHolder.generalComponent.profileRepository().insertProfile(profile)

    // The child-name screens keep no other profile state: the stored people list follows by itself.
    override fun updateTime(time: Long) {}

    override fun onSuccess(profile: OtherUserModel) {}

    override fun onFailure(profile: OtherUserModel) {}

    /** The child's sign changed (the sign pager's page): the query follows it. */
    fun onSignSelected(sign: Int) {
        zodiacNumber.value = sign
        childNameQuery.value = childNameQuery.value?.copy(sign = sign)
    }

    /** The names the server suggests for the query's sign; nothing without a query. */
    suspend fun loadResults() {
        val query = childNameQuery.value ?: return
        val json = source.api.requestJson { it.getBabyNames(query.sign) }
        if (source.responseHandler.fetchWithRetry(json, true, R.string.get_data_error, true) { loadResults() }) return
        val response = source.parse(json.toString(), BabyNameResponse::class.java) ?: return
        names.postValue(response)
        maleNames.postValue(response.male)
        femaleNames.postValue(response.female)
    }

    /** Leaving the results: their lists are emptied. */
    suspend fun resetResults() {
        names.postValue(BabyNameResponse.EMPTY)
        maleNames.postValue(emptyList())
        femaleNames.postValue(emptyList())
    }

    /** A name's meaning and temperament ([gender] 0 = boy, 1 = girl, as the result screen passes it). */
    suspend fun loadChildNameDescription(gender: Int, name: String) {
        val json = source.api.requestJson { it.getBabyDescription(name, gender) }
        if (source.responseHandler.fetchWithRetry(json, true, R.string.get_data_error, true) { loadChildNameDescription(gender, name) }) return
        val response = source.parse(json.toString(), BabyDescriptionResponse::class.java) ?: return
        description.postValue(response)
    }
}

/** Set when the child-name screen is left: the next visit starts a new name search. */
object NameSearchState {
    @JvmField
    var shouldReset = false
}
