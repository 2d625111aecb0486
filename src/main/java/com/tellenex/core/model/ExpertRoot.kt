/*
 * Parameterless section object whose key is always the fixed string "expert".
 */
package com.tellenex.core.model

data object ExpertRoot : ContentSection() {
    override val key: String get() = "expert"
}
