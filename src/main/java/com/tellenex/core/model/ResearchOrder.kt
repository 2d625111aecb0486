/*
 * Research section holding a topic and its profiles, keyed by topic id, e.g. topic 3 gives
 * "research_3".
 */
package com.tellenex.core.model

import com.tellenex.core.model.OtherUserModel

data class ResearchOrder(
  val topicId: Int = 0,
  val profiles: List<OtherUserModel> = emptyList()
) : ContentSection() {
  override val key: String = "research_$topicId"
}
