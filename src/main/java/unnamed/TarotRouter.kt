package unnamed

/** Tarot screens opened from outside a screen (a widget tap). */
object TarotRouter {
    /** Today's card is still to be drawn: the tarot screen, where it is drawn, in the running main activity. */
    @JvmStatic
    fun openDaily() {
        val router = ContextComponentHolder.contextComponent.activity() as RequestCallback
        RequestCallback.start(router, HoroscopeScreenType.TAROT, null, 6)
    }
}
