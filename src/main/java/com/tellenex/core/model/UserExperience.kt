/*
 * Holds a user's level, an enabled flag and, for each of the four qualities, a current value and a
 * maximum. The get and getMax methods map a Quality to its matching field, and update returns a
 * modified copy instead of changing this one. The two sums give combined progress and capacity.
 * ZERO is the starting state.
 */
package com.tellenex.core.model

data class UserExperience(
    val enabled: Boolean,
    val level: Int,
    val harmony: Int,
    val wealth: Int,
    val luck: Int,
    val love: Int,
    val harmonyMax: Int,
    val wealthMax: Int,
    val luckMax: Int,
    val loveMax: Int,
) {

    fun get(quality: Quality): Int {
        return when (quality) {
            Quality.Harmony -> harmony
            Quality.Wealth -> wealth
            Quality.Luck -> luck
            Quality.Love -> love
        }
    }

    fun getMax(quality: Quality): Int {
        return when (quality) {
            Quality.Harmony -> harmonyMax
            Quality.Wealth -> wealthMax
            Quality.Luck -> luckMax
            Quality.Love -> loveMax
        }
    }

    /**
     * Replaces only the current value; the maximum is untouched and newV is not clamped, so it may
     * exceed getMax or go negative.
     */
    fun update(quality: Quality, newV: Int): UserExperience {
        return when (quality) {
            Quality.Harmony -> this.copy(harmony = newV)
            Quality.Wealth -> this.copy(wealth = newV)
            Quality.Luck -> this.copy(luck = newV)
            Quality.Love -> this.copy(love = newV)
        }
    }

    val sumOfAchievements: Int
        get() = harmony + wealth + luck + love

    /**
     * With ZERO, each maximum is 100, so total is 400 while sumOfAchievements is 0.
     */
    val total: Int
        get() = harmonyMax + wealthMax + luckMax + loveMax

    companion object {
        /**
         * Starting state: level 1, disabled, all values zero and every maximum set to
         * DEFAULT_MAX_FOR_LEVEL.
         */
        val ZERO: UserExperience =
            UserExperience(
                level = 1,
                enabled = false,
                harmony = 0,
                wealth = 0,
                luck = 0,
                love = 0,
                harmonyMax = DEFAULT_MAX_FOR_LEVEL,
                wealthMax = DEFAULT_MAX_FOR_LEVEL,
                luckMax = DEFAULT_MAX_FOR_LEVEL,
                loveMax = DEFAULT_MAX_FOR_LEVEL,
            )

        const val DEFAULT_MAX_FOR_LEVEL = 100
    }
}
