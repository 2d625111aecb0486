/*
 * A singleton section keyed by ID_BABYNAME, so its key is "babyname".
 */
package com.tellenex.core.model

data object ChildNameRoot: ContentSection() {
    override val key: String = ID_BABYNAME

}
