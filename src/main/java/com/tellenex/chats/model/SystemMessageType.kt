package com.tellenex.chats.model

enum class SystemMessageType(private val id: Int) {
    /**
     * This id lies outside both the server and the local ranges, so valueOf(98765) returns this
     * entry while other unmatched ids give null.
     */
    SYSTEM_MESSAGE_UNKNOWN(98765),

    SYSTEM_MESSAGE_PLAIN(0),
    SYSTEM_MESSAGE_CHAT_OPEN(1),
    SYSTEM_MESSAGE_SESSION_OPEN(11),
    /**
     * Ids do not follow declaration order (10 comes after 11), so look entries up by id, never by
     * ordinal.
     */
    SYSTEM_MESSAGE_SESSION_OVER(10),
    SYSTEM_MESSAGE_CHAT_SUPPORT_WELCOME(4),
    SYSTEM_MESSAGE_CHAT_EXPERT_GREETING(5),
    SYSTEM_MESSAGE_CHAT_EXPERT_REMINDER(6),
    SYSTEM_MESSAGE_RESEARCH_COMPLETED(7),
    SYSTEM_MESSAGE_CHAT_EXPERT_WELCOME(8),
    SYSTEM_MESSAGE_RESEARCH_STARTED(9),
    SYSTEM_MESSAGE_UNLIMITED_CHAT_WELCOME(13),

    /**
     * This is just a local flag
     */
    SYSTEM_MESSAGE_FAKE_WAITING_FOR_EXPERT(-1),

    /**
     * This is just a local flag
     */
    SYSTEM_MESSAGE_FAKE_ASK_REVIEW(-2),

    /**
     * This is just a local flag
     */
    SYSTEM_MESSAGE_FAKE_REQUEST_PERMISSION(-3),

    /**
     * This is just a local flag
     */
    SYSTEM_MESSAGE_FAKE_BANNER_DAILY_HOROSCOPES(-4),

    /**
     * This is just a local flag
     */
    SYSTEM_MESSAGE_FAKE_BANNER_TAB_HOROSCOPES(-5),

    /**
     * This is just a local flag
     */
    SYSTEM_MESSAGE_FAKE_BANNER_TAROT(-6),

    /**
     * This is just a local flag
     */
    SYSTEM_MESSAGE_FAKE_ONBOARD_PROCESS(-7),

    /**
     * This is just a local flag
     */
    SYSTEM_MESSAGE_FAKE_ACCOUNT_CREATED(-8);

    fun getId(): Int {
        return id
    }

    /**
     * Returns true if this is one of the SYSTEM_MESSAGE_FAKE_BANNER_* types
     */
    fun isBanner() = fakeBanners.contains(id)

    /**
     * Returns true if this is one of the SYSTEM_MESSAGE_FAKE_* types,
     * which have only local meaning
     */
    fun isLocalFake() = id < 0

    /**
     * Returns true if this is the expert or unlimited chat welcome type.
     */
    fun isWelcome() = welcomes.contains(id)

    companion object {
        // This scans the entries and returns the first one with a matching id. It returns null for
        // a null or unmatched id, so valueOf(12) is null.
        fun valueOf(id: Int?): SystemMessageType? {
            if (id == null) {
                return null
            }
            for (v in entries) {
                if (v.getId() == id) {
                    return v
                }
            }

            return null
        }

        // isBanner checks these ids, so a new banner type must be added here as well as to
        // bannerScreenKey.
        val fakeBanners = arrayOf(
            SYSTEM_MESSAGE_FAKE_BANNER_DAILY_HOROSCOPES.id,
            SYSTEM_MESSAGE_FAKE_BANNER_TAB_HOROSCOPES.id,
            SYSTEM_MESSAGE_FAKE_BANNER_TAROT.id,
        )

        val welcomes = arrayOf(
            SYSTEM_MESSAGE_CHAT_EXPERT_WELCOME.id,
            SYSTEM_MESSAGE_UNLIMITED_CHAT_WELCOME.id,
        )
    }
}

/**
 * Only the three banner types have a key. Every other type gives null, including the non-banner
 * fakes.
 */
val SystemMessageType.bannerScreenKey: String?
    get() = when(this) {
        SystemMessageType.SYSTEM_MESSAGE_FAKE_BANNER_DAILY_HOROSCOPES -> "daily_horoscopes"
        SystemMessageType.SYSTEM_MESSAGE_FAKE_BANNER_TAB_HOROSCOPES -> "tab_horoscopes"
        SystemMessageType.SYSTEM_MESSAGE_FAKE_BANNER_TAROT -> "tarot"
        else -> null
    }
