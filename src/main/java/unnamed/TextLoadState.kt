package unnamed

/**
 * A horoscope tab's text as the daily horoscope tab page shows it (UiActionTask kind 8): idle (IdleState,
 * nothing asked yet), still loading, loaded, failed, or not given by the server.
 */
sealed class TextLoadState

/** A reload is running. */
object TextLoading : TextLoadState()

/** The tab's text. */
data class TextLoaded(val text: String) : TextLoadState()

/** The load failed. */
object TextLoadFailed : TextLoadState()

/** The answer had no text for the tab. */
object TextLoadUnavailable : TextLoadState()
