/*
 * A section keyed by name. For example, the name Anna yields the key "childName-Anna".
 */
package com.tellenex.core.model

data class ChildName(val name: String= ""): ContentSection() {
    override val key: String = "childName-${name}"
}
