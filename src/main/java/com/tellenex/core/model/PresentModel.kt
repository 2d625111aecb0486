/*
 * Models received presents as a sealed hierarchy in which each case adds only its own reward
 * payload.
 */
package com.tellenex.core.model

sealed class PresentModel {
    /**
     * The abstract id and date let callers read these two fields from any present without matching
     * on its subtype.
     */
    abstract val id: Int
    abstract val date: Long

    data class Xp(
            override val id: Int,
            override val date: Long,
            val quality: Quality,
            val increment: Int) : PresentModel()

    data class Coins(
            override val id: Int,
            override val date: Long,
            val count: Int) : PresentModel()

    data class Coupon(
            override val id: Int,
            override val date: Long,
            val researchCode: String) : PresentModel()

    data class Present(
            override val id: Int,
            override val date: Long,
            val gift: InstantResearch) : PresentModel()
}
