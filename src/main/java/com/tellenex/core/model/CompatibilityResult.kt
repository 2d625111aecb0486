/*
 * A section for one compatibility result, keyed by the root key plus the timestamp. For example,
 * timestamp 42 yields "compatibility_section-42".
 */
package com.tellenex.core.model

/**
 *  результат совместимости двух профалов
 */
data class CompatibilityResult(val timestamp: Long = 0): ContentSection() {
    override val key: String = CompatibilityRoot.key + "-" + timestamp

}
