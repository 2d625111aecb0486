/*
 * Singleton section keyed "magic_spins" that also overrides its order-result payload key.
 */
package com.tellenex.core.model

/** Magic Ball spin-count recharge. */
data object MagicBallSpins : ContentSection() {
    override val key: String get() = "magic_spins"
    override val orderResultPayloadKey: String get() = "-Ispins"
}
