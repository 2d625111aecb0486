/*
 * Three-level rating of a day's effect: positive, neutral or negative.
 */
package com.tellenex.core.model

enum class Influence {
    POSITIVE,
    NEUTRAL,
    NEGATIVE
}
