/*
 * A singleton section keyed "profile" that keeps the base class's default order payload.
 */
package com.tellenex.core.model

data object AddProfile: ContentSection() {
    override val key = "profile"
}
