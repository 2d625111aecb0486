/*
 * Stateless section keyed "mascots"; each Mascot section appends "_<index>" instead.
 */
package com.tellenex.core.model

data object MascotsRoot : ContentSection() {
    override val key: String get() = "mascots"
}
