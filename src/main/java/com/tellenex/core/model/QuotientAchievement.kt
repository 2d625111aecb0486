/*
 * Pairs a quality with the values of an achievement gained in it.
 */
package com.tellenex.core.model

data class QuotientAchievement(
    val quality: Quality,
    val increment: QualityValues,
){
    companion object {
        /**
         * Each constant draws its random quality once, at class init; equal qualities make
         * constants compare equal as data classes.
         */
        val EMPTY = QuotientAchievement(Quality.random(), QualityValues.empty())
        val INITIAL = QuotientAchievement(Quality.random(), QualityValues.empty())
        val REPEATED = QuotientAchievement(Quality.random(), QualityValues.empty())
    }
}
