package com.tellenex.core.model

/**
 * Represents a single item in a gift schedule.
 *
 * @property id The ID of the schedule item.
 * @property day The day of the schedule item.
 * @property week The week of the schedule item.
 * @property date The date of the schedule item.
 * @property status The status of the schedule item.
 * @property present The present of the schedule item.
 */
data class GiftScheduleItemModel(
    val id: Int,
    val day: Int,
    val week: Int,
    val date: Long,
    val status: GiftStatus,
    val present: PresentModel
)
