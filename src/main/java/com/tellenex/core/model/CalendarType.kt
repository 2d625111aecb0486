/*
 * Six calendar kinds; isExtended marks only GARDENS and HAIRCUTS.
 */
package com.tellenex.core.model

enum class CalendarType {
    GARDENS,
    HAIRCUTS,
    HEALTH,
    BUSINESS,
    LOVE,
    HOME
}
