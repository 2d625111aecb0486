/*
 * Holds one personal day number together with its description text.
 */
package com.tellenex.numerology2.widgets

data class PersonalNumberOfDay(
    val number: Int,
    val description: String
)
