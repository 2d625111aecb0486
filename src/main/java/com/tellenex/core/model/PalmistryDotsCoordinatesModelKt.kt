/*
 * Adds allCases to PalmistryLine's companion; each read builds a new array of all six lines in
 * declaration order.
 */
@file:JvmName("PalmistryDotsCoordinatesModelKt")

package com.tellenex.core.model

val PalmistryLine.Companion.allCases: Array<PalmistryLine>
    get() = arrayOf(
        PalmistryLine.LIFE,
        PalmistryLine.HEART,
        PalmistryLine.MIND,
        PalmistryLine.FATE,
        PalmistryLine.MARRIAGE,
        PalmistryLine.SUCCESS
    )
