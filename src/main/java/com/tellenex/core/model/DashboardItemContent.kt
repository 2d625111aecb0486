/*
 * Dashboard item content: an icon, a typed numerology number, or None.
 */
package com.tellenex.core.model

sealed class DashboardItemContent {
    data class Icon(val image: Int) : DashboardItemContent()
    data class Number(val type: NumerologyType, val number: Int): DashboardItemContent()
    data object None : DashboardItemContent()
}
