/*
 * Declares one shared session content section, identified by the key "session".
 */
package com.tellenex.core.model

data object Session : ContentSection() {
    override val key: String = "session"
}
