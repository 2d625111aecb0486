/*
 * Stateless section keyed "numerology", separate from Numerology's "number_"-prefixed keys.
 */
package com.tellenex.core.model

data object NumerologyAndMatricesRoot : ContentSection() {
    override val key: String get() = "numerology"
}
