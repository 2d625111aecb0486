package offers

/** The local offer notifications, each posted under its own id. */
enum class NotificationType(val notificationId: Int) {
    OFFER_MORNING(7101),
    OFFER_EVENING(7102)
}
