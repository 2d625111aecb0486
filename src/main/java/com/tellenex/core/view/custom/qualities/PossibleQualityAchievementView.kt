/*
 * Shows a quality that could be gained. setQuality styles the bar, the glow, the title and a
 * border of width 4 from a Quality, and setIncrement writes the "+n" label and feeds the bar. The
 * two calls touch separate fields, so they can come in either order, and neither one hides the
 * view for empty values.
 */
package com.tellenex.core.view.custom.qualities

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.tellenex.core.databinding.ViewPossibleQualityAchievemtBinding
import com.tellenex.core.ext.setBorder
import com.tellenex.core.model.Quality
import com.tellenex.core.model.QualityValues
import com.tellenex.core.R

private val ViewPossibleQualityAchievemtBinding.possibleAchievementItemBar get() = bar
private val ViewPossibleQualityAchievemtBinding.possibleAchievementItemBorder get() = border

class PossibleQualityAchievementView(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs) {

    private val binding: ViewPossibleQualityAchievemtBinding

    init {
        LayoutInflater.from(context).inflate(R.layout.view_possible_quality_achievemt, this)
        binding = ViewPossibleQualityAchievemtBinding.bind(this)
    }

    @SuppressLint("SetTextI18n")
    fun setIncrement(qualityValues: QualityValues) {
        // For example, an increment of 5 shows "+5".
        binding.values.text = "+" + qualityValues.increment

        qualityValues.total.let {
            val currentPercent = qualityValues.current
            val incrementPercent = qualityValues.increment

            with(binding.possibleAchievementItemBar) {
                maxValue = it
                currentValue = currentPercent
                incrementValue = incrementPercent

                // This call is needed because setting maxValue, currentValue and incrementValue
                // alone does not recompute the bar's rectangles and path.
                computeGeometry()
                invalidate()
            }
        }
    }

    @SuppressLint("SetTextI18n")
    fun setQuality(quality: Quality) {
        binding.possibleAchievementItemBar.setColor(quality.barColor)
        QualityBarView.applyGlowColor(binding.possibleAchievementItemBar, quality.glowColor)

        // The title is the abbreviation, then a " - " separator, then the string resource that the
        // quality names.
        binding.title.text = quality.abbreviation + " - " + context.resources.getString(quality.achievementName)

        binding.possibleAchievementItemBorder.setBorder(4, quality.barColor)
    }
}
