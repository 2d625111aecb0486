/*
 * Research result section keyed by resultId alone, e.g. 7 gives "research_7", with topicId left
 * out of the key.
 */
package com.tellenex.core.model

data class ResearchResult(
  val topicId: Int = 0,
  val resultId: Int = 0
) : ContentSection() {
  override val key: String = "research_$resultId"
}
