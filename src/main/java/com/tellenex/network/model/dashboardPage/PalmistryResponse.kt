/*
 * Wraps a single Long id for the palmistry dashboard section.
 */
package com.tellenex.network.model.dashboardPage

data class PalmistryResponse(
    val id: Long
)
