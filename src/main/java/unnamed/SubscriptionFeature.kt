package unnamed

/** The features the server can switch on (see [AppRegistry]). */
enum class SubscriptionFeature {
    /** The chat tab. */
    CHAT,

    /** Onboarding runs as a chat. */
    ONBOARDING_AS_CHAT,

    /** Content can be opened for coins. */
    COINS,

    /** The motivation (gifts) screens. */
    MOTIVATION,

    /** The rate-the-app request. */
    RATING,

    /** Paid researches. */
    RESEARCH,
}
