/*
 * Singleton section identified by the fixed key "tarot".
 */
package com.tellenex.core.model

data object TarotRoot : ContentSection() {
  override val key: String = "tarot"
}
