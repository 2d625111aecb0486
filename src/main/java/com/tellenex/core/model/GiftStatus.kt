package com.tellenex.core.model

/**
 * Represents the status of a gift.
 */
enum class GiftStatus {
    /**
     * The gift is expired.
     */
    EXPIRED,

    /**
     * The gift is pending.
     */
    PENDING,

    /**
     * The gift is taken.
     */
    TAKEN,

    /**
     * The gift is for tomorrow.
     */
    TOMORROW,

    /**
     * The gift is for the future.
     */
    FUTURE;

    /**
     * Whether the gift is available in the future.
     */
    val inFuture: Boolean get() = this == PENDING || this == TOMORROW || this == FUTURE
}
