/*
 * Holds one competency of an expert by id, name and percent. The companion builds random instances
 * with rising ids and percents from 0 to 99.
 */
package com.tellenex.chats.model

import java.util.UUID
import kotlin.random.Random
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ExpertCompetency(
  val id: Int,
  val name: String,
  val percent: Int,
) {
  companion object {
    /**
     * This counter is shared by every random() call and pre-incremented, so the first id is 1.
     */
    private var sId: Int = 0

    fun random() = ExpertCompetency(
      id = ++sId,
      // Name of 4 to 7 characters cut from random UUID text
      name = (Random.nextInt(4) + 4).let { nameLength ->
        buildString { while (length < nameLength) append(UUID.randomUUID().toString()) }
          .substring(0, nameLength)
      },
      percent = Random.nextInt(100)
    )
  }
}
