/*
 * Defines the four qualities, each carrying a short abbreviation, a string resource for its
 * achievement name and color resources for achievement backgrounds and progress bars. Other code
 * reads these resource ids for display. The companion turns a server name back into an entry or
 * picks one at random.
 */
package com.tellenex.core.model

import androidx.annotation.ColorRes
import androidx.annotation.StringRes

import com.tellenex.core.R

enum class Quality(
    val abbreviation: String,
    @StringRes val achievementName: Int,
    @ColorRes val achievementBgColor: Int,
    @ColorRes val barColor: Int,
    @ColorRes val glowColor: Int,
) {
    Harmony(
        abbreviation = "IQ",
        achievementName = R.string.quality_iq,
        achievementBgColor = R.color.achievement_iq,

        barColor = R.color.quality_bar_iq,
        glowColor = R.color.quality_bar_iq_glow
    ),
    Wealth(
        abbreviation = "EQ",
        achievementName = R.string.quality_eq,
        achievementBgColor = R.color.achievement_eq,

        barColor = R.color.quality_bar_eq,
        glowColor = R.color.quality_bar_eq_glow
    ),
    Luck(
        abbreviation = "AQ",
        achievementName = R.string.quality_aq,
        achievementBgColor = R.color.achievement_aq,

        barColor = R.color.quality_bar_aq,
        glowColor = R.color.quality_bar_aq_glow
    ),
    Love(
        abbreviation = "CQ",
        achievementName = R.string.quality_cq,
        achievementBgColor = R.color.achievement_cq,

        barColor = R.color.quality_bar_cq,
        glowColor = R.color.quality_bar_cq_glow
    );

    /**
     * Gives the text color for a bar: white on Harmony and Love bars, black on Wealth and Luck
     * bars.
     */
    @ColorRes
    fun getBarTextColorInverse(): Int {
        return when (this) {
            Harmony -> R.color.color_white
            Wealth -> R.color.color_black
            Luck -> R.color.color_black
            Love -> R.color.color_white
        }
    }

    /**
     * fromServerName matches case-sensitively against lowercased entry names, so "luck" gives
     * Luck, while "Luck", unknown names and null give null.
     */
    companion object {
        // Server names are the lowercase entry names.
        fun fromServerName(parameterName: String?): Quality? =
            parameterName?.let { entries.find { it.name.lowercase() == parameterName } }

        /**
         * Picks an entry uniformly with Kotlin's default Random on each call.
         */
        fun random() = entries.random()
    }
}
