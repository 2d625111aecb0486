package unnamed

/**
 * The signed-in profile: setUser keeps the server's profile id (USER_SERVER_ID) and its token
 * where the network module's token source (ReaderSource) reads it, so the next request carries it.
 */
class AppStartupInitializer {

    fun setUser(userId: Int, token: String) {
        AppSettings.instance.setStoredValue(token)
        AppSettings.instance.setUserServerId(userId)
    }

    companion object {
        /** The server's id of the signed-in profile; 0 before sign-in. */
        @JvmStatic
        fun userId(): Int = AppSettings.instance.userServerId
    }
}
