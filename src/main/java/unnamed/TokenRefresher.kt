package unnamed

/** Gets the backend a new token when an answer says the old one expired. */
interface TokenRefresher {
    suspend fun refresh()
}
