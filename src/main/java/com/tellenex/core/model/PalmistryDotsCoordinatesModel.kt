/*
 * Holds the start, end and center coordinates of one palm line. The six values are mutable vars,
 * but allCoordinates copies them once at construction, so later changes don't show there, and
 * equals and copy ignore it.
 */
package com.tellenex.core.model

data class PalmistryDotsCoordinatesModel(
    val name: PalmistryLine,
    var startX: Double,
    var startY: Double,
    var endX: Double,
    var endY: Double,
    var centerX: Double,
    var centerY: Double
) {

    // Snapshot of the coordinates taken at construction time
    val allCoordinates: List<Double> = listOf(startX, startY, centerX, centerY, endX, endY)

    companion object {

        // EMPTY and default both zero every coordinate; EMPTY is one shared instance fixed to
        // LIFE, and its vars can still be changed.
        val EMPTY: PalmistryDotsCoordinatesModel = PalmistryDotsCoordinatesModel(
            PalmistryLine.LIFE,
            0.0, 0.0, 0.0, 0.0, 0.0, 0.0
        )

        fun default(line: PalmistryLine) = PalmistryDotsCoordinatesModel(
            line, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0
        )
    }

}
