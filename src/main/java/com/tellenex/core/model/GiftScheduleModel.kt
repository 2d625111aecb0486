package com.tellenex.core.model

/**
 * Represents a gift schedule.
 *
 * @property currentDay The current day of the schedule.
 * @property currentWeek The current week of the schedule.
 * @property loadedWeek The loaded week of the schedule.
 * @property duration The duration of the schedule.
 * @property schedule The schedule of the gift.
 */
data class GiftScheduleModel(
    val currentDay: Int,
    val currentWeek: Int,
    val loadedWeek: Int,
    val duration: Int,
    val schedule: List<GiftScheduleItemModel>
) {
    /**
     * Whether the schedule is empty.
     */
    val isEmpty: Boolean = schedule.isEmpty()

    companion object {
        // All counters are zero and there are no items, so isEmpty is true here. isEmpty is stored
        // when each instance is built.
        val EMPTY = GiftScheduleModel(
            currentDay = 0,
            currentWeek = 0,
            loadedWeek = 0,
            duration = 0,
            schedule = emptyList()
        )
    }
}
