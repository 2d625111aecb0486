package unnamed

/** How a backend answer was judged (see [RemoteSource.resolveStatus]). */
enum class OrderCreateStatus {
    /** The answer carries no error. */
    SUCCESS,

    /** No answer, or an empty one. */
    EMPTY_RESPONSE,

    /** The token was refreshed three times already; no more refreshes. */
    TOKEN_REFRESH_FORBIDDEN,

    /** The request got no connection. */
    NO_CONNECTION,

    /** Any other error, or a refresh that repeats the request. */
    UNKNOWN,
}
