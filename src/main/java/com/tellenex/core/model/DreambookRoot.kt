/*
 * Parameterless section whose key "dreambook" equals the key of every Dreambook instance.
 */
package com.tellenex.core.model

data object DreambookRoot : ContentSection() {
    override val key: String get() = "dreambook"
}
