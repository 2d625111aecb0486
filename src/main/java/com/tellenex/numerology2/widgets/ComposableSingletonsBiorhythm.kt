/*
 * Keeps one composable lambda for the biorhythm chart legend, made of three BioChartLegendItem
 * calls that pair each cycle's name string with its color and pass identical layout arguments.
 */
package com.tellenex.numerology2.widgets

import androidx.compose.runtime.Composable
import lh.R

object `ComposableSingletons$BiorhythmKt` {

    // Legend row of the biorhythm chart: one item per cycle
    internal var `lambda$-1132805864`: @Composable y3.q_2.() -> Unit = {
        BioChartLegendItem(R.string.bio_name_phys, R.color.bio_physical, y3.t_2(d4.c_2.a))
        BioChartLegendItem(R.string.bio_name_emot, R.color.bio_emotional, y3.t_2(d4.c_2.a))
        BioChartLegendItem(R.string.bio_name_intel, R.color.bio_intel, y3.t_2(d4.c_2.a))
    }
}
