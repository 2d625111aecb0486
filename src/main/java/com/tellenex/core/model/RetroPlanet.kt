/*
 * Section for one planet number, keyed like "planet_5" when planet is 5.
 */
package com.tellenex.core.model

data class RetroPlanet(
  val planet: Int = 0
) : ContentSection() {
  override val key: String = "planet_$planet"
}
