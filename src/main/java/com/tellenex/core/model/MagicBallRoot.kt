/*
 * Stateless section keyed "magic", distinct from MagicBallResult's "magic-<timestamp>" keys.
 */
package com.tellenex.core.model

data object MagicBallRoot : ContentSection() {
    override val key: String get() = "magic"
}
