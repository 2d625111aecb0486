package unnamed

import android.app.Activity
import android.content.SharedPreferences
import unnamed.TarotCardData
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.MutableLiveData
import unnamed.ServerClock
import java.util.Calendar
import kotlinx.coroutines.launch

class TarotViewModel(
    val cardStore: TarotCardRepository
) : BaseRepositoryHolder() {

    val mutableState: MutableLiveData<Any> =
        MutableLiveData<Any>(TarotLoading)

    val cardsState: MutableLiveData<Any> = mutableState

    var cachedId: Int? = null
    var cardId: Int? = null

    init {
        loadCards()
    }

    public fun loadCards() {
        viewModelScope.launch { mutableState.value = TodayCards(cardStore.loadDailyCards().value) }
    }

    public fun isFirstOpenToday(): Boolean {
        val settings: AppSettings = AppSettings.instance
        val currentLanguage: String = AppSettings.instance.getLanguage().code
        // Keyed per language, so a new language counts as a first open; missing prefs read as 0.
        val preferences: SharedPreferences? = settings.primary as SharedPreferences?
        val lastOpenTime: Long =
            if (preferences != null) preferences.getLong("TAROT_OPEN_TIME_" + currentLanguage, 0L)
            else 0L
        val now: Long = ServerClock.now()
        val nowCal: Calendar = Calendar.getInstance()
        nowCal.setTimeInMillis(now)
        // Fields 1 and 6 are Calendar.YEAR and DAY_OF_YEAR.
        val yearNow: Int = nowCal.get(1)
        val lastCal: Calendar = Calendar.getInstance()
        lastCal.setTimeInMillis(lastOpenTime)
        // False only if neither year nor day-of-year is past the last open: last open on day 365
        // of last year, now day 1, gives true.
        if (yearNow <= lastCal.get(1)) {
            val nowDayCal: Calendar = Calendar.getInstance()
            nowDayCal.setTimeInMillis(now)
            val dayNow: Int = nowDayCal.get(6)
            val lastDayCal: Calendar = Calendar.getInstance()
            lastDayCal.setTimeInMillis(lastOpenTime)
            if (dayNow <= lastDayCal.get(6)) {
                return false
            }
        }
        return true
    }

    public fun currentCardId(): Int? {
        val seedId: Int = TarotCardRepository.getTodayCardSeed()
        // A positive seed is returned directly; otherwise it is looked up among loaded TodayCards,
        // null before they load.
        return if (seedId > 0) seedId
        else {
            val cards: Iterable<TarotCardData>? =
                (cardsState.value as? TodayCards)?.cards as Iterable<TarotCardData>?
            val loadedCards: Iterable<TarotCardData> =
                cards ?: return null
            return loadedCards
                .firstOrNull({ card: TarotCardData ->
                    return@firstOrNull card.id == TarotCardRepository.getTodayCardSeed()
                })
                ?.id
        }
    }

    // Uses the locally stored card when there is one, otherwise asks the card source.
    suspend fun fetchCard(id: Int): Any? {
        // Local cards skip the unlock request.
        val localCard: TarotCardData? = this.cardStore.getCardById(id)
        if (localCard != null) {
            return localCard
        }
        return RepositoryComponentHolder.component
            .getTarotCardSource()
            .requestUnlock(id)
    }

    /** The cards' state (TarotLoading or TodayCards), as the tarot screens read it. */
    val loadState: MutableLiveData<Any>
        get() = cardsState

    /** The store's offer of [productId] for the unlock button: billing is a stand-in here and knows none. */
    suspend fun loadProduct(productId: String): Any? = null

    /** [productId]'s purchase status from the stored statuses; none (not purchased) unless a test sets one. */
    suspend fun loadPurchaseState(productId: String): Any? =
        BillingComponentHolder.billingComponent.statusMapStore().value.value[productId]

    /**
     * Unlocks today's card with a purchase the tarot purchase sync already holds (the store itself is
     * not reachable here, so nothing new is bought); a used purchase reloads the cards.
     */
    fun buyCard(activity: Activity) {
        viewModelScope.launch {
            val cardId = currentCardId() ?: return@launch
            val source = RepositoryComponentHolder.component.getTarotCardSource()
            val result = source.selectPurchaseForUse(source.pendingPurchasesFlow.value, TarotProduct(cardId))
            if (result == PurchaseCheckResult.FOUND_AND_USED) loadCards()
        }
    }

    /** The card the user took today (the stored day card), null when none is taken yet. */
    fun selectedCardId(): Int? = TarotCardRepository.getTodayCardSeed().takeIf { it > 0 }

    /** The card [id]: the stored one, else asked from the server (null when it is not open). */
    suspend fun loadCard(id: Int): TarotCardData? = fetchCard(id) as TarotCardData?

    /** Re-reads today's cards, so a card opened meanwhile (a purchase, a new day) shows as open. */
    fun refreshUnlockedState() {
        loadCards()
    }
}
