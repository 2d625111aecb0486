/*
 * The three biorhythm readings, physical, emotional and intellectual, as whole numbers.
 */
package com.tellenex.numerology2.widgets

data class BioValues(
    val physical: Int,
    val emotional: Int,
    val intellectual: Int
)
