package unnamed

/**
 * What the splash screen still has to do when it resumes (PushNotificationScheduler.handleEvent): run
 * the start flow, run it and warn that the server is slow, show the connection error dialog, or warn
 * that signing in is slow.
 */
enum class PendingType {
    START,
    SERVER_TIMEOUT,
    CONNECTION_ERROR,
    AUTH_TIMEOUT,
}
