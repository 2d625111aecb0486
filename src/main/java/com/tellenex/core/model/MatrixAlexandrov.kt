/*
 * Data object section with no fields, identified only by key "alex".
 */
package com.tellenex.core.model

data object MatrixAlexandrov : ContentSection() {
    override val key: String get() = "alex"
}
