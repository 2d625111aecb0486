/*
 * Pairs a list of Result values with a list of strings named letters; EMPTY provides one shared
 * instance with both lists empty.
 */
package com.tellenex.network.model.dashboardPage

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LettersOfNameResponse(
  val result: List<Result>,
  val letters: List<String>
) {
  companion object {
    val EMPTY = LettersOfNameResponse(emptyList(), emptyList())
  }
}
