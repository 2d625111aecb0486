/*
 * Current and total amounts for a quality, plus the change just applied.
 */
package com.tellenex.core.model

data class QualityValues(
    val current: Int,
    val total: Int,
    val increment: Int = 0
) {
    companion object {
        fun empty(): QualityValues = QualityValues(0, 0, 0)
    }

    /**
     * Empty when either increment or total is zero, so (5, 10, 0) counts as empty.
     */
    val isEmpty: Boolean = increment == 0 || total == 0

    val isNotEmpty: Boolean
        get() = increment != 0 && total != 0
}
