/*
 * Field-free section object whose key getter returns the constant "pyth".
 */
package com.tellenex.core.model

data object MatrixPythagor : ContentSection() {
    override val key: String get() = "pyth"
}
