/*
 * Parameterless section object exposing the constant key "lucky" through a getter.
 */
package com.tellenex.core.model

data object Lucky : ContentSection() {
    override val key: String get() = "lucky"
}
