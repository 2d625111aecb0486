/*
 * Holds one dashboard row; the companion factories build layout-only space and title rows with ids
 * from one shared counter.
 */
package com.tellenex.core.model

data class DashboardItemModel(
    val contentSection: ContentSection?,
    val id: String,
    val title: String,
    val description: String,
    val content: DashboardItemContent,
    val type: DashboardItemType
) {
    /**
     * Set at construction from the id prefix, so any row with no section and a "space-" id counts,
     * not only factory-made ones.
     */
    val isSpace: Boolean = contentSection == null && id.startsWith("space-")
    val isTitle: Boolean = contentSection == null && id.startsWith("title-")
    companion object {
        // Both factories share this counter, so createSpace then createTitle yields "space-1" then
        // "title-2".
        private var idCounter = 0
        
        fun createSpace(): DashboardItemModel {
            idCounter++
            return DashboardItemModel(
                null,
                "space-$idCounter",
                "",
                "",
                DashboardItemContent.None,
                DashboardItemType.Space
            )
        }
        
        fun createTitle(title: String): DashboardItemModel {
            idCounter++
            return DashboardItemModel(
                null,
                "title-$idCounter",
                title,
                "",
                DashboardItemContent.None,
                DashboardItemType.Title
            )
        }
    }
}
