/*
 * Classifies a calendar day as lucky, unlucky or neutral, plus two error variants.
 */
package com.tellenex.core.model

enum class DayType {
    LUCKY,
    UNLUCKY,
    NEUTRAL,
    ERROR_LUCKY,
    ERROR_UNLUCKY
}
