/*
 * Singleton zodiac section identified by the fixed key "zodiac".
 */
package com.tellenex.core.model

data object ZodiacInfo : ContentSection() {
  override val key: String = "zodiac"
}
