/*
 * Section for one card id, keyed like "tarot_12" when cardId is 12.
 */
package com.tellenex.core.model

data class TarotCard(
  val cardId: Int = 0
) : ContentSection() {
  override val key: String = "tarot_$cardId"
}
