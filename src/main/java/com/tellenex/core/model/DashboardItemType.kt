/*
 * Closed set of dashboard row kinds: space, title or content.
 */
package com.tellenex.core.model

sealed class DashboardItemType {
    data object Space : DashboardItemType()
    data object Title : DashboardItemType()
    data object Content : DashboardItemType()
}
