package unnamed

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import com.tellenex.network.RetrofitService

/**
 * The palmistry screens' view model: one instance serves the start, scan and result screens
 * (BillingManagerProvider keeps it), so what one screen computed the next one shows. The flow is
 * camera -> upload -> the calculation on the app's API (the repository); readings are cached in the
 * computations database (PalmistryComputationDao).
 */
class PalmistryViewModel(
    /** Uploads, calculations, the history and the pictures of readings. */
    @JvmField val repository: PalmistryRepository,
    /** The backend client a history entry is renamed through (PipelineCommentCoroutine kind 2). */
    val service: RetrofitService,
    /** Judges a backend answer (token refresh and retry, error dialogs): false for a good one. */
    val responseHandler: RemoteSource,
) : ViewModel() {

    /** The address of a reading's palm picture by file id and size. */
    @JvmField val imageUrlProvider: ImageUrlProvider = repository.images

    /** What the start and result screens show: the lists, a running request, a reading. */
    val palmistryState = MutableLiveData<PalmistryState>(PalmistryIdle)

    /** Where the scan stands: every [state] the screens get, and the scan's exit (ExitState). */
    val scanState = MutableLiveData<PalmistryState>(PalmistryIdle)

    init {
        // The start screen's lists (the user's readings, the orders still waiting): nothing else makes
        // the first load, and the scan screen starts its camera once a load has run.
        PalmistryHistoryLoad.reload(this)
    }

    /** The palm line the user picked on the scan screen (-1: none yet). */
    var selectedLine: Int = -1

    /** The width the result picture was laid out for; null: the display's width. */
    @JvmField var screenWidth: Int? = null

    /** Told of the palmistry purchase's orders (the sync's listener while the start screen shows). */
    @JvmField val billingReceiver: PurchaseListener = OrderResultCallback(this, 1)

    /** Whether a reading is already paid for: the palmistry purchase sync holds an unused purchase. */
    fun isFree(): Boolean =
        RepositoryComponentHolder.component.palmistryOrderSync.pendingPurchasesFlow.value.isNotEmpty()

    /** The last reading the result screen showed, kept while it moves on. */
    @JvmField var result: PalmistryState? = null

    /** The current value of [palmistryState]. */
    var state: PalmistryState
        get() = palmistryState.value ?: PalmistryIdle
        set(value) {
            palmistryState.value = value
            // The scan screen's observer acts on the same states (a load running or done starts its
            // camera; a reading opens the result).
            scanState.value = value
        }

    /** Loads the reading of an uploaded palm picture with its dots (the result screen, from a pending order). */
    fun loadPalmistry(fileId: Int, dotsList: String) {
        viewModelScope.launch {
            LuckyDayCoroutine(this@PalmistryViewModel, dotsList, fileId, 5.toByte()).invoke()
        }
    }

    /** An event from outside the screens (the order's callbacks): handled on the main thread. */
    fun send(event: PalmistryEvent) {
        viewModelScope.launch { onEvent(event) }
    }

    /**
     * The palmistry order answered (OrderResultCallback kind 1): with [loading] false a request shown as
     * running is over; [foreground] tells whether the app was showing when the answer came.
     */
    fun updateState(loading: Boolean, foreground: Boolean) {
        if (!loading && palmistryState.value === PalmistryProgress) palmistryState.postValue(PalmistryIdle)
    }

    fun onEvent(event: PalmistryEvent) {
        when (event) {
            PalmistryExitEvent -> scanState.value = ExitState
            // The order's reading is ready: loaded by its file id, it reaches the screens as computed.
            is PalmistryCreated -> loadPalmistry(event.orderId?.toIntOrNull() ?: 0, "")
            else -> {}
        }
    }
}
