package unnamed

// The palmistry screens' states besides PalmistryComputed (the reading: Java's ResultState) and
// LoadedState (the start screen's lists). Java's lost names for them: InitialState / PalmistryNone
// = PalmistryIdle, LoadingState / PalmistryLoading = PalmistryProgress, PalmistryResultState =
// PalmistryState.

/** Nothing asked yet, or the last reading has been handed over. */
object PalmistryIdle : PalmistryState()

/** A request (the history, an upload, a calculation) is running. */
object PalmistryProgress : PalmistryState()

/** The request failed for want of a connection. */
object PalmistryNoInternet : PalmistryState()

/** The scan screen is to close. */
object ExitState : PalmistryState()

/** What the palmistry screens and the palmistry order tell the view model. */
abstract class PalmistryEvent

/** The user left the scan screen from its first step. */
object PalmistryExitEvent : PalmistryEvent()

/** The palmistry order could not be created. */
object OrderFailedEvent : PalmistryEvent()

/** The palmistry order was created under this id. */
class PalmistryCreated(@JvmField val orderId: String?) : PalmistryEvent()
