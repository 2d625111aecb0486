/*
 * Holds up to four optional rows of dashboard lines and flattens them.
 */
package com.tellenex.network.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DashboardTab(

    val line_1: List<DashboardLine>?,

    val line_2: List<DashboardLine>?,

    val line_3: List<DashboardLine>?,

    val line_4: List<DashboardLine>?
) {
    /**
     * Concatenates the rows in order and treats null as empty: rows of 2, null, 1 and empty give 3
     * lines.
     */
    fun getAll(): List<DashboardLine> =
        (line_1 ?: emptyList()) +
        (line_2 ?: emptyList()) +
        (line_3 ?: emptyList()) +
        (line_4 ?: emptyList())
}
