/*
 * Single stateless section object whose key getter always returns "lunar".
 */
package com.tellenex.core.model

data object Lunar : ContentSection() {
    override val key: String get() = "lunar"
}
