/*
 * A singleton section keyed by ID_COMPATIBILITY_ROOT. CompatibilityResult uses this key as the
 * prefix of its own keys.
 */
package com.tellenex.core.model

data object CompatibilityRoot: ContentSection() {
    override val key: String = ID_COMPATIBILITY_ROOT

}
