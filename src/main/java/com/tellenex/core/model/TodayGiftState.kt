/*
 * Records whether today's gift is still available or already claimed.
 */
package com.tellenex.core.model

enum class TodayGiftState {
    NOT_TAKEN,
    TAKEN
}
