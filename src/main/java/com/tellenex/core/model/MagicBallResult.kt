package com.tellenex.core.model

/** A magic-ball result, identified by its [timestamp]. */
data class MagicBallResult(val timestamp: Long = 0L) : ContentSection() {
    /**
     * With timestamp 1700 the key is "magic-1700"; the hyphen keeps it apart from "magic".
     */
    override val key: String get() = "magic-$timestamp"
}
