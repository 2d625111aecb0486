/*
 * Content for the biorhythm chart widget: only the user's birth date.
 */
package com.tellenex.numerology2.widgets

import java.util.Calendar

data class BioChart(val userBirthDate: Calendar)
